/*
 * Reports whether the activity's theme is translucent. It resolves the TranslucentTheme reference
 * through the theme, reads windowIsTranslucent from the resulting resource with false as the
 * default, and then recycles the TypedArray.
 */
package com.calnevel.caige.core.extension

import android.app.Activity
import android.util.TypedValue

import com.calnevel.caige.R

/**
 *  检查当前activity是否透明
 */
fun Activity.isActivityTransparent(): Boolean {
    val typedValue = TypedValue().also {
            theme.resolveAttribute(
                R.style.TranslucentTheme, it, true
            )
        }
    val attributes = intArrayOf(android.R.attr.windowIsTranslucent)
    return obtainStyledAttributes(typedValue.resourceId, attributes).run {
        getBoolean(0, false).also { recycle() }
    }
}
