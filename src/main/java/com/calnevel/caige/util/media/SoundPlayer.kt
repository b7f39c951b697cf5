package com.calnevel.caige.util.media

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes
import com.calnevel.caige.R
import com.calnevel.caige.util.Logger

/**
 * 音效播放, one sound at a time.
 */
class SoundPlayer {

    enum class AudioType(@RawRes val res: Int) {
        GUESS_RIGHT(R.raw.guess_right),
        GUESS_WRONG(R.raw.guess_wrong)
    }

    private var player: MediaPlayer? = null

    /**
     * Plays type once. onEnd runs when the sound ends, or at once when it cannot be played.
     * A sound cut off by release or by the next start does not call its onEnd.
     */
    fun start(context: Context, type: AudioType, onEnd: (() -> Unit)? = null) {
        release()
        val mediaPlayer = try {
            MediaPlayer.create(context, type.res)
        } catch (e: Exception) {
            Logger.d(TAG, "create ${type.name} failed: $e")
            null
        }
        if (mediaPlayer == null) {
            onEnd?.invoke()
            return
        }
        player = mediaPlayer
        var ended = false
        val finish = {
            if (!ended) {
                ended = true
                if (player === mediaPlayer) release()
                onEnd?.invoke()
            }
        }
        mediaPlayer.setOnCompletionListener { finish() }
        mediaPlayer.setOnErrorListener { _, what, extra ->
            Logger.d(TAG, "${type.name} error $what/$extra")
            finish()
            true
        }
        try {
            mediaPlayer.start()
        } catch (e: Exception) {
            Logger.d(TAG, "start ${type.name} failed: $e")
            finish()
        }
    }

    fun release() {
        val mediaPlayer = player ?: return
        player = null
        try {
            mediaPlayer.setOnCompletionListener(null)
            mediaPlayer.setOnErrorListener(null)
            mediaPlayer.release()
        } catch (e: Exception) {
            Logger.d(TAG, "release failed: $e")
        }
    }

    companion object {
        private const val TAG = "SoundPlayer"
    }
}
