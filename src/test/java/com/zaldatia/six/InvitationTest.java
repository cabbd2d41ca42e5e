/*
 * Taps the header invitation button and inspects the email it sends: a chooser wrapping an
 * ACTION_SEND intent of type message/rfc822. Its text holds the welcome, the chapter title, an
 * excerpt of the chapter content, the ending, the signature and the footer. The second test first
 * moves story 5 to its third chapter and expects the title and excerpt of that chapter, so the
 * email follows the pager.
 */
package com.zaldatia.six;

import static com.zaldatia.six.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.android.trivialdrivesample.util.TestStore;
import com.zaldatia.stories.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvitationTest {

    @After
    public void resetStore() {
        TestStore.reset();
    }

    @Test
    public void invitationOpensAnEmailChooserAndCloses() {
        GameActivity game = Launcher.open("1", null);
        tap(game, R.id.hdrGamemodeBtn);
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertEquals(game.getString(R.string.email_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        // The excerpt is the first 225 characters plus three dots; the text puts an opening
        // quotation mark, U+201C, before the title and a closing one, U+201D, after the dots.
        String excerpt = game.getString(R.string.st1_pg1_content).substring(0, 225) + "...";
        for (String part : new String[] {game.getString(R.string.email_text_welcome),
                "\u201c" + game.getString(R.string.st1_pg1_title), excerpt + "\u201d",
                game.getString(R.string.email_text_ending), game.getString(R.string.email_text_signature),
                game.getString(R.string.email_footer)}) {
            assertTrue(part, text.contains(part));
        }
        // Sending the invitation also finishes the game.
        assertTrue(game.isFinishing());
    }

    @Test
    public void titleAndExcerptFollowTheStoryAndChapter() {
        // Stories 2 to 6 start locked unless owned, so story 5's SKU is marked owned first; the
        // @After reset clears it again.
        TestStore.own("com.zaldatia.stories.story05");
        GameActivity game = Launcher.open("5", null);
        // Two steps forward from the first chapter reach chapter 3, hence the pg3 strings.
        tap(game, R.id.hdrNextBtn);
        Launcher.runFrames(1000);
        tap(game, R.id.hdrNextBtn);
        Launcher.runFrames(1000);
        tap(game, R.id.hdrGamemodeBtn);
        assertEquals(game.getString(R.string.st5_pg3_title), game.emailStoryTitle);
        String content = game.getString(R.string.st5_pg3_content);
        assertEquals(content.substring(0, 225) + "...", game.emailStoryContent);
    }
}
