/*
 * handleException logs the exception with its stack trace and forwards its text to the AIR app
 * with level "error".
 */
package com.elsarix.extension.applicationrater.util;

import android.util.Log;

import com.adobe.fre.FREContext;

public class FREUtils
{
	public static void log(String tag, String message)
	{
		Log.d(tag, message);
	}

	public static void handleException(FREContext context, Exception e)
	{
		Log.e("FREUtils", e.toString(), e);
		context.dispatchStatusEventAsync(e.toString(), "error");
	}
}
