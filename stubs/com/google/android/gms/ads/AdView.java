package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AdMob's banner view (an ad service, not rebuilt): a plain view; no ad network is
 * reached, so loading fills nothing.
 */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}
}
