/*
 * Checks the guess result popups through Robolectric: each test builds a
 * GuessFailResultPopupActivity or GuessSuccessResultPopupActivity from an intent, clicks a view,
 * drains the main looper, and then reads the result from three places: canNextSong, the recorded
 * MobclickAgent events and the activity the popup started. The reward video result is chosen up
 * front through TTAdRewardVideoSDKHelper.outcome. That field, the event list and canNextSong are
 * global, so @Before and @After reset them around every test.
 */
package com.calnevel.caige.ui.popup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calnevel.caige.R
import com.calnevel.caige.TestSupport
import com.calnevel.caige.core.model.enums.NextType
import com.calnevel.caige.data.GuessResult
import com.calnevel.caige.util.ttad.TTAdRewardVideoSDKHelper
import com.calnevel.caige.util.ttad.TTAdRewardVideoSDKHelper.Outcome
import com.calnevel.caige.viewmodel.ShareViewModel
import com.umeng.analytics.MobclickAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The reward ad flow (FeatureRewardAdActivity) through the guess result popups.
 */
@RunWith(RobolectricTestRunner::class)
class GuessResultPopupTest {

    /**
     * Each read builds a new ShareViewModel over TestSupport.sp. The assertions therefore rely on
     * canNextSong being shared across instances: reset() writes it through one instance and every
     * assertion reads it through another.
     */
    private val nextSong get() = ShareViewModel(TestSupport.sp).canNextSong

    @Before
    fun reset() {
        // events() compares whole lists, so events recorded by an earlier test would break the
        // equality checks.
        MobclickAgent.events.clear()
        nextSong.value = NextType.Default
    }

    @After
    fun resetAd() {
        // outcome is a global setting, so a test that sets REFUSED or LOAD_ERROR would otherwise
        // leak into later tests that expect a reward.
        TTAdRewardVideoSDKHelper.outcome = Outcome.REWARDED
    }

    /**
     * Judging by the note texts asserted below, type 0 is a wrong answer and type 1 is a timeout.
     * setup() drives the activity through create, start and resume, so views and the banner are
     * ready on return.
     */
    private fun fail(type: Int, canResur: Boolean): Activity {
        val intent = Intent(TestSupport.app, GuessFailResultPopupActivity::class.java)
            .putExtra("type", type).putExtra("canResur", canResur).putExtra("uuid", "q1")
        return Robolectric.buildActivity(GuessFailResultPopupActivity::class.java, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Runs the callbacks the click posted, such as the ad steps and finish(), so they are done
        // before the assertions that follow.
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * Renders each event as "eventId:ad_state", for example "ad_scene_guess:OnPlay". An event with
     * no ad_state shows as "...:null".
     */
    private fun events() = MobclickAgent.events.map { it.eventId + ":" + it.params["ad_state"] }

    @Test
    fun guessFailResurrectionPlaysTheAdThenOpensTheResurrectionResult() {
        // audit "0" means not review mode, so the banner helper supplies a view and ads_container
        // ends up with exactly one child.
        TestSupport.sp.audit = "0"
        val activity = fail(0, true)
        assertEquals("很遗憾，答错了", activity.text(R.id.tv_note))
        assertEquals("看视频复活", activity.text(R.id.tv_btn_restart))
        assertTrue(activity.shown(R.id.tv_btn_restart) && activity.shown(R.id.btn_tip))
        assertNotNull(activity.findViewById<ImageView>(R.id.iv_gif).drawable)
        assertEquals(1, activity.findViewById<ViewGroup>(R.id.ads_container).childCount)

        // With the default REWARDED outcome, one tap plays the video, records OnPlay, OnReward and
        // OnClick, posts NextWithResurrection and opens the resurrection popup.
        activity.click(R.id.layout_restart)
        assertEquals(NextType.NextWithResurrection, nextSong.value)
        assertEquals(listOf("OnPlay", "OnReward", "OnClick").map { "ad_scene_guess:$it" }, events())
        assertFalse(activity.shown(R.id.pb_loading))
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ResurrectionResultPopupActivity::class.java.name, next.component?.className)
        // The captured intent is launched as a real activity to check the text it shows.
        val result = Robolectric.buildActivity(ResurrectionResultPopupActivity::class.java, next).setup().get()
        assertEquals("复活成功，继续加油！", result.text(R.id.tv_resurrection))
    }

    @Test
    fun guessFailTextsAndButtonsFollowTypeAndResurrection() {
        // type 1 with resurrection: the timed-out texts; the close text skips to the next song.
        var activity = fail(1, true)
        assertEquals("时间到了，没来得及作答", activity.text(R.id.tv_note))
        assertEquals("复活后可重新作答本首歌曲", activity.text(R.id.tv_note2))
        assertTrue(activity.shown(R.id.tv_btn_restart) && activity.shown(R.id.btn_tip))
        // The close text gives up on resurrection: it posts Next and starts no other popup.
        activity.click(R.id.popup_close_text)
        assertEquals(NextType.Next, nextSong.value)
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)

        // Without resurrection only the next button shows, and it moves on without an ad.
        for ((type, note) in listOf(1 to "时间到了", 0 to "很遗憾，答错了")) {
            // Reset on each pass so the Next left by the previous pass cannot satisfy the
            // assertion on its own.
            nextSong.value = NextType.Default
            activity = fail(type, false)
            assertEquals(note, activity.text(R.id.tv_note))
            assertTrue(activity.shown(R.id.tv_btn_next))
            assertFalse(activity.shown(R.id.tv_btn_restart) || activity.shown(R.id.btn_tip))
            activity.click(R.id.layout_restart)
            assertEquals(NextType.Next, nextSong.value)
            assertTrue(activity.isFinishing)
        }
        // None of the paths in this test may touch the ad, so no event at all is recorded.
        assertEquals(emptyList<String>(), events())
    }

    @Test
    fun guessSuccessShowsTheComboAndPostsNext() {
        fun success(result: GuessResult?): Activity {
            val intent = Intent(TestSupport.app, GuessSuccessResultPopupActivity::class.java).putExtra("Id", "q1")
            // The "Item" extra is left out for null, which exercises the popup's path with no
            // result.
            if (result != null) intent.putExtra("Item", result)
            return Robolectric.buildActivity(GuessSuccessResultPopupActivity::class.java, intent).setup().get()
        }
        TestSupport.sp.audit = "0"
        // A GuessResult of 3 shows the combo row as "x3".
        var activity = success(GuessResult(3))
        assertTrue(activity.shown(R.id.layout_guess_combo))
        assertEquals("x3", activity.text(R.id.tv_guess_combo_mun))
        assertEquals(1, activity.findViewById<ViewGroup>(R.id.ads_container).childCount)
        activity.click(R.id.layout_next_btn)
        assertEquals(NextType.Next, nextSong.value)
        assertTrue(activity.isFinishing)

        // No hits: no combo row; in review mode no banner either.
        TestSupport.sp.audit = "1"
        // Cleared so that the Default check below proves this popup posted nothing.
        nextSong.value = NextType.Default
        activity = success(GuessResult(0))
        assertFalse(activity.shown(R.id.layout_guess_combo))
        assertEquals(0, activity.findViewById<ViewGroup>(R.id.ads_container).childCount)
        // With zero hits the popup stays open until the user taps next.
        assertFalse(activity.isFinishing)
        assertEquals(NextType.Default, nextSong.value)

        // No result at all: straight to the next song.
        activity = success(null)
        // Without a result the popup finishes during setup and posts Next.
        assertTrue(activity.isFinishing)
        assertEquals(NextType.Next, nextSong.value)
    }

    @Test
    fun refusedOrFailedVideoPostsNextWithAToast() {
        // REFUSED plays the video and then skips it. VIDEO_ERROR never reaches play. Both end in
        // OnClick.
        val cases = mapOf(Outcome.REFUSED to listOf("OnPlay", "OnSkip", "OnClick"), Outcome.VIDEO_ERROR to listOf("OnVideoError", "OnClick"))
        for ((outcome, steps) in cases) {
            TTAdRewardVideoSDKHelper.outcome = outcome
            // reset() runs once per test, so each loop pass clears the shared state itself.
            MobclickAgent.events.clear()
            nextSong.value = NextType.Default
            val activity = fail(0, true)
            activity.click(R.id.layout_restart)
            // Both failures show the same toast, post plain Next and open no resurrection popup.
            assertEquals("复活失败！重新猜", ShadowToast.getTextOfLatestToast())
            assertEquals(NextType.Next, nextSong.value)
            assertEquals(steps.map { "ad_scene_guess:$it" }, events())
            assertFalse(activity.shown(R.id.pb_loading))
            assertTrue(activity.isFinishing)
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }

    @Test
    fun adLoadErrorReloadsWithTheSavedArguments() {
        // Review mode app-wide, but this popup asks for the ad explicitly; the reload must keep that and the scene.
        TestSupport.sp.audit = "1"
        // Even with audit "1" and a load error, the assertions expect the same rewarded sequence
        // under the guess scene as the success path.
        TTAdRewardVideoSDKHelper.outcome = Outcome.LOAD_ERROR
        val activity = fail(0, true)
        // performClick returns false when no listener ran, so the backdrop layout ignores taps.
        assertFalse(activity.findViewById<View>(R.id.layout_song_fail).performClick())
        activity.click(R.id.layout_restart)
        assertEquals(listOf("OnPlay", "OnReward", "OnClick").map { "ad_scene_guess:$it" }, events())
        assertEquals(NextType.NextWithResurrection, nextSong.value)
        assertFalse(activity.shown(R.id.loadAdAgain))
        assertTrue(activity.isFinishing)
    }
}
