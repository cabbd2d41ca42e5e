package com.zaldatia.six;

import static com.zaldatia.six.Launcher.imageOf;
import static com.zaldatia.six.Launcher.tap;
import static com.zaldatia.six.Launcher.visibleSelectors;
import static org.junit.Assert.assertEquals;

import com.zaldatia.stories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardRulesTest {

    /** Free mode: the patch of the card, then its selector, with the card's option set first. */
    private static String change(GameActivity game, int card, String row, String option, int selector) {
        game.selectedOptionArray.set(card - 1, option);
        tap(game, game.getResources().getIdentifier("btnCard" + card + "Patch", "id", game.getPackageName()));
        tap(game, Launcher.selector(game, row, selector));
        Launcher.runFrames(1000);
        return game.selectedOptionArray.get(card - 1);
    }

    @Test
    public void theChosenOptionFoldsBackIntoOneToSix() {
        GameActivity game = Launcher.open("1", "0");
        tap(game, R.id.btnStart);
        // selector + option - card + 3
        assertEquals("6", change(game, 6, "F", "0", 3));   // 0, below 1
        assertEquals("4", change(game, 2, "B", "4", 5));   // 10, in 7..12
        assertEquals("2", change(game, 1, "A", "6", 6));   // 14, above 12
    }

    @Test
    public void anglesBeyondAFullTurnKeepTheirSelectorsAndPatch() {
        // Card 4 taken on a 5 with selector 2 stands at 120 + 300 = 420, the place of 60.
        GameActivity game = Launcher.open("1", null);
        tap(game, R.id.btnStart);
        tap(game, R.id.btnCard4);
        game.randInt = 5;
        tap(game, R.id.selectorD2);
        assertEquals(420, game.aRotacionesAntesDeCambio[3]);
        assertEquals(R.drawable.empty_patch_6b, imageOf(game, R.id.btnCard4Patch));

        // A patch offers the four selectors that face its card's angle.
        game = Launcher.open("1", "0");
        tap(game, R.id.btnStart);
        int[] angles = {420, 480, 540, 600, 660, -420, 0};
        String[] faced = {"2345", "3456", "1456", "1256", "1236", "1236", "1234"};
        for (int i = 0; i < angles.length; i++) {
            game.aRotacionesAntesDeCambio[3] = angles[i];
            tap(game, R.id.btnCard4Patch);
            assertEquals("angle " + angles[i], faced[i], visibleSelectors(game, "D"));
        }
    }
}
