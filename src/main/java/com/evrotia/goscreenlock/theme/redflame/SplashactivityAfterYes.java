/*
 * Shows the theme's main screen: a banner ad and five buttons that each open another app or a
 * store page. onCreate sets the layout and starts the search box, Mobario, the MobileCore offer
 * wall and the rating prompt. It then adds the banner and wires the buttons last, because
 * setClickListeners finds them in the layout set earlier. Some clicks also start loading an
 * interstitial into the shared interstitial field; the activity is its own AdListener, so
 * onReceiveAd shows that ad once it loads. StartAppAd is passed the resume, pause and back events.
 */
package com.evrotia.goscreenlock.theme.redflame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.mobariosdk.MobarioService;
import com.searchboxsdk.android.StartAppSearch;
import com.startapp.android.publish.StartAppAd;

public class SplashactivityAfterYes extends Activity implements View.OnClickListener, AdListener {

	/**
	 * Holds the latest interstitial only; each ad-starting click replaces it, so an older request
	 * that finishes later no longer matches in onReceiveAd.
	 */
	private InterstitialAd interstitial;
	private AdView adView;
	/**
	 * Built with this activity as context when the activity object is constructed; the lifecycle
	 * overrides below forward to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	private Boolean eula_status;
	/**
	 * Install prompt built in onClick when the lock screen app is missing; each such click builds
	 * and shows a new one.
	 */
	private CustomAlertDialog mDialog;

	/**
	 * AlertDialog's constructors are protected, so this subclass lets onClick build the dialog
	 * directly; its key handling only defers to AlertDialog.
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
	 * Needs the layout from onCreate: findViewById returns null for an id not in the current
	 * layout, and setOnClickListener on null would throw.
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
	 * Treats the package as installed if its context can be created; NameNotFoundException means
	 * it is absent.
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
	 * Dispatches on the clicked view's id; an id not listed matches no case and nothing happens.
	 */
	public void onClick(View src) {
		Intent intentLaunch = null;
		switch (src.getId()) {

			case R.id.set_theme_go:
				if(isPackageInstalled("com.evrotia.goscreenlock")) {
					// loadAd runs asynchronously; the listener set next gets onReceiveAd, which
					// shows the ad when it arrives.
					interstitial = new InterstitialAd(SplashactivityAfterYes.this, getString(R.string.admob_interstitial_id));
					interstitial.loadAd(new AdRequest());
					interstitial.setAdListener(this);

					
					PackageManager packageManager = getApplicationContext().getPackageManager();
						   try {
							// Null if the package has no launcher activity; the outer catch
							// handles anything safeStartActivity does not catch itself.
							Intent i = packageManager.getLaunchIntentForPackage("com.evrotia.goscreenlock");
						       safeStartActivity(getApplicationContext(), i);
						       // Reached only if the launch above did not throw out of the try.
						       Toast.makeText(getApplicationContext(), "Click On The Tab 'Installed'", Toast.LENGTH_LONG).show();
						   } catch (Exception e) {
						       e.printStackTrace();
						   }
				}else{					
					mDialog = new CustomAlertDialog(SplashactivityAfterYes.this);
					mDialog.setTitle(R.string.dialogtitle);
					mDialog.setMessage(getResources().getString(R.string.dialogcontent));
					// The positive button opens the lock screen app's store page; setPackage
					// limits the intent to com.android.vending, and if that fails, the catch only
					// logs.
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
				// Paid edition's store page; no interstitial is requested for this button.
				intentLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrotia.goscreenlock.theme.redflamepro"));
				startActivity(intentLaunch);
				break;
			case R.id.more:
				interstitial = new InterstitialAd(SplashactivityAfterYes.this, getString(R.string.admob_interstitial_id));
				interstitial.loadAd(new AdRequest());
				interstitial.setAdListener(this);
				
				intentLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExamplePublisher"));
				startActivity(intentLaunch);
				break;

			case R.id.description:
				interstitial = new InterstitialAd(SplashactivityAfterYes.this, getString(R.string.admob_interstitial_id));
				interstitial.loadAd(new AdRequest());
				interstitial.setAdListener(this);
				
				intentLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrotia.goscreenlock.theme.redflame"));
				startActivity(intentLaunch);
				break;

			case R.id.site:
				interstitial = new InterstitialAd(SplashactivityAfterYes.this, getString(R.string.admob_interstitial_id));
				interstitial.loadAd(new AdRequest());
				interstitial.setAdListener(this);
				
				intentLaunch = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.themestudio.example/"));
				startActivity(intentLaunch);
				break;
		}
	}
	/**
	 * Returns quietly for a null context and logs rather than throws when no activity matches or
	 * permission is refused; other exceptions reach the caller.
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
		// Must come before any findViewById in this method and in setClickListeners.
		setContentView(R.layout.splashmaindrawer);

		StartAppSearch.init(this,false);
		StartAppSearch.showSearchBox(this,false);
		
		// The app id string resource is parsed as an int; a non-numeric value throws
		// NumberFormatException and stops onCreate.
		MobarioService.init(this, Integer.parseInt(getString(R.string.mobario_app_id)), false);
		MobarioService.init(this, Integer.parseInt(getString(R.string.mobario_app_id)), false);
		
		// MobileCore is initialised here, before showOfferWall is called.
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION);

		MobileCore.showOfferWall(this, null);

		AppRater.app_launched(this);
		
		// addView appends, so the banner goes after the mainLayout children that the layout
		// already defines.
		adView = new AdView(this, AdSize.SMART_BANNER, getString(R.string.admob_banner_id));
		LinearLayout layout = findViewById(R.id.mainLayout);
		layout.addView(adView);
		adView.loadAd(new AdRequest());

		setClickListeners();
	}

	@Override
	public void onDestroy() {
		// adView is null only if onCreate stopped before creating it.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}
	
	@Override
    public void onBackPressed() {
	    // StartAppAd sees the back press before the default handling finishes the activity.
	    startAppAd.onBackPressed();
	    super.onBackPressed();
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	/**
	 * Only interstitials are given this listener, and these callbacks need no action.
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
		// The identity check skips any ad other than the current interstitial, such as one from an
		// earlier click.
		if (ad == interstitial) {
			interstitial.show();
		}

	}
}
