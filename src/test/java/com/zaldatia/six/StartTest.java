/*
 * Checks a cold start: MainActivity starts GameActivity and finishes itself, and a GameActivity
 * opened through Launcher with both arguments null shows the first page of a four-page pager, an
 * enabled Start button with the start image, disabled Restart and Previous header buttons, and no
 * alert dialog.
 */
package com.zaldatia.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import com.zaldatia.stories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensStoryOneReadyToStart() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Opened on its own instead of from the intent MainActivity started, so the hand-off and
        // the start state are checked separately.
        GameActivity game = Launcher.open(null, null);
        ViewPager pager = (ViewPager) game.findViewById(R.id.myPager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(4, pager.getAdapter().getCount());
        ImageButton start = (ImageButton) game.findViewById(R.id.btnStart);
        assertTrue(start.isEnabled());
        // getCreatedFromResId gives the resource the button's drawable was loaded from, so
        // resource ids are compared, not pixels.
        assertEquals(R.drawable.btn_start, shadowOf(start.getDrawable()).getCreatedFromResId());
        assertTrue(!game.findViewById(R.id.hdrRestartBtn).isEnabled());
        assertTrue(!game.findViewById(R.id.hdrPreviousBtn).isEnabled());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
