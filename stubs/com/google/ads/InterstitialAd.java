// Stand-in for the AdMob SDK (com.google.ads), which no registry serves: a full-screen ad. A load
// answers later on the main looper, to the listener set by then; show opens a plain dialog for it.
package com.google.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
	private final Activity activity;
	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.activity = activity;
	}

	/**
	 * A load always succeeds here and never reaches onFailedToReceiveAd, unlike the SDK, where a
	 * request can fail.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.onReceiveAd(this);
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void show() {
		new AlertDialog.Builder(activity).setTitle("Ad").setPositiveButton("Close", null).show();
	}
}
