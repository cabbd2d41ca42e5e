/*
 * Checks the ads of a locked story against story 1. Launcher.start creates the game before the
 * posted billing and ad callbacks run, so the first assertions see the state before any answer,
 * and letCallbacksRun then delivers them. Story 1 goes through open, which runs them at once, and
 * still shows neither ad.
 */
package com.zaldatia.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.zaldatia.stories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The ads of a locked story: the banner and the interstitial (stand-ins in stubs/). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerLoadsAndGoesWhenClosedAndInterstitialShowsOnceLoaded() {
        GameActivity game = Launcher.start("2", null).get();
        View banner = game.findViewById(R.id.adBannerView);
        assertNull(banner.getBackground());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        // Only after the posted callbacks run does the banner get its colour and the interstitial
        // write its one log line.
        Launcher.letCallbacksRun();
        assertEquals(0xFFFFB300, ((ColorDrawable) banner.getBackground()).getColor());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        banner.performClick();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void storyOneRequestsNoAds() {
        GameActivity game = Launcher.open("1", null);
        assertNull(game.findViewById(R.id.adBannerView).getBackground());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }
}
