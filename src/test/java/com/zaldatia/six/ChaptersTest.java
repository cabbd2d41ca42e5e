/*
 * Drives the chapter pager of story 3 by a swipe and by the header buttons. After each move it
 * checks that the pager page, the game's chapter number, the bullet image, the advice, and the
 * enabled state and image of the previous and next buttons agree. The pager index runs 0 to 3
 * while capituloSeleccionado runs 1 to 4, so in every assertion the two differ by one.
 */
package com.zaldatia.six;

import static com.zaldatia.six.Launcher.imageOf;
import static com.zaldatia.six.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.zaldatia.stories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {

    /** A finger dragged from right to left across the pager. */
    private static void swipeLeft(ViewPager pager) {
        // Every event of the gesture carries this same down time, as MotionEvent expects the
        // gesture's start in each event.
        long down = SystemClock.uptimeMillis();
        int y = pager.getHeight() / 2;
        // Starts 10 pixels in from the right edge at mid height; ten moves of a fourteenth of the
        // width each carry the finger about five sevenths of the way to the left.
        int x = pager.getWidth() - 10;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            x -= pager.getWidth() / 14;
            // Idling 16 ms of frames between moves lets the clock advance, so each move carries a
            // later event time than the one before.
            Launcher.runFrames(16);
            pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // A second of frames lets the page settle before the caller reads the current item.
        Launcher.runFrames(1000);
    }

    @Test
    public void swipeAndHeaderButtonsBrowseTheFourChapters() {
        // Story 3 hides its advice in chapters 1 and 4.
        GameActivity game = Launcher.open("3", null);
        ViewPager pager = (ViewPager) game.findViewById(R.id.myPager);
        View advice = game.findViewById(R.id.storyAdvice);
        assertEquals(View.INVISIBLE, advice.getVisibility());

        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, game.capituloSeleccionado);
        assertEquals(R.drawable.bullet_2, imageOf(game, R.id.bullets));
        assertEquals(View.VISIBLE, advice.getVisibility());
        assertTrue(game.findViewById(R.id.hdrPreviousBtn).isEnabled());
        assertEquals(R.drawable.hdr_previous, imageOf(game, R.id.hdrPreviousBtn));
        // The swipe hint fades out, once.
        assertTrue(game.txtSwipeState);
        assertTrue(game.findViewById(R.id.txtSwipe).getAnimation() instanceof AlphaAnimation);

        tap(game, R.id.hdrNextBtn);
        Launcher.runFrames(1000);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(3, game.capituloSeleccionado);
        assertEquals(R.drawable.bullet_3, imageOf(game, R.id.bullets));

        tap(game, R.id.hdrNextBtn);
        Launcher.runFrames(1000);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(R.drawable.bullet_4, imageOf(game, R.id.bullets));
        assertEquals(View.INVISIBLE, advice.getVisibility());
        // On the last page the next button is disabled and takes its disabled image, while
        // previous stays enabled.
        assertFalse(game.findViewById(R.id.hdrNextBtn).isEnabled());
        assertEquals(R.drawable.hdr_next_disabled, imageOf(game, R.id.hdrNextBtn));

        tap(game, R.id.hdrPreviousBtn);
        Launcher.runFrames(1000);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(3, game.capituloSeleccionado);
        assertTrue(game.findViewById(R.id.hdrNextBtn).isEnabled());
        assertEquals(R.drawable.hdr_next, imageOf(game, R.id.hdrNextBtn));

        // Two more steps back reach the first page, where the previous button is disabled just as
        // next was on the last page.
        tap(game, R.id.hdrPreviousBtn);
        Launcher.runFrames(1000);
        tap(game, R.id.hdrPreviousBtn);
        Launcher.runFrames(1000);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(1, game.capituloSeleccionado);
        assertEquals(R.drawable.bullet_1, imageOf(game, R.id.bullets));
        assertFalse(game.findViewById(R.id.hdrPreviousBtn).isEnabled());
        assertEquals(R.drawable.hdr_previous_disabled, imageOf(game, R.id.hdrPreviousBtn));
    }
}
