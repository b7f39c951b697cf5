/*
 * Draws a pill-shaped progress bar: a grey track across the full width, then a filled part from
 * the left whose width is the value's share of the max. The two setters only store a number and
 * call invalidate, so each change is redrawn through onDraw.
 */
package com.calnevel.caige.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * 渐变进度条: a rounded track whose filled part is value / max, drawn with a gradient.
 */
class GradientProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progressMax = 100

    private var progressValue = 0

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE0E0E0.toInt() }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * onDraw reuses this rect for both the track and the fill, so drawing allocates no rect.
     */
    private val rect = RectF()

    fun setProgressMax(max: Int) {
        progressMax = max
        invalidate()
    }

    fun setProgressValue(value: Int) {
        progressValue = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // A max of 0 or less draws the empty track only.
        if (progressMax <= 0) return
        // For example, width 300, max 100 and value 25 give 75; values past max clamp to 300 and
        // negatives clamp to 0.
        val filled = width * (progressValue.toFloat() / progressMax).coerceIn(0f, 1f)
        if (filled <= 0f) return
        // The gradient ends at filled, so the whole colour range always fits inside the filled
        // part.
        progressPaint.shader = LinearGradient(
            0f, 0f, filled, 0f,
            START_COLOR, END_COLOR, Shader.TileMode.CLAMP
        )
        rect.set(0f, 0f, filled, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }

    companion object {
        private const val START_COLOR = 0xFFFFC24B.toInt()
        private const val END_COLOR = 0xFFFF6A3D.toInt()
    }
}
