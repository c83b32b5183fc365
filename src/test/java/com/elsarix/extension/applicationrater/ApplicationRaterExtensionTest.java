/*
 * Drives the extension on a Robolectric Activity as the AIR runtime would and calls
 * showRateDialog. Each test checks the dialog's texts, the store intent started and the status
 * events, read back from FREContext's log lines.
 */
package com.elsarix.extension.applicationrater;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Plays the AIR runtime's part: hands in an Activity, loads the extension and calls showRateDialog.
@RunWith(RobolectricTestRunner.class)
public class ApplicationRaterExtensionTest
{
	private Activity activity;
	private FREContext context;

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREContext.activity = activity;
		// rateDialog is static, so a dialog left over from an earlier test would otherwise carry
		// into this one.
		ApplicationRaterExtension.rateDialog = null;
		context = new ApplicationRaterExtension().createContext("");
	}

	private Dialog show(String... values)
	{
		// A single value is the store and becomes the seventh argument, at index 6, after the app
		// id and five texts.
		if (values.length == 1)
			values = new String[] { "app.id", "Rate", "Like it?", "Rate now", "No thanks", "Later", values[0] };
		context.getFunctions().get("showRateDialog").call(context, asList(values).stream().map(FREObject::newObject).toArray(FREObject[]::new));
		return ShadowDialog.getLatestDialog();
	}

	private TextView view(Dialog dialog, int index)
	{
		// The children run message, rate, later, decline, so later comes before decline although
		// their arguments come in the other order.
		ViewGroup content = dialog.findViewById(android.R.id.content);
		return (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(index);
	}

	private List<String> events()
	{
		// Each event is logged as code, a space, then level; an empty level leaves the trailing
		// space in the expected lists.
		return ShadowLog.getLogsForTag("FREContext").stream().map(item -> item.msg).toList();
	}

	@Test
	public void rateOpensTheStorePageAndCloses()
	{
		Dialog dialog = show("google");
		assertTrue(dialog.isShowing());
		String[] texts = { "Like it?", "Rate now", "Later", "No thanks" };
		for (int i = 0; i < texts.length; i++)
			assertEquals(texts[i], view(dialog, i).getText().toString());
		view(dialog, 1).performClick();
		assertEquals("market://details?id=app.id", shadowOf(activity).getNextStartedActivity().getDataString());
		assertEquals(asList("DIALOG_DISPLAYED ", "SELECTED_RATE "), events());
		assertFalse(dialog.isShowing());

		view(show("amazon"), 1).performClick();
		assertEquals("amzn://apps/android?p=app.id", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void laterDeclineAndCancelReportAndClose()
	{
		view(show("google"), 2).performClick();
		view(show("google"), 3).performClick();
		Dialog dialog = show("google");
		dialog.cancel();
		// Running the main looper's queue lets the cancel be handled before the log is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(asList("DIALOG_DISPLAYED ", "SELECTED_LATER ", "DIALOG_DISPLAYED ", "SELECTED_DECLINE ",
				"DIALOG_DISPLAYED ", "CANCELLED "), events());
		assertFalse(dialog.isShowing());
		assertNull(ApplicationRaterExtension.rateDialog);
	}

	@Test
	public void badCallShowsNothingAndReportsError()
	{
		assertNull(show("app.id", "Rate"));
		// Reading index 6 of a two-item array throws; the message goes out with level error, and
		// no dialog is shown.
		assertEquals(asList("java.lang.ArrayIndexOutOfBoundsException: Index 6 out of bounds for length 2 error"), events());
	}

	@Test
	public void secondCallReplacesTheOpenDialog()
	{
		Dialog first = show("google");
		assertTrue(show("google").isShowing());
		assertFalse(first.isShowing());
	}

	@Test
	public void disposedContextOpensAndReportsNothing()
	{
		Dialog dialog = show("google");
		context.dispose();
		view(dialog, 1).performClick();
		// After dispose, the rate click starts nothing and sends no event, yet the dialog still
		// closes.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(asList("DIALOG_DISPLAYED "), events());
		assertFalse(dialog.isShowing());
	}
}
