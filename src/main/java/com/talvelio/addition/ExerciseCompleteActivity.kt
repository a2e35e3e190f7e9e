/*
 * Shows the exercise-complete screen, plays the stage-passed sound once on creation, and closes on
 * button tap after playing tap and slide-back sounds. Each SID ordinal indexes into sIds, so both
 * lists must keep the same order.
 */
package com.talvelio.addition

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talvelio.addition.databinding.ActivityExerciseCompleteBinding

class ExerciseCompleteActivity : AppCompatActivity() {
    private lateinit var binding: ActivityExerciseCompleteBinding
    var sound: SoundHelper? = null
    var sIds: Array<Int> = arrayOf(R.raw.tap_standart, R.raw.stage_passed, R.raw.slide_back)
    enum class SID {TAP, STAGE, SLIDE_BACK}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExerciseCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.exerciseCompleteBtn.setOnClickListener {
            sound?.play(SID.TAP.ordinal)
            sound?.play(SID.SLIDE_BACK.ordinal)
            finish()
        }

        // The click listener is set before this line, but the safe calls let it tolerate a null
        // helper.
        sound = SoundHelper(this, sIds)
        sound?.play(SID.STAGE.ordinal)
    }
    override fun onDestroy() {
        sound?.release()
        super.onDestroy()
    }
}
