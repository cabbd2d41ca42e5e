/*
 * Plays a story straight to its ending in free mode and reads the eight ending image slots, their
 * captions and the parallel sequences GameActivity builds for them. For stories other than 1, the
 * story's SKU is first marked owned in TestStore, and the @After reset empties the store again so
 * ownership cannot leak into the next test. The second test compares how many slots stories 2, 3
 * and 6 fill; the first checks tapping images and moving between the board and the ending.
 */
package com.zaldatia.six;

import static com.zaldatia.six.Launcher.imageOf;
import static com.zaldatia.six.Launcher.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.example.android.trivialdrivesample.util.TestStore;
import com.zaldatia.stories.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndingTest {

    /**
     * The slots in screen order; shown() reads them in this order to build its string of eight
     * digits.
     */
    private static final int[] IMAGES = {R.id.img01, R.id.img02, R.id.img03, R.id.img04,
            R.id.img05, R.id.img06, R.id.img07, R.id.img08};

    @After
    public void resetStore() {
        TestStore.reset();
    }

    /** Opens the story in free mode (owned when it is not story 1), starts and finishes. */
    private static GameActivity ending(String story) {
        // The SKU is the prefix plus "0" and the story number, e.g. story 3 gives
        // com.zaldatia.stories.story03.
        if (!story.equals("1")) TestStore.own("com.zaldatia.stories.story0" + story);
        GameActivity game = Launcher.open(story, "0");
        tap(game, R.id.btnStart);
        // In free mode the turn button reads Finish right after Start, so the next tap ends the
        // story with every card still at its starting option.
        assertEquals(R.drawable.btn_finish, imageOf(game, R.id.btnTurnChange));
        tap(game, R.id.btnTurnChange);
        return game;
    }

    /** Which of the eight images show, e.g. "11111110". */
    private static String shown(GameActivity game) {
        StringBuilder shown = new StringBuilder();
        // A visible slot adds 1 and any other visibility 0, so "11111110" means the first seven
        // show.
        for (int id : IMAGES) shown.append(game.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        return shown.toString();
    }

    private static String text(GameActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void imagesShowTheirCaptionsAndTheEndButtonsMoveBetweenBoardAndEnding() {
        GameActivity game = ending("1");
        assertEquals("11111110", shown(game));
        // Before any tap, the large image and both captions describe the first slot.
        assertEquals(R.drawable.ico0d, imageOf(game, R.id.img00stop));
        assertEquals("You need", text(game, R.id.imgComment1));
        assertEquals("Requirement: candles", text(game, R.id.imgComment2));

        tap(game, R.id.img05);
        assertEquals(5, game.imgSeleccionada);
        assertEquals(R.drawable.ico0a0b, imageOf(game, R.id.img00stop));
        assertEquals("Who and whom", text(game, R.id.imgComment1));
        assertEquals("A1 who, option 0\nA1 whom, option 0", text(game, R.id.imgComment2));
        tap(game, R.id.img07);
        assertEquals("A1 why, option 0\nA1 dare option 0", text(game, R.id.imgComment2));
        // The empty eighth slot does nothing.
        tap(game, R.id.img08);
        // The selection stays on the seventh image, picked just before.
        assertEquals(7, game.imgSeleccionada);

        // btnEnd1 returns to the board: the title and slots hide, while the pager, the cards and a
        // button back to the ending show.
        tap(game, R.id.btnEnd1);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.titleTxt).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.img01).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.linearLayoutViewPager).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnCard1).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnBackToEnding).getVisibility());

        tap(game, R.id.btnBackToEnding);
        assertEquals(View.VISIBLE, game.findViewById(R.id.titleTxt).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnEnd3).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.linearLayoutViewPager).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.btnCard1).getVisibility());
        assertEquals("11111110", shown(game));
        // The image picked last blinks again.
        assertEquals(true, game.findViewById(R.id.img07).getAnimation() != null);
    }

    @Test
    public void slotsFollowTheRequirementsDareAndWearOfTheStory() {
        // Story 2: no requirement, a dare with no item, two things to wear: five slots.
        GameActivity game = ending("2");
        assertEquals("11111000", shown(game));
        assertEquals("Wear", text(game, R.id.imgComment1));
        assertEquals("Wear: a mask", text(game, R.id.imgComment2));
        // Unfilled slots hold "0" in imageFinalSequenceArray, so five filled slots leave three
        // trailing zeros; the why-and-dare message sits at index 4, the last filled slot.
        assertEquals("[ico0e, ico0e, ico0a0b, ico0c, ico0f, 0, 0, 0]",
                game.imageFinalSequenceArray.subList(0, 8).toString());
        assertEquals("B1 why, option 0\nB1 dare option 0", game.messageFinalSequenceArray.get(4));

        // Story 3: one requirement, a dare with a thing to wear, two things to wear.
        game = ending("3");
        // Seven slots show here, and the caption pair at index 1 is the one for the dare's
        // clothing.
        assertEquals("11111110", shown(game));
        assertEquals("Wear", game.smallMessageFinalSequenceArray.get(1));
        assertEquals("Dare clothing: a scarf", game.messageFinalSequenceArray.get(1));
        assertEquals("[ico0d, ico0d, ico0e, ico0e, ico0a0b, ico0c, ico0f, 0]",
                game.imageFinalSequenceArray.subList(0, 8).toString());

        // Story 6 fills all eight.
        game = ending("6");
        assertEquals("11111111", shown(game));
        assertEquals("F1 why, option 0\nF1 dare option 0", game.messageFinalSequenceArray.get(7));
    }
}
