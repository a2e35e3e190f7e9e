/*
 * Tests SoundHelper, which is built from a context and an array of raw resource IDs and plays
 * sounds by index into that array. registerSounds gives every R.raw resource a 200 ms media entry
 * in ShadowMediaPlayer and collects each MediaPlayer as it is created. state then finds a player
 * by its source resource. The tests set the "sound" and "music" switches in the soundPreferences
 * file. They expect switched-off players to stay PREPARED, music to pause and restart through
 * update, and every player to reach END after release.
 */
package com.talvelio.addition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundHelperTest {

    /**
     * Index 0 is the tap sound and index 1 the theme, matching play(0) and playMusic(1) in the
     * tests.
     */
    static final Integer[] SOUNDS = {R.raw.tap_standart, R.raw.theme_1};

    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = context.getSharedPreferences("soundPreferences", Context.MODE_PRIVATE);
    List<MediaPlayer> players = new ArrayList<>();

    /**
     * Registers every raw sound as a device's decoder would, and records each player created.
     */
    static void registerSounds(Context context, List<MediaPlayer> players) throws Exception {
        // R.raw's public static int fields are the resource IDs, so field.getInt(null) reads each
        // one into an android.resource URI. MediaInfo(200, 0) means a 200 ms duration and no
        // preparation delay.
        for (java.lang.reflect.Field field : R.raw.class.getFields())
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + context.getPackageName() + "/" + field.getInt(null)), new ShadowMediaPlayer.MediaInfo(200, 0));
        // The create listener is static. Each call replaces the previous listener, so only the
        // latest list receives new players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * Returns the state of the first player whose source is resId. It fails the test if no such
     * player was created.
     */
    static State state(List<MediaPlayer> players, int resId) {
        for (MediaPlayer player : players)
            if (shadowOf(player).getSourceResId() == resId)
                return shadowOf(player).getState();
        throw new AssertionError("no player for " + resId);
    }

    @Before
    public void register() throws Exception {
        registerSounds(context, players);
    }

    @Test
    public void switchedOffSoundAndMusicStaySilent() {
        prefs.edit().putBoolean("sound", false).putBoolean("music", false).commit();
        SoundHelper sound = new SoundHelper(context, SOUNDS);
        sound.play(0);
        sound.playMusic(1);
        // PREPARED means the player was created and made ready but never started.
        assertEquals(State.PREPARED, state(players, R.raw.tap_standart));
        assertEquals(State.PREPARED, state(players, R.raw.theme_1));
    }

    @Test
    public void updateFollowsTheMusicSwitch() {
        SoundHelper sound = new SoundHelper(context, SOUNDS);
        sound.playMusic(1);
        assertEquals(State.STARTED, state(players, R.raw.theme_1));
        // Index 1 relies on the helper creating its players in SOUNDS order, with theme_1 second.
        assertTrue(players.get(1).isLooping());

        prefs.edit().putBoolean("music", false).commit();
        // update(1) is expected to read the music switch again: off pauses the player, and on
        // starts it again.
        sound.update(1);
        assertEquals(State.PAUSED, state(players, R.raw.theme_1));
        prefs.edit().putBoolean("music", true).commit();
        sound.update(1);
        assertEquals(State.STARTED, state(players, R.raw.theme_1));
    }

    @Test
    public void releasedHelperDoesNothing() {
        SoundHelper sound = new SoundHelper(context, SOUNDS);
        sound.release();
        sound.play(0);
        sound.playMusic(1);
        sound.update(1);
        // END is the state MediaPlayer enters after release(). The calls after release are
        // expected not to move it.
        assertEquals(State.END, state(players, R.raw.tap_standart));
        assertEquals(State.END, state(players, R.raw.theme_1));
    }
}
