/*
 * Keeps all its state in the private apprater preferences file. app_launched counts the launch and
 * records the first launch time there, then reads both to decide on the dialog; the dialog's Rate
 * and No buttons set the flag that app_launched checks first. Call app_launched once per launch,
 * from a context that can show an AlertDialog, since the dialog is built on that context.
 */
package com.evrotia.goscreenlock.theme.redflame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;

/**
 * The rating prompt. Each launch is counted, and the time of the first is kept. Once the app has
 * been launched LAUNCHES_UNTIL_PROMPT times and DAYS_UNTIL_PROMPT days have passed, every launch
 * asks for a rating until the user rates the app or says no.
 */
public class AppRater {
	private static final String PREFS_NAME = "apprater";
	private static final int DAYS_UNTIL_PROMPT = 3;
	private static final int LAUNCHES_UNTIL_PROMPT = 7;

	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// Once Rate or No has set dontshowagain, launches are no longer counted and the dialog
		// never returns.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();
		long launchCount = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launchCount);
		long firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// 0 means no first launch is stored yet, so the time is written once, on the first counted
		// launch, and kept after that.
		if (firstLaunch == 0) {
			firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", firstLaunch);
		}
		// Both values are written before the check, so the launch that shows the dialog is counted
		// too.
		editor.commit();

		// Example: with the first launch at T, the dialog needs the seventh or a later launch at
		// or after T + 3 × 86,400,000 = T + 259,200,000 ms. A seventh launch on day two shows
		// nothing, and the first launch after that point does.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * DateUtils.DAY_IN_MILLIS) {
			showRateDialog(context, prefs);
		}
	}

	/**
	 * Later has no listener and writes nothing, so it only closes the dialog and the next launch
	 * asks again.
	 */
	private static void showRateDialog(final Context context, final SharedPreferences prefs) {
		new AlertDialog.Builder(context)
				.setTitle(R.string.ratetitle)
				.setMessage(R.string.ratedescription)
				.setPositiveButton(R.string.ratebutton, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean("dontshowagain", true).commit();
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					}
				})
				.setNeutralButton(R.string.buttonlater, null)
				.setNegativeButton(R.string.buttonno, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean("dontshowagain", true).commit();
					}
				})
				.show();
	}
}
