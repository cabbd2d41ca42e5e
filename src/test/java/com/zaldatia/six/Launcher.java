package com.zaldatia.six;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher does and follows MainActivity into the game screen. */
final class Launcher {

    private Launcher() {}

    /** Opens the launcher with the given extras (null leaves one out) and returns the game. */
    static GameActivity open(String story, String gamemode) {
        // Frames run only as the clock moves: the game's endless pulse animations would
        // otherwise keep an idle main looper busy for ever.
        ShadowChoreographer.setPaused(true);
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (story != null) launch.putExtra("story", story);
        if (gamemode != null) launch.putExtra("gamemode", gamemode);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();
        // Billing and ads answer later on the main looper.
        ShadowLooper.idleMainLooper();
        return game;
    }

    /** Lets the given time pass frame by frame, so that running animations reach their end. */
    static void runFrames(int millis) {
        for (int t = 0; t < millis; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }
}
