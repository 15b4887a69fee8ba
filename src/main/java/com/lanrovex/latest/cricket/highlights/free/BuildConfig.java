package com.lanrovex.latest.cricket.highlights.free;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
