package com.zaldatia.six;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher does and follows MainActivity into the game screen. */
final class Launcher {

    private Launcher() {}

    /** Runs the launcher with the given extras (null leaves one out); returns the intent it started. */
    static Intent launch(String story, String gamemode) {
        // Frames run only as the clock moves: the game's endless pulse animations would
        // otherwise keep an idle main looper busy for ever.
        ShadowChoreographer.setPaused(true);
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (story != null) launch.putExtra("story", story);
        if (gamemode != null) launch.putExtra("gamemode", gamemode);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Launches and creates the game, before billing and ads have answered. */
    static ActivityController<GameActivity> start(String story, String gamemode) {
        return Robolectric.buildActivity(GameActivity.class, launch(story, gamemode)).setup();
    }

    /** Opens the launcher with the given extras (null leaves one out) and returns the game. */
    static GameActivity open(String story, String gamemode) {
        GameActivity game = start(story, gamemode).get();
        letCallbacksRun();
        return game;
    }

    /**
     * Runs what billing and ads posted to the main looper. A plain idle would not: with frames
     * paused, the layout's sync barrier holds every posted message until a frame has run.
     */
    static void letCallbacksRun() {
        runFrames(100);
    }

    /** Lets the given time pass frame by frame, so that running animations reach their end. */
    static void runFrames(int millis) {
        for (int t = 0; t < millis; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** The resource id of the drawable that an ImageView or ImageButton shows. */
    static int imageOf(Activity activity, int viewId) {
        ImageView view = (ImageView) activity.findViewById(viewId);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Free mode: Start, then Finish (btnTurnChange), which brings up the ending screen. */
    static void playToEnding(GameActivity game) {
        tap(game, com.zaldatia.stories.R.id.btnStart);
        runFrames(1000);
        tap(game, com.zaldatia.stories.R.id.btnTurnChange);
        runFrames(1000);
        if (game.findViewById(com.zaldatia.stories.R.id.btnEnd3).getVisibility() != android.view.View.VISIBLE) {
            throw new AssertionError("the ending screen did not show");
        }
    }

    /** Taps the view as a person would. */
    static void tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
    }

    /** The numbers of the visible selectors of a card's row ("A" to "F"), e.g. "1236". */
    static String visibleSelectors(Activity activity, String row) {
        StringBuilder visible = new StringBuilder();
        for (int n = 1; n <= 6; n++) {
            if (activity.findViewById(selector(activity, row, n)).getVisibility() == android.view.View.VISIBLE) {
                visible.append(n);
            }
        }
        return visible.toString();
    }

    /** The view id of selector n of a card's row. */
    static int selector(Activity activity, String row, int n) {
        return activity.getResources().getIdentifier("selector" + row + n, "id", activity.getPackageName());
    }
}
