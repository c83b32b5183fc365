/*
 * Context the runtime calls into: it exposes showRateDialog by name, clears the shared static
 * reference when disposed, and builds the store intent.
 */
package com.elsarix.extension.applicationrater;

import java.util.HashMap;
import java.util.Map;

import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.applicationrater.functions.ApplicationRaterShowRateDialogFunction;

public class ApplicationRaterExtensionContext extends FREContext
{
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functions = new HashMap<>();
		functions.put("showRateDialog", new ApplicationRaterShowRateDialogFunction());
		return functions;
	}

	@Override
	public void dispose()
	{
		ApplicationRaterExtension.context = null;
	}

	public Intent getRateIntentForApplication(String appId, String store)
	{
		String page = "amazon".equals(store) ? "amzn://apps/android?p=" : "market://details?id=";
		return new Intent(Intent.ACTION_VIEW, Uri.parse(page + appId));
	}
}
