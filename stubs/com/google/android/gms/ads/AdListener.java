// Stand-in for the ads listener: there is no ad server here; the stand-in ad views
// call these when they "load" and when the user closes the ad.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
