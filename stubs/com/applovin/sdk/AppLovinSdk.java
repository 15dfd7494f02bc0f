package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK (an ad service, not rebuilt): no ad network is reached. */
public final class AppLovinSdk {

	public static void initializeSdk(Context context) {
	}
}
