/*
 * Entry screen that asks the user to register through AdRock, then passes control to
 * SplashactivityAfterYes. A boolean eula flag in this activity's private preferences holds the
 * last registration result. When it is false (the default), onCreate calls adrock.register; when
 * it is true, it shows the MobileCore offer wall instead. The layout goes in through the
 * MobileCore slider rather than setContentView, and the same buttons, banner and interstitial
 * handling as in SplashactivityAfterYes then work on it. A successful registration stores true,
 * starts SplashactivityAfterYes and finishes this activity; a failed one stores false.
 */
package com.evrotia.goscreenlock.theme.redflame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.pingjam.adrock.AdRock;
import com.pingjam.adrock.RegistrationListener;
import com.startapp.android.publish.StartAppAd;

public class Splashinfo extends Activity implements View.OnClickListener, AdListener {
	/**
	 * Latest requested interstitial; a later click replaces it, so onReceiveAd only shows the
	 * newest one.
	 */
	private InterstitialAd interstitial;
	private AdView adView;
	/**
	 * Created with this activity as its context when the activity object is constructed; onResume,
	 * onPause and onBackPressed forward to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Read once in onCreate to choose between registration and the offer wall; the registration
	 * callback writes the preference, not this field.
	 */
	private Boolean eula_status;
	/**
	 * Holds the prompt shown when the lock screen app is not installed; rebuilt on each such
	 * click.
	 */
	private CustomAlertDialog mDialog;

	/**
	 * Subclass so the protected AlertDialog constructor can be called; key events go straight to
	 * AlertDialog.
	 */
	class CustomAlertDialog extends AlertDialog {
		public CustomAlertDialog(Context context) {
			super(context);
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Depends on the slider call in onCreate having supplied the layout; any button id missing
	 * from it gives null and a NullPointerException here.
	 */
	public void setClickListeners() {
		Button buttonGo = findViewById(R.id.set_theme_go);
		Button buttonMore = findViewById(R.id.more);
		Button buttonDescription = findViewById(R.id.description);
		Button buttonSite = findViewById(R.id.site);
		Button buttonPro = findViewById(R.id.pro);

		buttonGo.setOnClickListener(this);
		buttonMore.setOnClickListener(this);
		buttonDescription.setOnClickListener(this);
		buttonSite.setOnClickListener(this);
		buttonPro.setOnClickListener(this);
	}

	/**
	 * Creating another package's context throws NameNotFoundException when it is not installed,
	 * which becomes false.
	 */
	public boolean isPackageInstalled(String packagename) {
		boolean installed = false;
		try {
			this.createPackageContext(packagename, Context.CONTEXT_IGNORE_SECURITY);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	/**
	 * Unlisted view ids fall outside every case and do nothing.
	 */
	public void onClick(View src) {
		Intent intentLaunch = null;
		switch (src.getId()) {

			case R.id.set_theme_go:
				if(isPackageInstalled("com.evrotia.goscreenlock")) {
					// Loads asynchronously; onReceiveAd shows it after the listener set below
					// fires.
					interstitial = new InterstitialAd(Splashinfo.this, getString(R.string.admob_interstitial_id));
					interstitial.loadAd(new AdRequest());
					interstitial.setAdListener(this);

					
					PackageManager packageManager = getApplicationContext().getPackageManager();
						   try {
							// Null when the package has no launcher activity; the surrounding
							// catch covers failures that safeStartActivity lets through.
							Intent i = packageManager.getLaunchIntentForPackage("com.evrotia.goscreenlock");
						       safeStartActivity(getApplicationContext(), i);
						       // Skipped if starting the activity threw out of this try.
						       Toast.makeText(getApplicationContext(), "Click On The Tab 'Installed'", Toast.LENGTH_LONG).show();
						   } catch (Exception e) {
						       e.printStackTrace();
						   }
				}else{					
					mDialog = new CustomAlertDialog(Splashinfo.this);
					mDialog.setTitle(R.string.dialogtitle);
					mDialog.setMessage(getResources().getString(R.string.dialogcontent));
					// The dialog's OK button targets the store app com.android.vending; a failed
					// launch is only logged.
					mDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.dialogok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						Intent intentLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrotia.goscreenlock"));
						intentLaunch.setPackage("com.android.vending");
						intentLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						try {
							startActivity(intentLaunch);
						} catch (Exception e) {
							e.printStackTrace();
						}
							}
						});
					mDialog.show();					
				}
				break;
			case R.id.pro:				
				// The pro button opens the paid edition's page without requesting an interstitial.
				intentLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrotia.goscreenlock.theme.redflamepro"));
				startActivity(intentLaunch);
				break;
			case R.id.more:
				interstitial = new InterstitialAd(Splashinfo.this, getString(R.string.admob_interstitial_id));
				interstitial.loadAd(new AdRequest());
				interstitial.setAdListener(this);
				
				intentLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExamplePublisher"));
				startActivity(intentLaunch);
				break;

			case R.id.description:
				interstitial = new InterstitialAd(Splashinfo.this, getString(R.string.admob_interstitial_id));
				interstitial.loadAd(new AdRequest());
				interstitial.setAdListener(this);
				
				intentLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrotia.goscreenlock.theme.redflame"));
				startActivity(intentLaunch);
				break;

			case R.id.site:
				interstitial = new InterstitialAd(Splashinfo.this, getString(R.string.admob_interstitial_id));
				interstitial.loadAd(new AdRequest());
				interstitial.setAdListener(this);
				
				intentLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.themestudio.example/"));
				startActivity(intentLaunch);
				break;
		}
	}
	/**
	 * Null context is ignored; ActivityNotFoundException and SecurityException are logged, and
	 * other exceptions propagate.
	 */
	public static void safeStartActivity(Context context, Intent intent)
	{ try { if (context == null) { return; }

	context.startActivity(intent);
	}
	catch (ActivityNotFoundException e) { e.printStackTrace(); }
	catch (SecurityException e) { e.printStackTrace(); }
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getPreferences uses a file tied to this activity class, so other activities do not see
		// this flag through their own getPreferences.
		SharedPreferences settings = getPreferences(MODE_PRIVATE);
		// A missing key reads as false, so a first launch goes through registration.
		eula_status = settings.getBoolean("eula", false);
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION);
		// Requires MobileCore to be initialised on the line above; this call provides the content
		// view that the findViewById calls below search.
		MobileCore.getSlider().setContentViewWithSlider(Splashinfo.this, R.layout.splashmaindrawer);

		AdRock adrock = AdRock.getInstance(this);

		// Remember the registration result; on success continue to the main theme screen
		adrock.addRegistrationEventListener(new RegistrationListener() {
			public void onRegister(boolean status) {
				if (status) {
					SharedPreferences settings = getPreferences(MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putBoolean("eula", true);
					// commit writes synchronously, so the flag is saved before the activity
					// finishes below.
					editor.commit();

					Intent intent = new Intent("android.intent.action.MAIN");
					// Explicit component in this package; the MAIN action and LAUNCHER category
					// make it look like a launcher start.
					intent.setComponent(ComponentName.unflattenFromString("com.evrotia.goscreenlock.theme.redflame/com.evrotia.goscreenlock.theme.redflame.SplashactivityAfterYes"));
					intent.addCategory("android.intent.category.LAUNCHER");
					startActivity(intent);
					// Removes this screen so going back from the next one does not return here.
					finish();

				} else {
					SharedPreferences settings = getPreferences(MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					// A failure stores false, so the next onCreate asks for registration again.
					editor.putBoolean("eula", false);
					editor.commit();
				}
			}
		});

		// Users already registered skip AdRock and see the offer wall instead.
		if (!eula_status) {

			adrock.register(this);
		}else{
			MobileCore.showOfferWall(this, null);
		}

		AppRater.app_launched(this);

		adView = new AdView(this, AdSize.SMART_BANNER, getString(R.string.admob_banner_id));
		LinearLayout layout = findViewById(R.id.mainLayout);
		// The banner is appended after the existing children of mainLayout.
		layout.addView(adView);
		adView.loadAd(new AdRequest());

		setClickListeners();
	}

	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// super runs first, then StartAppAd is told the activity is pausing.
		startAppAd.onPause();
	}

	@Override
    public void onBackPressed() {
	    // StartAppAd handles the back press before super finishes the activity.
	    startAppAd.onBackPressed();
	    super.onBackPressed();
	}
	@Override
	public void onDestroy() {
		// Null only if onCreate stopped before the banner was built.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Only interstitials carry this listener; these callbacks need no handling.
	 */
	@Override
	public void onDismissScreen(Ad ad) {

	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {

	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

	@Override
	public void onReceiveAd(Ad ad) {
		Log.d("OK", "Received ad");
		// Ignores any ad but the current interstitial, such as a stale one from an earlier click.
		if (ad == interstitial) {
			interstitial.show();
		}

	}
}
