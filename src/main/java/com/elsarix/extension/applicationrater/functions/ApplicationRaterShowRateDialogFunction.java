/*
 * Builds and shows a native Android dialog with a message and three buttons, taking all its texts
 * from the call arguments. Any dialog still open is dismissed first, and the new one is kept in
 * the shared static ApplicationRaterExtension.rateDialog, which each button and the cancel
 * listener close and clear. Each user choice, the cancellation and the display itself are reported
 * as status events on ApplicationRaterExtension.context, but only when that context is set. The
 * rate button also starts the intent that context builds from the app id and store. Any exception
 * goes to FREUtils.handleException, and the call always returns null.
 */
package com.elsarix.extension.applicationrater.functions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.applicationrater.ApplicationRaterExtension;
import com.elsarix.extension.applicationrater.events.ApplicationRaterEvents;
import com.elsarix.extension.applicationrater.util.FREUtils;

public class ApplicationRaterShowRateDialogFunction implements FREFunction
{
	
	public static String TAG = ApplicationRaterShowRateDialogFunction.class.getSimpleName();
	
	
	@Override
	public FREObject call(final FREContext context, final FREObject[] args)
	{
		FREUtils.log( TAG, "call()" );
		
		// Only one rate dialog is open at a time: an earlier one is closed and its reference
		// dropped before the new one is built.
		if (ApplicationRaterExtension.rateDialog != null)
		{
			ApplicationRaterExtension.rateDialog.dismiss();
			ApplicationRaterExtension.rateDialog = null;
		}

		try
		{
			// Expected argument order is 0 app id, 1 title, 2 message, 3 rate label, 4 decline
			// label, 5 later label, 6 store; fewer than seven arguments throws, and the catch
			// block handles it.
			final String appId = args[0].getAsString();
			final String store = args[6].getAsString();
			String title = args[1].getAsString();
			String message = args[2].getAsString();
			String rateLabel = args[3].getAsString();
			String declineLabel = args[4].getAsString();
			String laterLabel = args[5].getAsString();
			
			final Dialog dialog = new Dialog(context.getActivity());
			dialog.setTitle(title);
			
			LinearLayout ll = new LinearLayout(context.getActivity());
			ll.setOrientation(LinearLayout.VERTICAL);

			TextView tv = new TextView(context.getActivity());
			tv.setText(message);
			tv.setPadding(4, 10, 4, 20);
			ll.addView(tv);

			Button b1 = new Button(context.getActivity());
			b1.setText(rateLabel);
			b1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (ApplicationRaterExtension.context != null)
					{
						// Starts the rating intent before reporting the choice, so the event
						// follows the launch.
						ApplicationRaterExtension.context.getActivity().startActivity( ApplicationRaterExtension.context.getRateIntentForApplication(appId, store));
						ApplicationRaterExtension.context.dispatchStatusEventAsync(ApplicationRaterEvents.SELECTED_RATE, "");
					}
					if (ApplicationRaterExtension.rateDialog != null)
					{
						ApplicationRaterExtension.rateDialog.dismiss();
						ApplicationRaterExtension.rateDialog = null;
					}
				}
			});
			ll.addView(b1);

			Button b2 = new Button(context.getActivity());
			b2.setText(laterLabel);
			// Buttons appear as rate, later, decline, although the decline label comes before the
			// later label in the arguments.
			b2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (ApplicationRaterExtension.context != null)
						ApplicationRaterExtension.context.dispatchStatusEventAsync(ApplicationRaterEvents.SELECTED_LATER, "");
					
					if (ApplicationRaterExtension.rateDialog != null)
					{
						ApplicationRaterExtension.rateDialog.dismiss();
						ApplicationRaterExtension.rateDialog = null;
					}
				}
			});
			ll.addView(b2);
            
			Button b3 = new Button(context.getActivity());
			b3.setText(declineLabel);
			b3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (ApplicationRaterExtension.context != null)
						ApplicationRaterExtension.context.dispatchStatusEventAsync(ApplicationRaterEvents.SELECTED_DECLINE, "");
					
					if (ApplicationRaterExtension.rateDialog != null)
					{
						ApplicationRaterExtension.rateDialog.dismiss();
						ApplicationRaterExtension.rateDialog = null;
					}
				}
			});
			ll.addView(b3);

			dialog.setContentView(ll);
			
			// Cancelling, for example with the back button, already closes the dialog, so this
			// listener only reports the cancellation and clears the shared reference.
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					if (ApplicationRaterExtension.context != null)
						ApplicationRaterExtension.context.dispatchStatusEventAsync(ApplicationRaterEvents.CANCELLED, "");
					
					if (ApplicationRaterExtension.rateDialog != null)
					{
						ApplicationRaterExtension.rateDialog = null;
					}
				}
			});
			
			// Stored before show() because the listeners read this static field to close the
			// dialog.
			ApplicationRaterExtension.rateDialog = dialog;
			ApplicationRaterExtension.rateDialog.show();
			if (ApplicationRaterExtension.context != null)
				ApplicationRaterExtension.context.dispatchStatusEventAsync(ApplicationRaterEvents.DIALOG_DISPLAYED, "");
		} catch (Exception e)
		{
			FREUtils.handleException(context, e);
		}
		
		return null;
	}
	
	
}
