package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for AdMob's interstitial (an ad service, not rebuilt): no ad network is reached. It is
 * loaded once loadAd is called; show() shows it once as a plain dialog, then closes it and reports
 * onAdClosed to the listener, as a user closing it would.
 */
public class InterstitialAd {

	private final Context context;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		Dialog ad = new Dialog(context);
		ad.setTitle("Ad");
		ad.show();
		ad.dismiss();
		if (adListener != null) {
			adListener.onAdClosed();
		}
	}
}
