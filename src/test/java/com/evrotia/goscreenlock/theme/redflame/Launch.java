/*
 * Asks the package manager for this package's launcher intent, loads the activity class it names
 * and builds that activity with the intent up to the resumed state. It then idles the main looper
 * and walks the window's view tree, so what it prints reflects the screen after startup work has
 * run.
 */
package com.evrotia.goscreenlock.theme.redflame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as a launcher would: the manifest's launch activity, under Robolectric. Prints
 * the activity, the labels of its buttons and the title of the dialog showing, if any.
 * Run with: mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// This is null when the manifest declares no launcher activity, and the next line then
		// fails with a NullPointerException.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		// Runs the work the activity posted during setup, such as the dialogs it shows, before
		// anything is printed.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Started: " + activity.getClass().getSimpleName());
		printButtons(activity.getWindow().getDecorView());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog: " + shadowOf(dialog).getTitle());
		}
	}

	/**
	 * Recurses depth-first in child order. A Button is printed and not searched further, and views
	 * that are neither Buttons nor groups are skipped.
	 */
	private static void printButtons(View view) {
		if (view instanceof Button) {
			System.out.println("Button: " + ((Button) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printButtons(group.getChildAt(i));
			}
		}
	}
}
