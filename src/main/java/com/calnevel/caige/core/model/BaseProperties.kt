package com.calnevel.caige.core.model

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * What BaseActivity needs to build a screen. isFullScreen shows the header bar with title and
 * back icon; popups leave it false and get no header.
 */
data class BaseProperties(
    @LayoutRes val layoutId: Int,
    val isFullScreen: Boolean = false,
    @StringRes val title: Int = 0,
    val isShowBack: Boolean = false,
    val backgroundResId: Int = 0
)
