// Stand-in for the Adobe AIR runtime's API: the runtime's part hands in the app's Activity.
package com.adobe.fre;

import java.util.Map;

import android.app.Activity;
import android.util.Log;

public abstract class FREContext
{
	public static Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return activity;
	}

	// Stands for delivering a StatusEvent to the AIR app.
	public void dispatchStatusEventAsync(String code, String level)
	{
		Log.i("FREContext", code + " " + level);
	}
}
