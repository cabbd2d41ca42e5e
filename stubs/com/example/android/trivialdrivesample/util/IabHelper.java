// Stand-in for the in-app billing helper: there is no store here, so setup and the
// inventory query succeed, and a purchase is never paid (it answers "not made").
// Every answer is posted later on the main looper, never inside the call itself.
package com.example.android.trivialdrivesample.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class IabHelper {

    private static final String TAG = "IabHelper";

    // Test hook. These are package-private on purpose: only code in this same package
    // (placed under src/test) can set them; the game's code in other packages cannot.
    // When sPaidAnswer is non-null, launchPurchaseFlow reports success with it (whatever
    // its SKU) and the store then counts it as owned.
    static Purchase sPaidAnswer;
    // What the inventory query reports as owned.
    static final List<Purchase> sOwned = new ArrayList<Purchase>();
    // Test hook, package-private like the others: the inventory query fails (null Inventory).
    static boolean sQueryFails;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mDebug;
    private boolean mDisposed;

    public IabHelper(Context ctx, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
        mDebug = enable;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        log("startSetup");
        post(new Runnable() {
            @Override
            public void run() {
                listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
            }
        });
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        log("queryInventoryAsync");
        post(new Runnable() {
            @Override
            public void run() {
                if (sQueryFails) {
                    listener.onQueryInventoryFinished(new IabResult(6,
                            "Error refreshing inventory (querying owned items)."), null);
                    return;
                }
                Inventory inv = new Inventory();
                for (Purchase p : sOwned) {
                    inv.addPurchase(p);
                }
                listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), inv);
            }
        });
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
            final OnIabPurchaseFinishedListener listener, String extraData) {
        log("launchPurchaseFlow " + sku);
        final Purchase paid = sPaidAnswer;
        post(new Runnable() {
            @Override
            public void run() {
                if (paid != null) {
                    sOwned.add(paid);
                    listener.onIabPurchaseFinished(new IabResult(0, "Success"), paid);
                } else {
                    listener.onIabPurchaseFinished(
                            new IabResult(-1005, "No store here: purchase not made"), null);
                }
            }
        });
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // No store screen was ever opened, so there is no result to handle.
        return false;
    }

    public void dispose() {
        log("dispose");
        mDisposed = true;
    }

    private void post(final Runnable r) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDisposed) {
                    r.run();
                }
            }
        });
    }

    private void log(String msg) {
        if (mDebug) {
            Log.d(TAG, msg);
        }
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }
}
