package com.zaldatia.stories;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
