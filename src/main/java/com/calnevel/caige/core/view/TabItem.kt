package com.calnevel.caige.core.view

import androidx.annotation.DrawableRes
import com.calnevel.caige.R

/**
 * 首页底部tab. sort is the tab's place in the bar, set from the server's tab list.
 */
enum class TabItem(val value: Int, val label: String) {
    TAB_TYPE_FIRST(0, "猜歌"),
    TAB_TYPE_SECOND(1, "任务"),
    TAB_TYPE_THIRD(2, "挑战"),
    TAB_TYPE_FOURTH(3, "我的");

    var sort: Int = value

    @DrawableRes
    fun getDrawable(): Int = when (this) {
        TAB_TYPE_FIRST -> R.drawable.ic_tab_first
        TAB_TYPE_SECOND -> R.drawable.ic_tab_second
        TAB_TYPE_THIRD -> R.drawable.ic_tab_third
        TAB_TYPE_FOURTH -> R.drawable.ic_tab_fourth
    }

    companion object {
        /**
         * An unknown title gives the first tab.
         */
        fun fromLabel(title: String): TabItem = values().firstOrNull { it.label == title } ?: TAB_TYPE_FIRST
    }
}
