// Stand-in for the Adobe AIR runtime's API: the type the runtime loads.
package com.adobe.fre;

public interface FREExtension
{
	void initialize();

	FREContext createContext(String type);

	void dispose();
}
