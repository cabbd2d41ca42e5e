package com.zaldatia.six;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher. Fills Globals for the story in the "story" extra ("1" to "6", default "1") and the
 * game mode in the "gamemode" extra ("0" is free mode), opens GameActivity and finishes.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String story = getIntent().getStringExtra("story");
        if (story == null) story = "1";
        int storyNumber = Integer.parseInt(story);

        Globals g = Globals.getInstance();
        g.setGlobalSelectedStory(story);
        g.setStoryClicked(storyNumber);
        g.setChapterClicked(0);
        // Stories 2 to 6 start locked; the billing inventory unlocks an owned one.
        g.setGlobalActiveStoryState(storyNumber == 1 ? 1 : 0);
        g.setFreeStory2(true);
        g.setFreeStory3(true);
        g.setFreeStory4(true);
        g.setFreeStory5(true);
        g.setFreeStory6(true);
        g.setCustomFull(0);
        // GameActivity compares the mode with ==, so it gets the literals.
        g.setGlobalGameMode("0".equals(getIntent().getStringExtra("gamemode")) ? "0" : "1");

        startActivity(new Intent(this, GameActivity.class));
        finish();
    }
}
