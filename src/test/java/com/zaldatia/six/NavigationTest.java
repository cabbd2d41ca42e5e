/*
 * Checks the buttons that leave the game. Header restart and the third ending button finish the
 * game and start GameActivity again with an intent equal to the one it was opened with. Header
 * back clears the selected story in Globals and finishes, and the options menu inflates with no
 * items.
 */
package com.zaldatia.six;

import static com.zaldatia.six.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zaldatia.stories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Checks that the game closed and opened itself again with the intent it was opened with. */
    private static void assertRestarted(GameActivity game) {
        assertTrue(game.isFinishing());
        Intent again = shadowOf(game).getNextStartedActivity();
        // filterEquals ignores extras, so this confirms the same target and action but not the
        // story and mode extras.
        assertTrue(again.filterEquals(game.getIntent()));
        assertEquals(GameActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void headerRestartOnceStartedAndEndThreeReopenTheGame() {
        GameActivity game = Launcher.open("1", null);
        tap(game, R.id.btnStart);
        // Restart is enabled once Start has been tapped.
        assertTrue(game.findViewById(R.id.hdrRestartBtn).isEnabled());
        tap(game, R.id.hdrRestartBtn);
        assertRestarted(game);

        GameActivity ended = Launcher.open("1", "0");
        Launcher.playToEnding(ended);
        // Reaching the ending alone does not finish the game; btnEnd3 does.
        assertFalse(ended.isFinishing());
        tap(ended, R.id.btnEnd3);
        assertRestarted(ended);
    }

    @Test
    public void headerBackClearsTheSelectedStoryAndCloses() {
        GameActivity game = Launcher.open("1", null);
        assertEquals("1", Globals.getInstance().getGlobalSelectedStory());
        tap(game, R.id.hdrBackBtn);
        assertEquals("", Globals.getInstance().getGlobalSelectedStory());
        assertTrue(game.isFinishing());
    }

    @Test
    public void optionsMenuInflatesTheEmptyGameMenu() {
        GameActivity game = Launcher.open("1", null);
        RoboMenu menu = new RoboMenu(game);
        assertTrue(game.onCreateOptionsMenu(menu));
        assertEquals(0, menu.size());
    }
}
