/*
 * Exercises phone login against the test GameServer. The tests cover sending an SMS code and its
 * resend countdown, logging in with the code the server issued, a wrong code, a rejected number,
 * and whether later requests carry the signed-in state. Screens are built with Robolectric and
 * bound through ActivityLoginVerificationBinding over viewParent, so the test clicks the same
 * views the activity uses. Clocked waits use idleFor, and server replies are awaited with
 * waitUntil.
 */
package com.calnevel.caige.ui.login

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calnevel.caige.R
import com.calnevel.caige.TestSupport.signIn
import com.calnevel.caige.TestSupport.sp
import com.calnevel.caige.TestSupport.startServer
import com.calnevel.caige.TestSupport.waitUntil
import com.calnevel.caige.core.base.LoadingState
import com.calnevel.caige.core.base.LoginState
import com.calnevel.caige.databinding.ActivityLoginVerificationBinding
import com.calnevel.caige.server.GameServer
import com.calnevel.caige.viewmodel.TaskViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun openPhoneLogin(): Pair<LoginVerificationActivity, ActivityLoginVerificationBinding> {
        startServer()
        val login = Robolectric.buildActivity(LoginVerificationActivity::class.java).setup().get()
        // bind attaches to the view tree the activity already inflated; it does not create new
        // views.
        return login to ActivityLoginVerificationBinding.bind(login.viewParent)
    }

    @Test
    fun phoneLoginFromTheLoginScreenSavesTheUserAndClosesBothScreens() {
        startServer()
        val phone = "13900000001"
        val auth = Robolectric.buildActivity(LoginAuthThirdActivity::class.java).setup().get()
        auth.findViewById<View>(R.id.btn_phone).performClick()
        val intent = shadowOf(auth).nextStartedActivity
        assertEquals(LoginVerificationActivity::class.java.name, intent.component?.className)
        val login = Robolectric.buildActivity(LoginVerificationActivity::class.java, intent).setup().get()
        val b = ActivityLoginVerificationBinding.bind(login.viewParent)

        // An empty phone sends nothing.
        b.codeBtn.performClick()
        // 600 ms gives any toast or request from the empty click time to appear before its absence
        // is checked.
        idleFor(600)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(GameServer.smsCode(phone))

        b.etPhone.setText(phone)
        // The login button stays disabled while the code field is empty.
        assertFalse(b.btnLogin.isEnabled)
        b.codeBtn.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.phone_code, phone), ShadowToast.getTextOfLatestToast())
        assertFalse(b.codeBtn.isEnabled)
        idleFor(1500)
        // 1.5 s after the send, the label shows between 57 and 60 seconds left; the range allows
        // for where the countdown's ticks fall.
        assertTrue(b.codeBtn.text.toString() in (57L..60L).map { login.getString(R.string.phone_re_code, it) })
        assertFalse(b.codeBtn.isEnabled)
        // With 61.5 s gone in total, the countdown has ended, and the button is re-enabled with
        // the resend label.
        idleFor(60_000)
        assertEquals(login.getString(R.string.phone_re_code_btn), b.codeBtn.text.toString())
        assertTrue(b.codeBtn.isEnabled)

        // GameServer keeps the code it sent for each phone, so the test can type the real code.
        b.etCode.setText(GameServer.smsCode(phone))
        assertTrue(b.btnLogin.isEnabled)
        b.btnLogin.performClick()
        // Both screens finish, because the auth screen closes on the new success posted to
        // loginCallback.
        waitUntil { login.isFinishing && auth.isFinishing }

        // The screen's own prefs (TestSupport.sp's Moshi reads no Kotlin classes).
        val user = login.sp.getCurrentUser()!!
        assertEquals("用户0001", user.nickname)
        assertEquals(user.uid, sp.userId)
        assertTrue(sp.isLoginAuth)
        assertEquals(LoginStatus.LoginSuccess("Phone"), login.shareViewModel.loginCallback.value)
    }

    @Test
    fun aWrongCodeReportsTheServersMessageAndCloses() {
        val (login, b) = openPhoneLogin()
        b.etPhone.setText("13900000002")
        // This code was never issued, so the server's error message ends up in LoginFailure and
        // the screen closes anyway.
        b.etCode.setText("12345")
        b.btnLogin.performClick()
        waitUntil { login.isFinishing }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LoginStatus.LoginFailure("验证码错误"), login.shareViewModel.loginCallback.value)
        assertFalse(sp.isLoginAuth)
        assertNull(login.sp.getCurrentUser())
    }

    @Test
    fun aFailedSendToastsAndLeavesTheCodeButtonUsable() {
        val (login, b) = openPhoneLogin()
        // A seven-digit number makes the send fail, so a toast appears and no countdown starts.
        b.etPhone.setText("1390000")
        b.codeBtn.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("获取验证码失败,请重试.", ShadowToast.getTextOfLatestToast())
        idleFor(1500)
        assertTrue(b.codeBtn.isEnabled)
        // After the failure the button keeps its first label and stays clickable.
        assertEquals(login.getString(R.string.phone_get_code), b.codeBtn.text.toString())
    }

    /** The HTTP client sends the signed-in state (sp.toString()) with each request. */
    @Test
    fun requestsCarryTheSignedInState() {
        val (login, _) = openPhoneLogin()
        // Scoped to the login activity's ViewModelStore, so the same TaskViewModel serves both
        // requests below.
        val tasks = ViewModelProvider(login)[TaskViewModel::class.java]
        tasks.postSign()
        // While signed out, the request ends in the LoginState object rather than in a result.
        waitUntil { tasks.dataState.value !is LoadingState }
        assertSame(LoginState, tasks.dataState.value)

        signIn("13900000003")
        tasks.postSign()
        // The same view model's next request succeeds after signIn, so the signed-in state is read
        // for each request rather than once.
        waitUntil { tasks.dataState.value is TaskViewModel.TaskState.SignState }
        assertEquals(0, (tasks.dataState.value as TaskViewModel.TaskState.SignState).result.code)
    }
}
