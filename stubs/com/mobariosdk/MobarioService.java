// Stand-in for the Mobario SDK (com.mobariosdk), which no registry serves: it starts nothing.
package com.mobariosdk;

import android.content.Context;

public final class MobarioService {
	private MobarioService() {
	}

	public static void init(Context context, int appId, boolean testMode) {
	}
}
