// Stand-in for the AdMob SDK (com.google.ads), which no registry serves: the size of a banner.
package com.google.ads;

public final class AdSize {
	/**
	 * Only SMART_BANNER is defined here, unlike the SDK, which offers more sizes.
	 */
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
