@file:JvmName("TabLayoutKt")

package com.calnevel.caige.core.view

/**
 * Any value that matches no tab falls back to the first tab.
 */
fun Int.toTab(): TabItem {
    return when (this) {
        TabItem.TAB_TYPE_FIRST.value -> {
            TabItem.TAB_TYPE_FIRST
        }

        TabItem.TAB_TYPE_SECOND.value -> {
            TabItem.TAB_TYPE_SECOND
        }

        TabItem.TAB_TYPE_THIRD.value -> {
            TabItem.TAB_TYPE_THIRD
        }

        TabItem.TAB_TYPE_FOURTH.value -> {
            TabItem.TAB_TYPE_FOURTH
        }

        else -> {
            TabItem.TAB_TYPE_FIRST
        }
    }
}
