/*
 * Plays short sounds and haptic or vibration feedback for task actions, item moves, picker scrolls
 * and a finished countdown. getInstance hands out one shared instance, and its constructor starts
 * loading four samples into a SoundPool. Loading is asynchronous, so playSound plays samples that
 * have loaded and queues the rest in soundsToPlay, which the load-complete listener drains.
 * View-based haptics need the caller's View, while the countdown drives the system Vibrator
 * directly.
 */
package com.fenlania.relax.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View
import com.fenlania.relax.R

class InteractionEffectManager private constructor(context: Context) {
    private val soundPool: SoundPool
    private val vibrator: Vibrator

    private val taskCheckSoundId: Int
    private val taskQuitSoundId: Int
    private val taskSkipSoundId: Int

    private val countDownTimerDoneSoundId: Int

    /**
     * Sample IDs from SoundPool.load, set true only after a load reports status 0; an ID missing
     * from the map counts as not loaded.
     */
    private val loadedBySoundId = mutableMapOf<Int, Boolean>()
    private val soundsToPlay = mutableListOf<Int>()

    init {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(3) // max sound effects played at the same time
            .setAudioAttributes(audioAttributes)
            .build()

        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // init sound effects
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            if (status == 0) {
                loadedBySoundId[sampleId] = true
                // The sample is already marked loaded at this point, so playSound plays it instead
                // of queueing it again.
                if (soundsToPlay.contains(sampleId)) {
                    playSound(sampleId)
                    soundsToPlay.remove(sampleId)
                }
            }
        }

        taskCheckSoundId = soundPool.load(context, R.raw.task_check_sound, 1)
        taskQuitSoundId =  soundPool.load(context, R.raw.task_quit_sound, 1)
        taskSkipSoundId = soundPool.load(context, R.raw.task_skip_sound, 1)

        countDownTimerDoneSoundId = soundPool.load(context, R.raw.count_down_timer_done_sound, 1)
    }

    /**
     * Plays at full volume on both channels, priority 1, with no loop and at normal rate.
     */
    private fun playSound(soundId: Int) {
        if (loadedBySoundId[soundId] == true) {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
        } else {
            soundsToPlay.add(soundId)
        }
    }

    fun reachCheckTaskThreshold(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }

    fun checkTask(view: View) {
        playSound(taskCheckSoundId)
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }

    fun quitTask(view: View) {
        playSound(taskQuitSoundId)
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }

    fun skipTask(view: View) {
        playSound(taskSkipSoundId)
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }

    fun moveItem(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }

    fun scrollScrollerPicker(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
    }


    fun countDownTimerDone() {
        playSound(countDownTimerDoneSoundId)

        // Five 250 ms pulses separated by 750 ms pauses, about 5 seconds in all; repeat index -1
        // plays the waveform once.
        val pattern = longArrayOf(0, 250, 750, 250, 750, 250, 750, 250, 750, 250, 750)  // 时间间隔和持续时间
        // Must be the same length as pattern; each 0 pairs with a pause and each 255 with a
        // full-strength pulse.
        val amplitudes = intArrayOf(0, 255, 0, 255, 0, 255, 0, 255, 0, 255, 0)  // 对应的振动强度

        vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, -1))
    }


    companion object {
        @Volatile
        private var instance: InteractionEffectManager? = null

        /**
         * The Context given on the first call is the one used to load the sounds and obtain the
         * Vibrator.
         */
        fun getInstance(context: Context): InteractionEffectManager {
            return instance ?: synchronized(this) {
                InteractionEffectManager(context).also { instance = it }
            }
        }
    }
}
