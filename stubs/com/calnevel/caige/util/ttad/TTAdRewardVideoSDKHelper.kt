// Stand-in for the ad service's reward video SDK helper: no ad is loaded or shown; tests set outcome.
package com.calnevel.caige.util.ttad

import android.app.Activity

/**
 * Reports at once what the real helper reports after loading and playing a reward video.
 * outcome picks the result; only tests set it.
 */
class TTAdRewardVideoSDKHelper(activity: Activity, userId: String, extra: String) {

    enum class Outcome { REWARDED, REFUSED, VIDEO_ERROR, LOAD_ERROR }

    companion object {
        @JvmStatic
        var outcome = Outcome.REWARDED
    }

    private var onAdPrepare: (() -> Unit)? = null
    private var onAdError: (() -> Unit)? = null
    private var onAdShow: (() -> Unit)? = null
    private var onRewardVerify: ((Boolean) -> Unit)? = null
    private var onVideoError: (() -> Unit)? = null

    fun setOnAdPrepare(callback: () -> Unit) {
        onAdPrepare = callback
    }

    fun setOnAdError(callback: () -> Unit) {
        onAdError = callback
    }

    fun setOnAdShow(callback: () -> Unit) {
        onAdShow = callback
    }

    fun setOnRewardVerify(callback: (Boolean) -> Unit) {
        onRewardVerify = callback
    }

    fun setOnVideoError(callback: () -> Unit) {
        onVideoError = callback
    }

    /**
     * The ad is loaded; LOAD_ERROR fails this load once and falls back to REWARDED, so the
     * reload succeeds.
     */
    fun initCreateAd() {
        if (outcome == Outcome.LOAD_ERROR) {
            outcome = Outcome.REWARDED
            onAdError?.invoke()
        } else {
            onAdPrepare?.invoke()
        }
    }

    /**
     * Shows nothing: the video "plays" and is watched to the end, skipped (REFUSED) or fails
     * (VIDEO_ERROR).
     */
    fun displayAd(scene: SceneType) {
        when (outcome) {
            Outcome.VIDEO_ERROR -> onVideoError?.invoke()
            Outcome.REFUSED -> {
                onAdShow?.invoke()
                onRewardVerify?.invoke(false)
            }
            else -> {
                onAdShow?.invoke()
                onRewardVerify?.invoke(true)
            }
        }
    }

    fun onDestroyAd() {
        onAdPrepare = null
        onAdError = null
        onAdShow = null
        onRewardVerify = null
        onVideoError = null
    }
}
