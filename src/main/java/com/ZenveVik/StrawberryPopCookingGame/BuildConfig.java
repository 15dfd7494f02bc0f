package com.ZenveVik.StrawberryPopCookingGame;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
