// Stand-in for the MobileCore SDK (com.ironsource.mobilcore), which no registry serves. The offer
// wall shows nothing; the slider sets the given layout as the activity's content view.
package com.ironsource.mobilcore;

import android.app.Activity;

public final class MobileCore {
	public enum LOG_TYPE {
		PRODUCTION
	}

	public static final class Slider {
		public void setContentViewWithSlider(Activity activity, int layoutId) {
			activity.setContentView(layoutId);
		}
	}

	private static final Slider SLIDER = new Slider();

	private MobileCore() {
	}

	/**
	 * init ignores its arguments here, unlike the SDK, whose init starts it with devHash.
	 */
	public static void init(Activity activity, String devHash, LOG_TYPE logType) {
	}

	public static void showOfferWall(Activity activity, Object callback) {
	}

	public static Slider getSlider() {
		return SLIDER;
	}
}
