/*
 * Drives a TabLayout placed as the content of a MainActivity. A server tab list fills the four
 * slots in list order, clicks and clickItem move the selection, the task tip can be toggled, and
 * review mode or channel can hide the second tab. TabItem.sort is global enum state that tests can
 * change, so @After resets each entry to its value between tests.
 */
package com.calnevel.caige.core

import android.view.View
import android.widget.TextView
import com.calnevel.caige.R
import com.calnevel.caige.core.view.TabItem
import com.calnevel.caige.core.view.TabLayout
import com.calnevel.caige.core.view.toTab
import com.calnevel.caige.data.TabBarItem
import com.calnevel.caige.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class TabLayoutTest {

    /**
     * These fields are rebuilt for every test, because JUnit creates a new instance for each test
     * method.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val tabLayout = TabLayout(activity).also { activity.setContentView(it) }
    private fun text(id: Int) = tabLayout.findViewById<TextView>(id)

    /** TabItem.sort lives in the enum, across tests. */
    @After
    fun resetSorts() = TabItem.values().forEach { it.sort = it.value }

    @Test
    fun showsTheServersTabsAndSelectsByClickAndByValue() {
        val clicked = mutableListOf<TabItem>()
        tabLayout.onClickTab = { clicked += it }
        // List order sets the slots: 我的 lands in the first slot and is selected, and 任务 in the
        // fourth.
        tabLayout.syncTabItems(listOf(TabBarItem("我的", 1), TabBarItem("猜歌", 2), TabBarItem("挑战", 3), TabBarItem("任务", 4)))
        assertEquals("我的", text(R.id.tv_first).text)
        assertEquals("任务", text(R.id.tv_fourth).text)
        assertTrue(text(R.id.tv_first).isSelected)

        tabLayout.findViewById<View>(R.id.layout_third).performClick()
        // onClickTab reports the clicked slot as TAB_TYPE_THIRD, and the selection moves off the
        // first slot.
        assertEquals(TabItem.TAB_TYPE_THIRD, clicked.last())
        assertTrue(text(R.id.tv_third).isSelected)
        assertFalse(text(R.id.tv_first).isSelected)

        // After this sync, 1.toTab() selects the fourth slot, and an unknown value such as 99
        // falls back to TAB_TYPE_FIRST.
        tabLayout.clickItem(1.toTab())
        assertTrue(text(R.id.tv_fourth).isSelected)
        assertEquals(TabItem.TAB_TYPE_FIRST, 99.toTab())
    }

    @Test
    fun defaultTabsTaskTipAndReviewMode() {
        tabLayout.syncTabItems(listOf(TabBarItem("猜歌", 1), TabBarItem("任务", 2), TabBarItem("挑战", 3), TabBarItem("我的", 4)))
        // A new TabLayout given a null list still selects its first slot.
        val fresh = TabLayout(activity)
        fresh.syncTabItems(null)
        assertTrue(fresh.findViewById<TextView>(R.id.tv_first).isSelected)

        // displayViewTaskTip switches the second tab's tip view between VISIBLE and GONE.
        tabLayout.displayViewTaskTip(true)
        assertEquals(View.VISIBLE, tabLayout.findViewById<View>(R.id.view_second_tip).visibility)
        tabLayout.displayViewTaskTip(false)
        assertEquals(View.GONE, tabLayout.findViewById<View>(R.id.view_second_tip).visibility)

        val second = tabLayout.findViewById<View>(R.id.layout_second)
        // Of these three cases, only review false with channel default shows the second tab; the
        // main looper is idled before each read.
        for ((review, channel, shown) in listOf(Triple(true, "default", false), Triple(false, "huawei", false), Triple(false, "default", true))) {
            tabLayout.showItemByReview(review, channel)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("$review/$channel", shown, second.visibility == View.VISIBLE)
        }
    }
}
