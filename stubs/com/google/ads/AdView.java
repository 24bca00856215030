// Stand-in for the AdMob SDK (com.google.ads), which no registry serves: a banner, drawn as a plain
// grey strip that shows where the ad stands. It fetches nothing.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	/**
	 * Size and adUnitId are ignored here, while the SDK sizes the banner and requests ads by them.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
		setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
