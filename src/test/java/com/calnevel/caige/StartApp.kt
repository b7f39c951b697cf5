/*
 * Runs MainActivity in Robolectric against the local GameServer and prints the tab bar, with the
 * selected tab in brackets, followed by the current tab label. It asserts nothing: it only waits
 * until the label is non-empty.
 */
package com.calnevel.caige

import android.widget.TextView
import com.calnevel.caige.TestSupport.startServer
import com.calnevel.caige.TestSupport.waitUntil
import com.calnevel.caige.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): the stand-in server, then ui.MainActivity in Robolectric; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        startServer()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val current = activity.findViewById<TextView>(R.id.tv_current_tab)
        waitUntil { current.text.isNotEmpty() }
        val tabs = listOf(R.id.tv_first, R.id.tv_second, R.id.tv_third, R.id.tv_fourth)
            .map { activity.findViewById<TextView>(it) }
            .filter { it.isShown }
        println("MainActivity tabs: " + tabs.joinToString(" | ") { if (it.isSelected) "[${it.text}]" else "${it.text}" })
        println("Selected tab: ${current.text}")
    }
}
