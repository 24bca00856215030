// Stand-in for StartApp's ad SDK (com.startapp.android.publish), which no registry serves: it shows
// no ads. The activities build it before they are attached, so the context is not used.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}
