/*
 * Reads SharedPrefService through a fresh instance from TestSupport.sp each time, so every
 * assertion sees what earlier instances wrote to the same preferences. The tests cover user and
 * token storage with logout, syncing the audit flag and tab list from an IndexResponse, and the
 * Base64 form of toString.
 */
package com.calnevel.caige.core

import android.util.Base64
import com.calnevel.caige.TestSupport
import com.calnevel.caige.data.IndexData
import com.calnevel.caige.data.IndexResponse
import com.calnevel.caige.data.TabBarItem
import com.calnevel.caige.data.UserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefServiceTest {

    @Test
    fun keepsValuesAndTheUserAcrossInstances() {
        // Values are written through one instance and read through another, which shows they are
        // persisted and not held in the object.
        TestSupport.sp.apply {
            privacyApp = true
            deviceId = "device-1"
            saveUser(UserBean("u1", "a.png", "Tom"))
            token = "t1"
        }
        val sp = TestSupport.sp
        assertTrue(sp.privacyApp)
        assertEquals("u1", sp.userId)
        // isLoginAuth is true here, after both a user and a token have been saved.
        assertTrue(sp.isLoginAuth)

        sp.updateUserAvatar("b.png")
        sp.updateUserNick("Ann")
        assertEquals(UserBean("u1", "b.png", "Ann"), TestSupport.sp.getCurrentUser())

        sp.logout()
        assertNull(sp.getCurrentUser())
        assertFalse(sp.isLoginAuth)
        // logout keeps the last uid instead of falling back to deviceId
        assertEquals("u1", sp.userId)
        assertEquals("default", sp.channel)
    }

    @Test
    fun syncsAuditAndTabsFromTheIndex() {
        val sp = TestSupport.sp
        // A fresh store starts in review mode and has no tabs.
        assertTrue(sp.isReview)
        assertNull(sp.getTabs())
        val tabs = listOf(TabBarItem("猜歌", 1), TabBarItem("我的", 2))

        sp.toSyncReview(IndexResponse(data = IndexData("0", tabs)))
        assertFalse(sp.isReview)
        assertEquals(tabs, sp.getTabs())

        // A null response changes nothing: isReview stays false.
        sp.toSyncReview(null)
        assertFalse(sp.isReview)
        // no data: audit back to "1", the saved tabs kept
        sp.toSyncReview(IndexResponse())
        assertTrue(sp.isReview)
        assertEquals(tabs, sp.getTabs())
    }

    @Test
    fun encodesTheSignedInState() {
        val sp = TestSupport.sp
        sp.token = "ab"
        // toString is NO_WRAP Base64 of a JSON object holding identifier and token; the newline
        // check confirms that no line wrapping occurs.
        val decoded = String(Base64.decode(sp.toString(), Base64.NO_WRAP))
        assertEquals("{\"identifier\":\"mvvm\",\"token\":\"ab\"}", decoded)
        assertFalse(sp.toString().contains("\n"))
    }
}
