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

    /** The inventory query fails. */
    public static void failInventory() {
        IabHelper.sQueryFails = true;
    }

    /** Back to the default store: nothing owned, every purchase unpaid, the query working. */
    public static void reset() {
        IabHelper.sOwned.clear();
        IabHelper.sPaidAnswer = null;
        IabHelper.sQueryFails = false;
    }
}
