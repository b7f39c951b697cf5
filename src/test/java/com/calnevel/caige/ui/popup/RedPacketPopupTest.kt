/*
 * Checks the three red packet popups: the wall, the daily sign and the task. Each is opened with
 * string extras and clicked, which plays a reward video whose result comes from
 * TTAdRewardVideoSDKHelper.outcome and then claims from GameServer over HTTP. Because the server
 * replies off the main thread, awaitClose keeps advancing the main looper until the popup
 * finishes. The claimed reward is then read from the title of the ResultPopupActivity the popup
 * started. The three ShareViewModel sync flags, the event list, audit and outcome are global and
 * are reset around each test.
 */
package com.calnevel.caige.ui.popup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.calnevel.caige.R
import com.calnevel.caige.TestSupport
import com.calnevel.caige.server.GameServer
import com.calnevel.caige.util.ttad.ExtraBody
import com.calnevel.caige.util.ttad.SceneType
import com.calnevel.caige.viewmodel.ShareViewModel
import com.calnevel.caige.util.ttad.TTAdRewardVideoSDKHelper
import com.calnevel.caige.util.ttad.TTAdRewardVideoSDKHelper.Outcome
import com.umeng.analytics.MobclickAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The red packet popups: reward ad, then the claim at the stand-in server, then ResultPopupActivity.
 */
@RunWith(RobolectricTestRunner::class)
class RedPacketPopupTest {

    /**
     * This is a new instance on every access, so set and read only meet if the flags are shared
     * across instances.
     */
    private val share get() = ShareViewModel(TestSupport.sp)

    @Before
    fun reset() {
        MobclickAgent.events.clear()
        // All three flags start false, so a later true proves the popup under test set them.
        share.run { listOf(syncTask, syncUserGold, syncCurrentHitsGet).forEach { it.value = false } }
        TestSupport.sp.audit = "0"
    }

    @After
    fun resetAd() {
        // Restores the global result that the other tests assume.
        TTAdRewardVideoSDKHelper.outcome = Outcome.REWARDED
    }

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(TestSupport.app, cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets requests come back and animations run until the popup closes. */
    private fun Activity.awaitClose() = TestSupport.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        isFinishing
    }

    /** The title of the ResultPopupActivity this popup opened. */
    private fun Activity.result(): String {
        val next = shadowOf(this).nextStartedActivity
        // Fails when the popup started some other activity. If it started none, next is null and
        // the call fails before this check.
        assertEquals(ResultPopupActivity::class.java.name, next.component?.className)
        val popup = Robolectric.buildActivity(ResultPopupActivity::class.java, next).setup().get()
        return popup.findViewById<TextView>(R.id.tv_result_title).text.toString()
    }

    @Test
    fun wallCountsDownThenClaimsTheBagAfterTheAd() {
        // Each test signs in a different phone. Server state such as the daily sign is kept per
        // user until stop(), so separate users keep the tests independent.
        TestSupport.signIn("13900000101")
        val activity = open(RedWallRewardPopupActivity::class.java)
        val close = activity.findViewById<TextView>(R.id.popup_close_text)
        assertTrue(close.text.endsWith("秒后可关闭"))
        assertFalse(close.isEnabled)
        // One second of clock time ends the countdown, after which the close text turns into the
        // give-up text and is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("放弃奖励", close.text.toString())
        assertTrue(close.isEnabled)

        activity.click(R.id.popup_reward_mid)
        activity.awaitClose()
        // 0.30元 matches the server's only 0.30 wall reward, category "1", which tells which reward
        // the middle bag claims.
        assertEquals("恭喜获得0.30元", activity.result())
        assertEquals(true, share.syncCurrentHitsGet.value)
        assertEquals(listOf("OnPlay", "OnReward", "OnClick"), MobclickAgent.events.map { it.params["ad_state"] })
    }

    @Test
    fun signOpensTheGoldResultOnceADay() {
        TestSupport.signIn("13900000102")
        var activity = open(SignRedPopupActivity::class.java)
        activity.click(R.id.open_btn)
        activity.awaitClose()
        // The server's sign reply is Gold 50, shown as "50金币".
        assertEquals("恭喜获得50金币", activity.result())
        assertEquals(true, share.syncTask.value)
        assertEquals(true, share.syncUserGold.value)
        assertEquals("ad_scene_sign", MobclickAgent.events.first().eventId)

        // The second sign on the same day gets the server's already-signed failure. The popup
        // shows its own toast and opens no result.
        activity = open(SignRedPopupActivity::class.java)
        activity.click(R.id.open_btn)
        activity.awaitClose()
        assertEquals("签到失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun taskClaimOpensTheResultByTypeAndUnknownTaskFails() {
        TestSupport.signIn("13900000103")
        // task_video maps to Money 0.10 on the server, hence "0.10元".
        var activity = open(TaskRedPopupActivity::class.java, "uuid" to "task_video", "type" to "money")
        activity.click(R.id.view_popup)
        activity.awaitClose()
        assertEquals("恭喜获得0.10元", activity.result())
        assertEquals(true, share.syncTask.value)
        assertEquals(true, share.syncUserGold.value)

        share.syncUserGold.value = false
        // An unknown uuid gets a success reply with empty data. The popup treats that as a failure
        // and leaves syncUserGold untouched.
        activity = open(TaskRedPopupActivity::class.java, "uuid" to "task_unknown", "type" to "money")
        activity.click(R.id.open_btn)
        activity.awaitClose()
        assertEquals("视频未看完，未能获得金币", activity.result())
        assertEquals(false, share.syncUserGold.value)
    }

    @Test
    fun afterAFailedClaimALoadedAdWaitsForTheTapAndTheNextAdClaimsAgain() {
        TestSupport.signIn("13900000105")
        // stop() closes the listener and drops every token, so the claim fails with the network
        // toast and the popup stays open.
        GameServer.stop()
        val activity = open(TaskRedPopupActivity::class.java, "uuid" to "task_video", "type" to "money")
        activity.click(R.id.open_btn)
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "数据不给力！请稍后再试" }
        assertFalse(activity.isFinishing)

        val played = MobclickAgent.events.size
        // Preparing an ad directly records no event, which shows a loaded ad waits for the tap
        // instead of playing by itself.
        activity.prepareRewardAd(ExtraBody(SceneType.TASK, "task_video"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(played, MobclickAgent.events.size)

        // A new sign-in is needed because stop() forgot the earlier token.
        TestSupport.signIn("13900000105")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.click(R.id.open_btn)
        activity.awaitClose()
        assertEquals("恭喜获得0.10元", activity.result())
    }

    @Test
    fun refusedAdOpensEachPopupsFailure() {
        // Refused videos fail before any reward, so this test never signs in.
        TTAdRewardVideoSDKHelper.outcome = Outcome.REFUSED
        var activity: Activity = open(RedWallRewardPopupActivity::class.java)
        activity.click(R.id.popup_reward_left)
        assertEquals("视频未看完，未能获得奖励", activity.result())
        assertTrue(activity.isFinishing)

        activity = open(SignRedPopupActivity::class.java)
        activity.click(R.id.open_btn)
        assertEquals("视频未看完，签到失败", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)

        // The task failure title depends on the type extra: score names gold, and money names the
        // reward.
        for ((type, title) in listOf("score" to "视频未看完，未能获得金币", "money" to "视频未看完，未能获得奖励")) {
            activity = open(TaskRedPopupActivity::class.java, "uuid" to "task_share", "type" to type)
            activity.click(R.id.open_btn)
            assertEquals(title, activity.result())
            assertTrue(activity.isFinishing)
        }
        // No refused path may mark tasks for a refresh.
        assertEquals(false, share.syncTask.value)
    }

    @Test
    fun reviewModeClaimsWithoutTheAdFromTheOpenButtonOnly() {
        // In review mode the open button claims directly without playing an ad, so no event is
        // recorded. task_share maps to Gold 20.
        TestSupport.sp.audit = "1"
        TestSupport.signIn("13900000104")
        val activity = open(TaskRedPopupActivity::class.java, "uuid" to "task_share", "type" to "score")
        // No listener is set on the popup body in review mode, so only open_btn claims.
        assertFalse(activity.findViewById<View>(R.id.view_popup).performClick())

        activity.click(R.id.open_btn)
        activity.awaitClose()
        assertEquals("恭喜获得20金币", activity.result())
        assertEquals(emptyList<Any>(), MobclickAgent.events)
    }
}
