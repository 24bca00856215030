/*
 * Checks the two screens, Splashinfo and SplashactivityAfterYes, under Robolectric with a fresh
 * application per test. It covers their shared layout of buttons and trailing ad banner,
 * Splashinfo's registration dialog and stored eula flag, and the intents each button starts. Each
 * test launches an activity and idles the main looper, finds the latest AlertDialog and presses
 * its buttons, then pops the started intents in the order the clicks produced them.
 */
package com.evrotia.goscreenlock.theme.redflame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreensTest {
	private static final String LOCKER = "com.evrotia.goscreenlock";

	/**
	 * setup drives the activity to resumed. Idling then runs what it posted, so the registration
	 * dialog or a load callback has already happened when the test looks.
	 */
	private static <T extends Activity> T launch(Class<T> type) {
		T activity = Robolectric.buildActivity(type).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * All five buttons must be visible and have a click listener, and the last child of mainLayout
	 * must be the AdView banner.
	 */
	private static void assertScreen(Activity activity) {
		LinearLayout main = activity.findViewById(R.id.mainLayout);
		int[] buttons = {R.id.set_theme_go, R.id.more, R.id.description, R.id.site, R.id.pro};
		for (int id : buttons) {
			Button button = activity.findViewById(id);
			assertTrue(button.isShown() && button.hasOnClickListeners());
		}
		assertTrue(main.getChildAt(main.getChildCount() - 1) instanceof AdView);
	}

	/**
	 * This is null both when no dialog was made and when the latest one was dismissed, as after a
	 * button press.
	 */
	private static AlertDialog showingDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void firstLaunchShowsScreenAndAsksForRegistration() {
		assertScreen(launch(Splashinfo.class));
		// Registration is the title AdRock.register gives its dialog, so this shows that the first
		// launch asked for registration.
		assertEquals("Registration", shadowOf(showingDialog()).getTitle());
	}

	@Test
	public void acceptedRegistrationStoresEulaAndHandsOver() {
		Splashinfo activity = launch(Splashinfo.class);
		press(showingDialog(), AlertDialog.BUTTON_POSITIVE);

		// Activity.getPreferences reads a file named after the activity class, here Splashinfo.
		// That is the file the stored-eula test writes to.
		assertTrue(activity.getPreferences(Context.MODE_PRIVATE).getBoolean("eula", false));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(new ComponentName(activity, SplashactivityAfterYes.class), next.getComponent());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void declinedRegistrationStaysAndAsksAgain() {
		Splashinfo activity = launch(Splashinfo.class);
		press(showingDialog(), AlertDialog.BUTTON_NEGATIVE);

		assertFalse(activity.getPreferences(Context.MODE_PRIVATE).getBoolean("eula", true));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
		// Decline leaves eula false and closes the dialog. Because nothing was stored, the second
		// launch below shows a new one.
		assertNull(showingDialog());

		launch(Splashinfo.class);
		assertNotNull(showingDialog());
	}

	@Test
	public void storedEulaAsksNothingAndHandsOverNothing() {
		// Presets the value that Splashinfo reads through getPreferences, so the screen starts as
		// already registered.
		RuntimeEnvironment.getApplication().getSharedPreferences("Splashinfo", Context.MODE_PRIVATE)
				.edit().putBoolean("eula", true).commit();
		Splashinfo activity = launch(Splashinfo.class);

		// With eula already stored, Splashinfo shows no dialog and starts no activity. A hand-over
		// happens only on Accept.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void mainScreenShowsItsScreenWithoutRegistration() {
		assertScreen(launch(SplashactivityAfterYes.class));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void applyThemeStartsInstalledLocker() {
		// Installs a package named LOCKER with a MAIN/LAUNCHER activity, so the package manager
		// can resolve a launch intent for it.
		ComponentName lockerMain = new ComponentName(LOCKER, LOCKER + ".Main");
		PackageInfo info = new PackageInfo();
		info.packageName = LOCKER;
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		pm.installPackage(info);
		pm.addActivityIfNotPresent(lockerMain);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(lockerMain, filter);

		launch(SplashactivityAfterYes.class).findViewById(R.id.set_theme_go).performClick();

		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(lockerMain, started.getComponent());
		assertEquals("Click On The Tab 'Installed'", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void applyThemeWithoutLockerOffersItsStorePage() {
		// No LOCKER package is installed here, so applying the theme offers the store dialog
		// instead of starting the locker.
		Activity activity = launch(SplashactivityAfterYes.class);
		activity.findViewById(R.id.set_theme_go).performClick();

		AlertDialog dialog = showingDialog();
		assertEquals(activity.getString(R.string.dialogtitle), shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.dialogcontent), shadowOf(dialog).getMessage());
		press(dialog, AlertDialog.BUTTON_POSITIVE);

		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=" + LOCKER, store.getDataString());
		// The store intent is pinned to the com.android.vending package rather than left to any
		// handler of the market link.
		assertEquals("com.android.vending", store.getPackage());
	}

	@Test
	public void linkButtonsOpenTheirAddressesOnBothScreens() {
		// Both screens must wire the same four links to the same addresses.
		for (Class<? extends Activity> type : List.of(Splashinfo.class, SplashactivityAfterYes.class)) {
			Activity activity = launch(type);
			assertLink(activity, R.id.pro, "market://details?id=com.evrotia.goscreenlock.theme.redflamepro");
			assertLink(activity, R.id.more, "market://search?q=pub:ExamplePublisher");
			assertLink(activity, R.id.description, "market://details?id=com.evrotia.goscreenlock.theme.redflame");
			assertLink(activity, R.id.site, "http://www.themestudio.example/");
		}
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each check sees only the intent of
	 * its own click.
	 */
	private static void assertLink(Activity activity, int button, String address) {
		activity.findViewById(button).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(address, intent.getDataString());
	}

	@Test
	public void onlyTheInterstitialOfTheLatestClickIsShown() {
		// A click posts the interstitial load to the main looper, so no dialog shows until idle
		// runs it. getShownDialogs counts every dialog of the test. Two quick clicks that raise it
		// only from 1 to 2 therefore show a single interstitial, that of the later click.
		Activity activity = launch(SplashactivityAfterYes.class);
		activity.findViewById(R.id.site).performClick();
		assertEquals(0, ShadowDialog.getShownDialogs().size());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		activity.findViewById(R.id.more).performClick();
		activity.findViewById(R.id.description).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}
}
