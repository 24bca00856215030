// Stand-in for StartApp's search-box SDK (com.searchboxsdk.android), which no registry serves: it
// shows no search box.
package com.searchboxsdk.android;

import android.app.Activity;

public final class StartAppSearch {
	private StartAppSearch() {
	}

	public static void init(Activity activity, boolean testMode) {
	}

	public static void showSearchBox(Activity activity, boolean testMode) {
	}
}
