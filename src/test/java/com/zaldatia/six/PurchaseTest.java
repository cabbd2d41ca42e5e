/*
 * Drives GameActivity through the purchase path for stories 2 to 6 and checks the lock state that
 * results. Most tests prime TestStore, open a story with Launcher, tap Start and then let queued
 * callbacks run, because billing answers are posted to the main looper instead of arriving inside
 * the call. Lock state is read from four places at once: the Globals singleton (active-story
 * state, and the per-story free flag reached by reflection), the Start button image and the ad
 * banner's visibility. Billing calls are checked through the helper's log lines, and outcomes
 * through the message of the latest alert dialog.
 */
package com.zaldatia.six;

import static com.zaldatia.six.Launcher.imageOf;
import static com.zaldatia.six.Launcher.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.TestStore;
import com.zaldatia.stories.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Buying a locked story (2 to 6) through the billing stand-in, and the billing hand-offs. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * TestStore is reached only through static calls, so its state outlives a test; resetting it
     * stops SKUs owned or paid in one test from unlocking stories in the next.
     */
    @After
    public void resetStore() {
        TestStore.reset();
    }

    /**
     * Puts a fixed "0" before the number, so story 4 gives com.zaldatia.stories.story04; only
     * single-digit stories get a two-digit suffix.
     */
    private static String sku(int story) {
        return "com.zaldatia.stories.story0" + story;
    }

    /** The free (not bought) flag of a story in Globals. */
    private static boolean free(int story) throws Exception {
        // Finds the Globals getter named after the story by reflection, so story 3 calls
        // getFreeStory3; a story with no such getter throws NoSuchMethodException, and a null
        // result fails on unboxing.
        return (Boolean) Globals.class.getMethod("getFreeStory" + story).invoke(Globals.getInstance());
    }

    /** The last line the billing stand-in logged. */
    private static String lastBillingLog() {
        // IabHelper logs under this tag only while debug logging is enabled; an empty list makes
        // the get below throw, which fails the test.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("IabHelper");
        return logs.get(logs.size() - 1).msg;
    }

    private static String lastMessage() {
        // String.valueOf turns the CharSequence message into text for exact comparison; a null
        // message becomes "null".
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    private static boolean storyAlertShowing() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // True only when the latest dialog is the story alert, so any later dialog, such as a
        // purchase message, makes it false.
        return alert != null && alert.isShowing() && alert.findViewById(R.id.alertStoryClickContent) != null;
    }

    /**
     * A locked story keeps state 0, its free flag on, the buy image on Start and the ad banner
     * visible; assertUnlocked checks the opposite of each one.
     */
    private static void assertLocked(GameActivity game, int story) throws Exception {
        assertEquals(0, (int) Globals.getInstance().getGlobalActiveStoryState());
        assertTrue(free(story));
        assertEquals(R.drawable.btn_buy_this_story, imageOf(game, R.id.btnStart));
        assertEquals(View.VISIBLE, game.findViewById(R.id.adBannerView).getVisibility());
    }

    private static void assertUnlocked(GameActivity game, int story) throws Exception {
        assertEquals(1, (int) Globals.getInstance().getGlobalActiveStoryState());
        assertFalse(free(story));
        assertEquals(R.drawable.btn_start, imageOf(game, R.id.btnStart));
        assertEquals(View.GONE, game.findViewById(R.id.adBannerView).getVisibility());
    }

    private static void tapStartAndLetBillingAnswer(GameActivity game) {
        // Billing answers are posted to the main looper, so the result of this tap only shows once
        // the queued callbacks have run.
        tap(game, R.id.btnStart);
        Launcher.letCallbacksRun();
    }

    @Test
    public void lockedStoryOpensWithStoryAlertBuyImageAdsAndInventoryQuery() throws Exception {
        GameActivity game = Launcher.open("3", null);
        assertTrue(storyAlertShowing());
        assertLocked(game, 3);
        // InterstitialAd logs only from show(), so exactly one line means show() was called once
        // while opening.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        // Opening a locked story ends with the inventory query as its last billing call.
        assertEquals("queryInventoryAsync", lastBillingLog());
    }

    @Test
    public void startOnLockedStoryLaunchesItsPurchaseAndUnpaidShowsError() throws Exception {
        GameActivity game = Launcher.open("4", null);
        tapStartAndLetBillingAnswer(game);
        assertEquals("launchPurchaseFlow " + sku(4), lastBillingLog());
        // Trace: the failed result has code -1005 and message "No store here: purchase not made";
        // its toString gives "IabResult: No store here: purchase not made (response: -1005)", and
        // the game puts "Error: Error purchasing: " in front of it.
        assertEquals("Error: Error purchasing: IabResult: No store here: purchase not made (response: -1005)",
                lastMessage());
        assertLocked(game, 4);
    }

    @Test
    public void paidPurchaseThanksUnlocksAndStartThenBeginsPlay() throws Exception {
        GameActivity game = Launcher.open("2", null);
        TestStore.payWith(sku(2));
        tapStartAndLetBillingAnswer(game);
        assertEquals("Thank you for upgrading Story02!", lastMessage());
        assertUnlocked(game, 2);

        // Once the story is unlocked, a second tap on Start begins play instead of buying: Start
        // hides, Restart is enabled and blockStartButton is set.
        tap(game, R.id.btnStart);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.btnStart).getVisibility());
        assertTrue(game.findViewById(R.id.hdrRestartBtn).isEnabled());
        assertTrue(game.blockStartButton);
    }

    @Test
    public void purchaseOfAnotherStorysSkuChangesNothing() throws Exception {
        GameActivity game = Launcher.open("3", null);
        TestStore.payWith(sku(4));
        tapStartAndLetBillingAnswer(game);
        // A payment for story 4's SKU while story 3 is open must leave story 3 locked with its
        // alert still the latest dialog, and must not clear story 4's free flag either.
        assertTrue(storyAlertShowing());
        assertLocked(game, 3);
        assertTrue(free(4));
    }

    @Test
    public void ownedStoryUnlocksOnOpen() throws Exception {
        TestStore.own(sku(5));
        // Owning the SKU before opening is enough: the inventory query made on open unlocks the
        // story without any tap.
        assertUnlocked(Launcher.open("5", null), 5);
    }

    @Test
    public void failedInventoryQueryComplainsAndKeepsTheStoryLocked() throws Exception {
        TestStore.own(sku(6));
        TestStore.failInventory();
        GameActivity game = Launcher.open("6", null);
        // Trace: the failing query result has code 6 and message "Error refreshing inventory
        // (querying owned items).", and toString appends " (response: 6)"; although story 6 was
        // owned, the failed query leaves it locked.
        assertEquals("Error: Failed to query inventory: IabResult: Error refreshing inventory"
                + " (querying owned items). (response: 6)", lastMessage());
        assertLocked(game, 6);
    }

    @Test
    public void eachStoryLooksUpAndBuysOnlyItsOwnSku() throws Exception {
        for (int story = 2; story <= 6; story++) {
            // Reset inside the loop because the @After reset runs only after the whole test, and
            // each round must start from an empty store.
            TestStore.reset();
            for (int other = 2; other <= 6; other++) {
                // Every other story's SKU is owned; for story 4 the store holds story02, story03,
                // story05 and story06, yet story 4 must still open locked.
                if (other != story) TestStore.own(sku(other));
            }
            GameActivity game = Launcher.open(String.valueOf(story), null);
            assertTrue(storyAlertShowing());
            assertLocked(game, story);

            TestStore.payWith(sku(story));
            tapStartAndLetBillingAnswer(game);
            assertEquals("launchPurchaseFlow " + sku(story), lastBillingLog());
            assertEquals("Thank you for upgrading Story0" + story + "!", lastMessage());
            assertUnlocked(game, story);
        }
    }

    @Test
    public void noStoryAlertOnceTheFreeFlagIsOffOrCustomFullIsSet() throws Exception {
        Globals g = Globals.getInstance();
        for (int story = 2; story <= 6; story++) {
            Intent game = Launcher.launch(String.valueOf(story), null);
            g.setCustomFull(1);
            Robolectric.buildActivity(GameActivity.class, game).setup();

            game = Launcher.launch(String.valueOf(story), null);
            // Reflection looks up setFreeStory2 to setFreeStory6 with a Boolean parameter, so a
            // setter taking a primitive boolean would not be found.
            Globals.class.getMethod("setFreeStory" + story, Boolean.class).invoke(g, false);
            Robolectric.buildActivity(GameActivity.class, game).setup();
        }
        // Null here means that none of the ten activities set up in the loop showed an alert
        // dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void activityResultIsHandedToTheBillingHelper() {
        GameActivity game = Launcher.open(null, null);
        final Object[] got = new Object[3];
        // Replaces the helper the game created on opening with one that records the arguments it
        // receives and reports the result as handled.
        game.mHelper = new IabHelper(game, "") {
            @Override
            public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
                got[0] = requestCode;
                got[1] = resultCode;
                got[2] = data;
                return true;
            }
        };
        Intent data = new Intent();
        game.onActivityResult(GameActivity.RC_REQUEST, Activity.RESULT_OK, data);
        // Intent does not override equals, so this passes only if the very same Intent object
        // reached the helper.
        assertArrayEquals(new Object[] {GameActivity.RC_REQUEST, Activity.RESULT_OK, data}, got);
    }

    @Test
    public void destroyDisposesTheHelperAndUnbindsMainView() {
        ActivityController<GameActivity> controller = Launcher.start(null, null);
        GameActivity game = controller.get();
        ViewGroup mainView = (ViewGroup) game.findViewById(R.id.mainView);
        // Checked first so that a zero count after destroy shows the children were removed, not
        // that there never were any.
        assertTrue(mainView.getChildCount() > 0);

        controller.pause().stop().destroy();
        assertEquals("dispose", lastBillingLog());
        // After disposing, the game drops its reference to the helper.
        assertNull(game.mHelper);
        assertEquals(0, mainView.getChildCount());
        // The background drawable is detached from the view: its callback is cleared.
        assertNull(mainView.getBackground().getCallback());
    }
}
