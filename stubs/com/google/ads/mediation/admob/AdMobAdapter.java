package com.google.ads.mediation.admob;

/** Stand-in for AdMob's mediation adapter (an ad service, not rebuilt): it keys network extras. */
public final class AdMobAdapter {
}
