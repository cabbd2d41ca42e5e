/*
 * Checks the tips dialogs. The header tips button, the tips icon and the second ending button open
 * the current chapter's tips, the text follows the chapter as Next moves through chapters 2 to 4,
 * and a chapter out of range falls back to story 1 chapter 1. A locked story shows a generic tip
 * dialog and an invitation dialog instead, without leaving the activity. Each dialog is taken as
 * the latest alert dialog after a tap and closed through its Back button, and the test checks that
 * it closed.
 */
package com.zaldatia.six;

import static com.zaldatia.six.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import com.example.android.trivialdrivesample.util.TestStore;
import com.zaldatia.stories.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    /**
     * Without this, story 5 owned in one test would stay owned in later ones, and the locked-story
     * test's story 4 could then open unlocked.
     */
    @After
    public void resetStore() {
        TestStore.reset();
    }

    /** Taps the view and returns the dialog it opened, checking it shows. */
    private static AlertDialog dialogOf(GameActivity game, int viewId) {
        tap(game, viewId);
        // Assumes the tap showed a new alert dialog; if no dialog was ever shown this is null and
        // isShowing throws.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Presses the dialog's Back button and checks that it closed. */
    private static void pressBack(AlertDialog dialog) {
        Button back = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Back", back.getText().toString());
        back.performClick();
        Launcher.runFrames(100);
        assertFalse(dialog.isShowing());
    }

    /** The first text of a chapter tips dialog, after checking its header, font and Back button. */
    private static String tipOf(GameActivity game, int viewId) {
        AlertDialog dialog = dialogOf(game, viewId);
        // The title is a custom view, so it is read through the shadow's custom title view rather
        // than a plain title.
        assertEquals("Tips", ((TextView) shadowOf(dialog).getCustomTitleView()).getText().toString());
        Typeface font = Typeface.createFromAsset(game.getAssets(), "Roboto-Condensed.ttf");
        // All three tip texts, not just the first, must use the condensed font loaded from assets.
        for (int id : new int[] {R.id.tipsContent1, R.id.tipsContent2, R.id.tipsContent3}) {
            assertEquals(font, ((TextView) dialog.findViewById(id)).getTypeface());
        }
        String tip = ((TextView) dialog.findViewById(R.id.tipsContent1)).getText().toString();
        pressBack(dialog);
        return tip;
    }

    @Test
    public void headerTipsIconAndEndTwoOpenTheChapterTips() {
        GameActivity game = Launcher.open("1", "0");
        assertTrue(tipOf(game, R.id.hdrTipsBtn).startsWith("Story 1, chapter 1, tip 1:"));
        assertTrue(tipOf(game, R.id.btnTipsIcon).startsWith("Story 1, chapter 1, tip 1:"));
        // The second ending button is reachable only after playing to the ending, and it still
        // opens the same chapter's tips.
        Launcher.playToEnding(game);
        assertTrue(tipOf(game, R.id.btnEnd2).startsWith("Story 1, chapter 1, tip 1:"));
    }

    @Test
    public void tipsFollowTheChapterAndFallBackToStoryOneChapterOne() {
        // Story 5 must be owned; otherwise it opens locked and the tips button gives the generic
        // tip dialog instead.
        TestStore.own("com.zaldatia.stories.story05");
        GameActivity game = Launcher.open("5", null);
        for (int chapter = 2; chapter <= 4; chapter++) {
            // The first Next tap reaches chapter 2 and the third reaches chapter 4, so each tap's
            // tips are checked against the loop's chapter.
            tap(game, R.id.hdrNextBtn);
            Launcher.runFrames(1000);
            assertTrue(tipOf(game, R.id.hdrTipsBtn).startsWith("Story 5, chapter " + chapter + ", tip 1:"));
        }
        // A chapter outside 1 to 4 keeps the first layout.
        game.capituloSeleccionado = 5;
        assertTrue(tipOf(game, R.id.hdrTipsBtn).startsWith("Story 1, chapter 1, tip 1:"));
    }

    @Test
    public void lockedStoryOpensTheGenericTipAndInvitationDialogs() {
        GameActivity game = Launcher.open("4", null);
        AlertDialog tip = dialogOf(game, R.id.hdrTipsBtn);
        assertNotNull(tip.findViewById(R.id.alertTipClickContent));
        pressBack(tip);
        AlertDialog invitation = dialogOf(game, R.id.hdrGamemodeBtn);
        assertNotNull(invitation.findViewById(R.id.alertInvitationClickContent));
        // No activity was started and the game is not finishing, so neither dialog navigates away
        // from the locked story.
        assertNull(shadowOf(game).getNextStartedActivity());
        assertFalse(game.isFinishing());
    }
}
