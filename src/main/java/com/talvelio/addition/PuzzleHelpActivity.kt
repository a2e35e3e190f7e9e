/*
 * Shows puzzle help with a hint passed in the "hint" intent extra, which stays hidden until the
 * hint button is tapped. Looping background music starts in onResume and pauses in onPause, so it
 * plays only while the screen is in the foreground. The sound players are released in onDestroy.
 */
package com.talvelio.addition

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talvelio.addition.databinding.ActivityPuzzleHelpBinding

class PuzzleHelpActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPuzzleHelpBinding
    var hint: String? = ""
    var sound: SoundHelper? = null
    var sIds: Array<Int> = arrayOf(R.raw.theme_1, R.raw.tap_standart, R.raw.tap_element_hint,
        R.raw.slide_back)
    /**
     * Ordinals index into sIds, so this order must match it: HINT.ordinal is 2, which selects
     * tap_element_hint.
     */
    enum class SID {MUSIC, TAP, HINT, SLIDE_BACK}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPuzzleHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.puzzleHelpExit.setOnClickListener {
            sound?.play(SID.TAP.ordinal)
            sound?.play(SID.SLIDE_BACK.ordinal)
            finish()
        }

        binding.puzzleHelpHint.visibility = View.GONE

        hint = intent.getStringExtra("hint")
        binding.puzzleHelpHint.text = hint

        binding.puzzleHelpHintBtn.setOnClickListener {
            sound?.play(SID.HINT.ordinal)
            showHint()
        }

        sound = SoundHelper(this, sIds)
    }
    override fun onResume() {
        super.onResume()
        sound?.playMusic(SID.MUSIC.ordinal)
    }
    override fun onPause() {
        super.onPause()
        sound?.pauseMusic(SID.MUSIC.ordinal)
    }
    override fun onDestroy() {
        sound?.release()
        super.onDestroy()
    }
    /**
     * The button becomes INVISIBLE rather than GONE, so it keeps its layout space.
     */
    private fun showHint() {
        binding.puzzleHelpHint.visibility = View.VISIBLE
        binding.puzzleHelpHintBtn.visibility = View.INVISIBLE
    }
}
