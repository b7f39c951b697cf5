/*
 * Starts MainActivity against the local GameServer with a TabItem extra of 2. It checks that the
 * tab bar shows the server's four tabs in order, that the third tab is selected, and that the
 * saved audit flag reads "0".
 */
package com.calnevel.caige

import android.content.Intent
import android.widget.TextView
import com.calnevel.caige.TestSupport.startServer
import com.calnevel.caige.TestSupport.waitUntil
import com.calnevel.caige.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsTheServersTabsAndSelectsTheExtrasTab() {
        startServer()
        // The extra value 2 leads to the third slot, "挑战", being selected, as the assertions below
        // show.
        val intent = Intent(TestSupport.app, MainActivity::class.java).putExtra("TabItem", 2)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val current = activity.findViewById<TextView>(R.id.tv_current_tab)
        // The current-tab label is filled only after the server reply has been handled on the main
        // looper, so the test waits for it before reading any tab.
        waitUntil { current.text.isNotEmpty() }

        assertEquals(listOf("猜歌", "任务", "挑战", "我的"),
            listOf(R.id.tv_first, R.id.tv_second, R.id.tv_third, R.id.tv_fourth).map { activity.findViewById<TextView>(it).text.toString() })
        assertEquals("挑战", current.text.toString())
        assert(activity.findViewById<TextView>(R.id.tv_third).isSelected)
        assertEquals("0", TestSupport.sp.audit)
    }
}
