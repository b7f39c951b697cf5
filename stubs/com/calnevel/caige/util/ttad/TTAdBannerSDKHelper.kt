// Stand-in for the ad service's banner SDK helper: shows a plain "广告" placeholder instead of an ad.
package com.calnevel.caige.util.ttad

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Reports "prepared" on the main thread after construction, so the caller's setters run first.
 * displayAd hands over a placeholder widthDp x 60dp, or nothing in review mode.
 */
class TTAdBannerSDKHelper(private val context: Context, private val isReview: Boolean, private val widthDp: Int) {

    private val handler = Handler(Looper.getMainLooper())

    private var onAdPrepare: (() -> Unit)? = null
    private var onAdSuccess: ((View, Int, Int) -> Unit)? = null
    private var onAdError: (() -> Unit)? = null
    private var onAdClose: (() -> Unit)? = null

    private val prepared = Runnable { onAdPrepare?.invoke() }

    init {
        handler.post(prepared)
    }

    fun setOnAdPrepare(callback: () -> Unit) {
        onAdPrepare = callback
    }

    fun setOnAdSuccess(callback: (View, Int, Int) -> Unit) {
        onAdSuccess = callback
    }

    fun setOnAdError(callback: () -> Unit) {
        onAdError = callback
    }

    fun setOnAdClose(callback: () -> Unit) {
        onAdClose = callback
    }

    fun displayAd() {
        if (isReview) return
        val density = context.resources.displayMetrics.density
        val view = TextView(context).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.LTGRAY)
            layoutParams = ViewGroup.LayoutParams((widthDp * density).toInt(), (HEIGHT_DP * density).toInt())
        }
        onAdSuccess?.invoke(view, widthDp, HEIGHT_DP)
    }

    fun onDestroyAd() {
        handler.removeCallbacks(prepared)
        onAdPrepare = null
        onAdSuccess = null
        onAdError = null
        onAdClose = null
    }

    companion object {
        private const val HEIGHT_DP = 60
    }
}
