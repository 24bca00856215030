/*
 * Drives AppRater under Robolectric against a fresh application, so each test starts with empty
 * apprater preferences. Tests launch it repeatedly and back-date the stored first launch to meet
 * or miss the three-day rule. They then read the dialog of the last launch and press its buttons
 * to check which choices end the prompts.
 */
package com.evrotia.goscreenlock.theme.redflame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Launches the app the given number of times and returns the rating dialog of the last, if any. */
	private AlertDialog launches(int times) {
		for (int i = 0; i < times; i++) {
			// Clearing the recorded dialogs before every launch makes the returned dialog belong
			// to the last launch only, or null if that launch showed none.
			ShadowAlertDialog.reset();
			AppRater.app_launched(activity);
		}
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void firstLaunchDaysAgo(int days) {
		// app_launched keeps any nonzero first-launch time, so the back-dated value holds for
		// every later launch.
		activity.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
				.putLong("date_firstlaunch", System.currentTimeMillis() - days * DateUtils.DAY_IN_MILLIS).commit();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Running the main looper's queued work lets the click's listener and the dismissal finish
		// before the test checks the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private AlertDialog promptAfterThresholds() {
		// Six launches and then back-dating make the seventh launch pass both thresholds and show
		// the dialog.
		launches(6);
		firstLaunchDaysAgo(3);
		return launches(1);
	}

	@Test
	public void promptsOnlyOnceEnoughLaunchesAndDaysHavePassed() {
		// The counts run 1, then 2 to 6 (too few), then 7 with the first launch only two days back
		// (too early), then 8 at three days, which prompts.
		assertNull(launches(1));
		firstLaunchDaysAgo(3);
		assertNull(launches(5));
		firstLaunchDaysAgo(2);
		assertNull(launches(1));
		firstLaunchDaysAgo(3);
		AlertDialog dialog = launches(1);
		assertEquals(activity.getString(R.string.ratetitle), shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.ratedescription), shadowOf(dialog).getMessage());
	}

	@Test
	public void rateOpensTheStorePageAndEndsThePrompts() {
		press(promptAfterThresholds(), AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.evrotia.goscreenlock.theme.redflame", store.getDataString());
		assertNull(launches(1));
	}

	@Test
	public void noEndsThePrompts() {
		press(promptAfterThresholds(), AlertDialog.BUTTON_NEGATIVE);
		assertNull(launches(1));
	}

	@Test
	public void laterLetsThePromptComeBack() {
		AlertDialog dialog = promptAfterThresholds();
		press(dialog, AlertDialog.BUTTON_NEUTRAL);
		assertFalse(dialog.isShowing());
		assertEquals(activity.getString(R.string.ratetitle), shadowOf(launches(1)).getTitle());
	}
}
