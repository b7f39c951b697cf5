package com.calnevel.caige.util.media

import android.media.MediaPlayer
import com.calnevel.caige.util.Logger

/**
 * 歌曲播放. Every MediaPlayer call is guarded: a failure (e.g. a source that cannot be read) is
 * logged and the player stays silent.
 */
class AudioPlayer {

    private var player: MediaPlayer? = null

    /**
     * True once the current source is prepared; stop and a new source clear it.
     */
    private var prepared = false

    /**
     * Whether the song should play once prepared; pause clears it.
     */
    private var playWhenReady = false

    /**
     * Plays url from the start, replacing whatever was playing.
     */
    fun start(url: String) {
        prepared = false
        playWhenReady = true
        guard("start($url)") {
            val mediaPlayer = player ?: MediaPlayer().also { player = it }
            mediaPlayer.reset()
            mediaPlayer.setOnPreparedListener {
                prepared = true
                if (playWhenReady) guard("start") { it.start() }
            }
            mediaPlayer.setOnErrorListener { _, what, extra ->
                Logger.d(TAG, "error $what/$extra")
                prepared = false
                true
            }
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
        }
    }

    /**
     * Resumes the current song (at once when prepared, else once it is).
     */
    fun start() {
        playWhenReady = true
        if (prepared) guard("resume") { player?.start() }
    }

    fun pause() {
        playWhenReady = false
        if (prepared) guard("pause") {
            player?.takeIf { it.isPlaying }?.pause()
        }
    }

    /**
     * Stops the song; only start(url) plays again.
     */
    fun stop() {
        playWhenReady = false
        guard("stop") {
            // A player still preparing cannot be stopped, only reset.
            if (prepared) player?.stop() else player?.reset()
        }
        prepared = false
    }

    fun destroy() {
        playWhenReady = false
        prepared = false
        guard("release") { player?.release() }
        player = null
    }

    private inline fun guard(action: String, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Logger.d(TAG, "$action failed: $e")
        }
    }

    companion object {
        private const val TAG = "AudioPlayer"
    }
}
