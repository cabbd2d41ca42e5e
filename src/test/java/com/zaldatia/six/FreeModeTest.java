/*
 * Plays story 1 in free mode, where the die is hidden and every card is set by hand. After Start
 * each card shows its chapter 1 text at once and the turn button already reads Finish. Card 2 is
 * then changed twice through its patch and selectors, and Finish shows the ending with the last
 * chosen option in its who-and-whom message.
 */
package com.zaldatia.six;

import static com.zaldatia.six.Launcher.imageOf;
import static com.zaldatia.six.Launcher.tap;
import static com.zaldatia.six.Launcher.visibleSelectors;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zaldatia.stories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreeModeTest {

    @Test
    public void everyCardIsSetAndChangedByHandUntilFinish() {
        GameActivity game = Launcher.open("1", "0");
        assertEquals(View.INVISIBLE, game.findViewById(R.id.btnDice).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.btnDiceStop).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.gamemode).getVisibility());

        tap(game, R.id.btnStart);
        assertEquals(R.drawable.st1_ch1_ca1, imageOf(game, R.id.btnCard1Text));
        assertEquals(R.drawable.st1_ch1_ca6, imageOf(game, R.id.btnCard6Text));
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnCard6Text).getVisibility());
        assertEquals(R.drawable.btn_finish, imageOf(game, R.id.btnTurnChange));
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnTurnChange).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnCard2Patch).getVisibility());

        // Card 2 stands at -120, so its patch offers selectors 5, 6, 1 and 2.
        tap(game, R.id.btnCard2Patch);
        assertEquals("1256", visibleSelectors(game, "B"));
        // Card 2 starts at option 0, as the untouched ending shows, so selector 5 gives 5 + 0 - 2
        // + 3 = 6, already within 1 to 6.
        tap(game, R.id.selectorB5);
        Launcher.runFrames(1000);
        assertEquals("6", game.selectedOptionArray.get(1));
        assertEquals(-120, game.aRotacionesAntesDeCambio[1]);

        // The same card changes again, as often as wanted.
        tap(game, R.id.btnCard2Patch);
        assertEquals("1256", visibleSelectors(game, "B"));
        // From option 6, selector 1 gives 1 + 6 - 2 + 3 = 8, which folds back to 2; the card's
        // angle also moves from -120 to 120.
        tap(game, R.id.selectorB1);
        Launcher.runFrames(1000);
        assertEquals("2", game.selectedOptionArray.get(1));
        assertEquals(120, game.aRotacionesAntesDeCambio[1]);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.titleTxt).getVisibility());

        // Finish ends the story: the title shows, the turn button's glow hides, and the fifth
        // message ends with the option 2 just chosen for card 2.
        tap(game, R.id.btnTurnChange);
        assertEquals(View.VISIBLE, game.findViewById(R.id.titleTxt).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.btnTurnChangeGlow).getVisibility());
        assertTrue(game.messageFinalSequenceArray.get(4).endsWith("A1 whom, option 2"));
    }
}
