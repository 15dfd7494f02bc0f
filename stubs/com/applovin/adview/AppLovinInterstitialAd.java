package com.applovin.adview;

import android.content.Context;

/**
 * Stand-in for AppLovin's interstitial (an ad service, not rebuilt): no ad network is reached, so
 * no ad is ever ready.
 */
public final class AppLovinInterstitialAd {

	public static boolean isAdReadyToDisplay(Context context) {
		return false;
	}
}
