/*
 * Codes the AIR app receives as status events when the rate dialog appears and when the user
 * leaves it.
 */
package com.elsarix.extension.applicationrater.events;

public class ApplicationRaterEvents
{
	public static final String DIALOG_DISPLAYED = "DIALOG_DISPLAYED";
	public static final String SELECTED_RATE = "SELECTED_RATE";
	public static final String SELECTED_LATER = "SELECTED_LATER";
	public static final String SELECTED_DECLINE = "SELECTED_DECLINE";
	public static final String CANCELLED = "CANCELLED";
}
