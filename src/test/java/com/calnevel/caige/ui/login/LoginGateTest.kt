/*
 * Checks the gates that send a signed-out user to the login screen:
 * SettingActivity.checkLoginCode, the feedback row's login check, and LoginAuthThirdActivity's
 * reaction to ShareViewModel.loginCallback. Each gate that logs out must start
 * LoginAuthThirdActivity with CLEAR_TASK and NEW_TASK and finish the current screen. The tests
 * read sp to see the login flag change. A last test checks the analytics event names and
 * parameters posted for reward ads.
 */
package com.calnevel.caige.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import com.calnevel.caige.R
import com.calnevel.caige.TestSupport.signIn
import com.calnevel.caige.TestSupport.sp
import com.calnevel.caige.core.constant.EventAdState
import com.calnevel.caige.ui.mine.FeedbackActivity
import com.calnevel.caige.ui.mine.SettingActivity
import com.calnevel.caige.util.ttad.SceneType
import com.calnevel.caige.viewmodel.ShareViewModel
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginGateTest {

    private fun openSetting() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private fun assertOpensLoginOnClearedTask(intent: Intent) {
        assertEquals(LoginAuthThirdActivity::class.java.name, intent.component?.className)
        // The flags are compared exactly, so any extra flag on the intent fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }

    @Test
    fun aLoginCodeLogsOutAndOpensTheLoginScreen() {
        signIn("13900000011")
        val setting = openSetting()

        // A code of 0 returns true and 500 returns false, but neither one logs out, starts an
        // activity or finishes the screen.
        assertTrue(setting.checkLoginCode(0))
        assertFalse(setting.checkLoginCode(500))
        assertTrue(sp.isLoginAuth)
        assertNull(shadowOf(setting).nextStartedActivity)
        assertFalse(setting.isFinishing)

        // Only 401 logs out here: it returns false, clears isLoginAuth, starts the login screen
        // and finishes settings.
        assertFalse(setting.checkLoginCode(401))
        assertFalse(sp.isLoginAuth)
        assertOpensLoginOnClearedTask(shadowOf(setting).nextStartedActivity)
        assertTrue(setting.isFinishing)
    }

    /** Settings' feedback row goes through checkLoginAuth. */
    @Test
    fun feedbackOpensWhenSignedInAndTheLoginScreenOtherwise() {
        signIn("13900000012")
        val setting = openSetting()
        val feedback = setting.findViewById<View>(R.id.item_feedback)
        feedback.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(setting).nextStartedActivity.component?.className)
        assertFalse(setting.isFinishing)

        // Emptying the token alone makes the same row treat the user as signed out.
        sp.token = ""
        feedback.performClick()
        assertOpensLoginOnClearedTask(shadowOf(setting).nextStartedActivity)
        assertTrue(setting.isFinishing)
    }

    @Test
    fun theLoginScreenClosesOnlyOnANewSuccess() {
        // A success left from an earlier login, a WeChat sign-in without WeChat and a failure keep it open.
        val loginCallback = ShareViewModel(sp).loginCallback
        // This success is set before the screen exists; a value already present when the screen
        // starts observing must not close it.
        loginCallback.value = LoginStatus.LoginSuccess("Phone")
        val auth = Robolectric.buildActivity(LoginAuthThirdActivity::class.java).setup().get()
        auth.findViewById<View>(R.id.btn_wx).performClick()
        loginCallback.value = LoginStatus.LoginFailure("验证码错误")
        // Runs the work posted by the click and the failure before the screen's state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(auth.isFinishing)
        assertNull(shadowOf(auth).nextStartedActivity)
        assertFalse(sp.isLoginAuth)

        // A value set on the main thread reaches the active observer at once, so no idle is needed
        // before the check.
        loginCallback.value = LoginStatus.LoginSuccess("Phone")
        assertTrue(auth.isFinishing)
    }

    @Test
    fun rewardAdEventsCarryTheScenesIdAndTheAdState() {
        val setting = openSetting()
        setting.postEventForRewardAd(SceneType.SIGN, EventAdState.OnReward)
        // With a null scene the event id falls back to ad_scene_reward; the state's name is sent
        // under ad_state.
        setting.postEventForRewardAd(null, EventAdState.OnClick)
        assertEquals(
            listOf("ad_scene_sign" to mapOf("ad_state" to "OnReward"), "ad_scene_reward" to mapOf("ad_state" to "OnClick")),
            MobclickAgent.events.takeLast(2).map { it.eventId to it.params }
        )
    }
}
