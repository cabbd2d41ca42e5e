package com.example.android.trivialdrivesample.util;

/**
 * Test-only access to the billing stand-in's store. Nothing outside src/test can reach it, so
 * the game itself always meets an unpaid store.
 */
public final class TestStore {

    private TestStore() {}

    /** The inventory query reports a purchase of this SKU as owned. */
    public static void own(String sku) {
        IabHelper.sOwned.add(new Purchase(sku, ""));
    }

    /** The next purchase flow answers paid, with a purchase of this SKU. */
    public static void payWith(String sku) {
        IabHelper.sPaidAnswer = new Purchase(sku, "");
    }

    /** Back to the default store: nothing owned and every purchase unpaid. */
    public static void reset() {
        IabHelper.sOwned.clear();
        IabHelper.sPaidAnswer = null;
    }
}
