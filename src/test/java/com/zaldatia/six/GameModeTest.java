/*
 * Plays story 1 in game mode, where each turn is a card pick, a die roll and, only on a 5 or 6, a
 * choice among four selectors. The roll is random, so the first test branches on randInt and the
 * second relaunches until it gets a 5 or 6. The first test also follows nroTarjetasSeleccionadas:
 * six picks switch on estadoCambio and the change phase, and two patch changes bring the count to
 * eight, which shows the ending.
 */
package com.zaldatia.six;

import static com.zaldatia.six.Launcher.imageOf;
import static com.zaldatia.six.Launcher.tap;
import static com.zaldatia.six.Launcher.visibleSelectors;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zaldatia.stories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameModeTest {

    /**
     * Row letters by card: card n uses the nth letter in selector ids such as selectorC4.
     */
    private static final String ROWS = "ABCDEF";

    private static int cardId(GameActivity game, int card, String part) {
        return game.getResources().getIdentifier("btnCard" + card + part, "id", game.getPackageName());
    }

    /** Taps the first visible selector of the card and lets its turn run out. */
    private static void pickSelector(GameActivity game, int card) {
        // For card 3, substring(2, 3) gives "C".
        String row = ROWS.substring(card - 1, card);
        String visible = visibleSelectors(game, row);
        assertEquals(4, visible.length());
        // Subtracting '0' turns the first visible selector's digit into its number, e.g. '3' gives
        // 3.
        tap(game, Launcher.selector(game, row, visible.charAt(0) - '0'));
        Launcher.runFrames(1000);
    }

    /** One turn: pick the card, roll the die and, on a 5 or 6, pick a selector. */
    private static void playCard(GameActivity game, int card) {
        tap(game, cardId(game, card, ""));
        tap(game, R.id.btnDice);
        Launcher.runFrames(1000);
        // Rolls 1 to 4 end the turn with no selectors showing, so pickSelector, whose
        // four-selector check would fail then, is called only on a 5 or 6.
        if (game.randInt >= 5) pickSelector(game, card);
    }

    @Test
    public void startPickRollAndChooseUntilTheEnding() {
        GameActivity game = Launcher.open("1", null);
        tap(game, R.id.btnStart);
        View turn = game.findViewById(R.id.btnTurnChange);
        assertEquals(View.VISIBLE, turn.getVisibility());
        int turnImage = imageOf(game, R.id.btnTurnChange);
        assertTrue(turnImage == R.drawable.btn_his_turn || turnImage == R.drawable.btn_her_turn);
        assertEquals(View.VISIBLE, game.findViewById(R.id.glowDice).getVisibility());
        assertTrue(game.findViewById(R.id.btnCard1).isEnabled());

        // A picked card turns grey, shows its text for story 1 chapter 1 and enables the die.
        tap(game, R.id.btnCard3);
        assertEquals(R.drawable.st0_ch0_ca0_gray, imageOf(game, R.id.btnCard3));
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnCard3Text).getVisibility());
        assertEquals(R.drawable.st1_ch1_ca3, imageOf(game, R.id.btnCard3Text));
        assertTrue(game.findViewById(R.id.btnDice).isEnabled());
        assertFalse(game.findViewById(R.id.btnCard1).isEnabled());
        int turnAfterPick = imageOf(game, R.id.btnTurnChange);
        // Picking a card changes the turn button's image away from the one shown at Start.
        assertTrue(turnAfterPick != turnImage);

        tap(game, R.id.btnDice);
        assertFalse(game.findViewById(R.id.btnDice).isEnabled());
        assertNotNull(game.findViewById(R.id.btnCard3).getAnimation());
        // The roll is stored as the card's option at once, before the card's animation has run.
        assertEquals(String.valueOf(game.randInt), game.selectedOptionArray.get(2));
        Launcher.runFrames(1000);
        if (game.randInt <= 4) {
            // The turn ends with no choice; the card keeps the angle the die gave it.
            assertEquals("", visibleSelectors(game, "C"));
            // For rolls 1 to 4 this is (6 - roll) * 60: a roll of 1 gives 300, a roll of 4 gives
            // 120.
            assertEquals((5 - game.randInt + 1) * 60, game.aRotacionesAntesDeCambio[2]);
        } else {
            pickSelector(game, 3);
        }
        // Once the turn is over, card 1 is enabled again while the played card 3 stays disabled.
        assertTrue(game.findViewById(R.id.btnCard1).isEnabled());
        assertFalse(game.findViewById(R.id.btnCard3).isEnabled());

        // These four cards bring the picks to five; the change phase has not started, so the
        // central patches stay hidden.
        for (int card : new int[] {1, 2, 4, 5}) playCard(game, card);
        assertEquals(5, game.nroTarjetasSeleccionadas);
        assertFalse(game.estadoCambio);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.btnCard6CentralPatch).getVisibility());

        // The sixth card starts the change phase: every patch shows and pulses.
        playCard(game, 6);
        assertEquals(6, game.nroTarjetasSeleccionadas);
        assertTrue(game.estadoCambio);
        for (int card = 1; card <= 6; card++) {
            View patch = game.findViewById(cardId(game, card, "CentralPatch"));
            assertEquals(View.VISIBLE, patch.getVisibility());
            assertNotNull(patch.getAnimation());
        }

        // A patch and then a selector change a card; the seventh choice does not end the story.
        tap(game, R.id.btnCard2Patch);
        assertEquals(2, game.tarjetaSeleccionada);
        pickSelector(game, 2);
        // The change counts as the seventh selection, and aTarjetasCambiadas marks card 2, at
        // index 1, as changed.
        assertEquals(7, game.nroTarjetasSeleccionadas);
        assertEquals(1, game.aTarjetasCambiadas[1]);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.titleTxt).getVisibility());
        // A changed card can't be changed again.
        tap(game, R.id.btnCard2Patch);
        assertEquals("", visibleSelectors(game, "B"));

        // The eighth selection, made through card 5's central patch, ends the story: the title
        // shows, the pager hides and the central logo reads ready.
        tap(game, R.id.btnCard5CentralPatch);
        pickSelector(game, 5);
        assertEquals(8, game.nroTarjetasSeleccionadas);
        assertEquals(View.VISIBLE, game.findViewById(R.id.titleTxt).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.linearLayoutViewPager).getVisibility());
        assertEquals(R.drawable.story_ready, imageOf(game, R.id.centralLogo));
        // The fifth ending message is built from the final options of cards 1 and 2, whatever the
        // die and selectors gave them.
        String whoWhom = "A1 who, option " + game.selectedOptionArray.get(0)
                + "\nA1 whom, option " + game.selectedOptionArray.get(1);
        assertEquals(whoWhom, game.messageFinalSequenceArray.get(4));
    }

    @Test
    public void aRollOfFiveOrSixOffersFourSelectorsAndFoldsTheChoice() {
        GameActivity game;
        // A fresh game is launched each time until card 4's roll is a 5 or 6, the only rolls that
        // open the selectors this test checks.
        do {
            game = Launcher.open("1", null);
            tap(game, R.id.btnStart);
            tap(game, R.id.btnCard4);
            tap(game, R.id.btnDice);
            Launcher.runFrames(1000);
        } while (game.randInt < 5);

        // Card 4 faces selectors 3, 4 and 5, and 6 on a 5 or 2 on a 6.
        assertEquals(game.randInt == 5 ? "3456" : "2345", visibleSelectors(game, "D"));
        // While the selectors show, card 4's patch is hidden.
        assertEquals(View.INVISIBLE, game.findViewById(R.id.btnCard4Patch).getVisibility());

        tap(game, R.id.selectorD3);
        // 3 + roll - card 4 + 3 folds back into 1..6: 5 gives 7 -> 1, 6 gives 8 -> 2.
        assertEquals(String.valueOf(game.randInt - 4), game.selectedOptionArray.get(3));
        assertEquals("", visibleSelectors(game, "D"));
        // 120 for a 5 (plus the selector's 240) and 60 for a 6: 360 and 300.
        int angle = game.randInt == 5 ? 360 : 300;
        assertEquals(angle, game.aRotacionesAntesDeCambio[3]);
        // The patch image follows the resulting angle: 360 shows empty_patch_1b and 300 shows
        // empty_patch_2b.
        assertEquals(game.randInt == 5 ? R.drawable.empty_patch_1b : R.drawable.empty_patch_2b,
                imageOf(game, R.id.btnCard4Patch));
        Launcher.runFrames(1000);
        // After the turn runs out, the turn button shows and card 1 is enabled again for the next
        // pick.
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnTurnChange).getVisibility());
        assertTrue(game.findViewById(R.id.btnCard1).isEnabled());
    }
}
