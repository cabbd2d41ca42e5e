// Stand-in for the billing inventory: the purchases the (absent) store counts as owned.
package com.example.android.trivialdrivesample.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

    private final Map<String, Purchase> mPurchases = new HashMap<String, Purchase>();

    Inventory() {
    }

    void addPurchase(Purchase p) {
        mPurchases.put(p.getSku(), p);
    }

    public Purchase getPurchase(String sku) {
        return mPurchases.get(sku);
    }
}
