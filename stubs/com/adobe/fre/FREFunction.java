// Stand-in for the Adobe AIR runtime's API: a function the AIR app calls.
package com.adobe.fre;

public interface FREFunction
{
	FREObject call(FREContext context, FREObject[] args);
}
