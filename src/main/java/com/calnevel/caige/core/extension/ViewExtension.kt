package com.calnevel.caige.core.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Outline
import android.graphics.Typeface
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.calnevel.caige.core.constant.Constant
import kotlin.math.roundToInt

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * A click within Constant.DELAY_MIDDLE ms of the last one handled on this listener is ignored.
 */
fun View.setOnSingleClickListener(listener: (View) -> Unit) {
    var lastClickTime = -1L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime >= 0 && now - lastClickTime < Constant.DELAY_MIDDLE) return@setOnClickListener
        lastClickTime = now
        listener(it)
    }
}

fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * Sets this view's height to the status bar's, 0 when the system has no such dimen.
 */
fun View.adaptStatusBarHeight() {
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    layoutParams?.let {
        it.height = height
        layoutParams = it
    }
}

/**
 * Clips the view to a rectangle with rounded corners of radius px.
 */
fun View.clipOutlineCornerRadius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

/**
 * Screen width in dp less margin dp on each side.
 */
fun getBannerWidthWithDp(context: Context, margin: Int): Int {
    val metrics = context.resources.displayMetrics
    return (metrics.widthPixels / metrics.density).toInt() - margin * 2
}

fun Context.makeShortToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.makeShortToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

/**
 * dp转px with this context's density, rounded.
 */
fun Context.convertToDp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

/**
 * 审核模式或无广告渠道下隐藏
 */
fun View.toReviewByAd(isReview: Boolean, channel: String) {
    if (isReview || Constant.CHANNEL_WITHOUT_AD.contains(channel)) hide() else show()
}

/**
 * 连击数 "x<n>": the x smaller, the whole bold.
 */
fun toDisplayIconReplaceText(text: String, context: Context): CharSequence {
    val span = SpannableStringBuilder("x").append(text)
    span.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}

/* ============================  动画 ===========================*/

/**
 * 按钮呼吸: endless gentle scale pulse, stopped by stopAnim.
 */
fun View.toAnimForBtn() {
    startAnimation(endlessScale(1.08f, 800L))
}

/**
 * 心跳: endless quick scale beat, stopped by stopAnim.
 */
fun View.toAnimForHeartbeatBtn() {
    startAnimation(endlessScale(1.2f, 250L))
}

/**
 * 音乐盒转动: endless rotation, stopped by stopAnim.
 */
fun View.toAnimForMusicBox() {
    startAnimation(
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 4000L
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
        }
    )
}

/**
 * Stops what toAnimForBtn, toAnimForHeartbeatBtn and toAnimForMusicBox started.
 */
fun View.stopAnim() {
    clearAnimation()
}

/**
 * 选项淡入, then end. end also runs when the fade is cancelled.
 */
fun View.toAlphaForRaceShow(end: (() -> Unit)? = null) {
    alpha = 0f
    startEndingAnimator(Constant.DELAY_SHORT + 100, end, PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f))
}

/**
 * 选项淡出
 */
fun View.toAlphaForRaceHide() {
    startEndingAnimator(Constant.DELAY_SHORT + 100, null, PropertyValuesHolder.ofFloat(View.ALPHA, 0f))
}

/**
 * Shows the view and fades it in from its current alpha, then end (also on cancel).
 */
fun View.toAnimForShow(end: (() -> Unit)? = null) {
    show()
    startEndingAnimator(Constant.DELAY_SHORT + 100, end, PropertyValuesHolder.ofFloat(View.ALPHA, 1f))
}

/**
 * Slow shrink and fade out, then the view is gone and end runs (also on cancel).
 */
fun View.toAnimForHideLong(end: (() -> Unit)? = null) {
    startEndingAnimator(
        Constant.DELAY_LONG,
        {
            hide()
            end?.invoke()
        },
        PropertyValuesHolder.ofFloat(View.ALPHA, 0f),
        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f)
    )
}

private fun endlessScale(to: Float, time: Long): Animation =
    ScaleAnimation(1f, to, 1f, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = time
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    }

/**
 * An ObjectAnimator runs whether or not the view is attached, and onAnimationEnd also comes after
 * a cancel, so end always runs once. A new one on the same properties cancels the running one.
 */
private fun View.startEndingAnimator(time: Long, end: (() -> Unit)?, vararg values: PropertyValuesHolder) {
    ObjectAnimator.ofPropertyValuesHolder(this, *values).apply {
        duration = time
        setAutoCancel(true)
        if (end != null) {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    end()
                }
            })
        }
        start()
    }
}
