/*
 * Holds one MediaPlayer per raw resource id, indexed by position in ids. Playback is gated by
 * "sound" and "music" flags from the "soundPreferences" shared preferences, both defaulting to
 * true. Callers play effects with play, loop a track with playMusic and pauseMusic, call update
 * after settings change, and call release when finished.
 */
package com.talvelio.addition

import android.content.Context
import android.media.MediaPlayer

class SoundHelper(val context: Context, ids: Array<Int>) {
    private var mpList: MutableList<MediaPlayer?> = ArrayList<MediaPlayer?>()
    private var soundPref = true
    private var musicPref = true
    init {
        val settings = context.getSharedPreferences("soundPreferences", Context.MODE_PRIVATE)
        soundPref = settings.getBoolean("sound", true)
        musicPref = settings.getBoolean("music", true)

        for (i in ids.indices) {
            mpList.add(MediaPlayer.create(context, ids[i]))
        }
    }

    fun play(i: Int) {
        if (!soundPref) return
        // Rewinding makes a repeated call restart the effect from its beginning.
        mpList[i]?.seekTo(0)
        mpList[i]?.start()
    }
    fun playMusic(i: Int) {
        if (!musicPref) return
        mpList[i]?.isLooping = true
        mpList[i]?.start()
    }
    fun pauseMusic(i: Int) {
        mpList[i]?.pause()

    }
    fun update(i: Int) {
        val settings = context.getSharedPreferences("soundPreferences", Context.MODE_PRIVATE)
        soundPref = settings.getBoolean("sound", true)
        musicPref = settings.getBoolean("music", true)

        // Pauses a playing track if music is now off, or starts looping it if music is on and it
        // is not playing.
        if (mpList[i]?.isPlaying == true && !musicPref) mpList[i]?.pause()
        else if (mpList[i]?.isPlaying != true && musicPref) {
            mpList[i]?.isLooping = true
            mpList[i]?.start()
        }
    }
    fun release() {
        for (i in 0..mpList.lastIndex) {
            mpList[i]?.release()
            mpList[i] = null
        }
    }
}
