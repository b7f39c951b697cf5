/*
 * Sends debug messages to Logcat through Log.d, with the given tag and text.
 */
package com.calnevel.caige.util

import android.util.Log

/**
 * 日志
 */
object Logger {

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
