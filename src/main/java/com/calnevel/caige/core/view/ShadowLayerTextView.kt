/*
 * A text view that always draws a soft shadow under its text, sized by screen density.
 */
package com.calnevel.caige.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 带阴影的文字
 */
class ShadowLayerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val density = resources.displayMetrics.density
        // At density 3 this is a 6px blur offset 3px downward.
        setShadowLayer(2 * density, 0f, density, 0x66000000)
    }
}
