/*
 * Tests the prompt popups built on ActivityPopupPromptBinding: the agreement popup, its ask-again
 * popup, and ChallengeBackPopupActivity with its extras. Each popup's effect is read from
 * ShareViewModel LiveData (agreementStatusOpenApp and endChallenge), from sp, or from the activity
 * it starts. The shared getter builds a new ShareViewModel on every read, yet each read sees the
 * values the popups set.
 */
package com.calnevel.caige.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.calnevel.caige.R
import com.calnevel.caige.TestSupport.app
import com.calnevel.caige.TestSupport.sp
import com.calnevel.caige.core.model.enums.AgreementStatus
import com.calnevel.caige.databinding.ActivityPopupPromptBinding
import com.calnevel.caige.ui.AgreementAgainPopupActivity
import com.calnevel.caige.ui.AgreementPopupActivity
import com.calnevel.caige.ui.base.BaseFeatureActivity
import com.calnevel.caige.ui.challenge.ChallengeBackPopupActivity
import com.calnevel.caige.viewmodel.ShareViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupsTest {

    /**
     * A getter, so each use makes a new instance; the checks rely on every instance exposing the
     * same LiveData.
     */
    private val shared get() = ShareViewModel(sp)

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun prompt(activity: BaseFeatureActivity) = ActivityPopupPromptBinding.bind(activity.viewParent)

    /**
     * nextStartedActivity removes the intent it returns, so each call checks a newly started
     * activity.
     */
    private fun assertStarted(from: Activity, type: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component?.className) }

    private fun texts(b: ActivityPopupPromptBinding) =
        listOf(b.title, b.body, b.ctaNegative, b.ctaPositive).map { it.text.toString() }

    @Test
    fun refusingTheAgreementAsksAgainAndAgreeingThereLeadsBack() {
        // The status is set to Default first, so the refusal later in the test has a known value
        // to change.
        shared.agreementStatusOpenApp.value = AgreementStatus.Default
        val popup = open(AgreementPopupActivity::class.java)
        assertEquals(
            listOf(R.string.agreement_title, R.string.agreement_body, R.string.agreement_refuse, R.string.agreement_agree).map(popup::getString),
            texts(prompt(popup))
        )
        // Refusing starts the ask-again popup and finishes the first popup.
        prompt(popup).ctaNegative.performClick()
        val again = open(AgreementAgainPopupActivity::class.java, assertStarted(popup, AgreementAgainPopupActivity::class.java))
        assertTrue(popup.isFinishing)

        // Agreeing on the ask-again popup leads back to a new agreement popup.
        again.findViewById<View>(R.id.btn_agree).performClick()
        val popup2 = open(AgreementPopupActivity::class.java, assertStarted(again, AgreementPopupActivity::class.java))
        assertTrue(again.isFinishing)
        // Agreeing there stores privacyApp in sp and closes the popup.
        prompt(popup2).ctaPositive.performClick()
        assertTrue(sp.privacyApp)
        assertTrue(popup2.isFinishing)

        val again2 = open(AgreementAgainPopupActivity::class.java)
        // Refusing a second time sets UnAgree; idle runs the posted update before it is read.
        again2.findViewById<View>(R.id.btn_agree_not).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AgreementStatus.UnAgree, shared.agreementStatusOpenApp.value)
        assertTrue(again2.isFinishing)
    }

    @Test
    fun theBackPromptShowsItsExtrasAndEndsTheChallengeOnPositive() {
        shared.endChallenge.value = false
        val intent = Intent(app, ChallengeBackPopupActivity::class.java)
            .putExtra("title", "退出挑战").putExtra("body", "确定要退出吗？")
            .putExtra("Negative", "继续").putExtra("Positive", "退出")
        val stay = open(ChallengeBackPopupActivity::class.java, intent)
        assertEquals(listOf("退出挑战", "确定要退出吗？", "继续", "退出"), texts(prompt(stay)))
        assertEquals(View.VISIBLE, prompt(stay).ctaNegative.visibility)
        prompt(stay).ctaNegative.performClick()
        // The negative button only closes the popup; endChallenge stays false.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(stay.isFinishing)
        assertEquals(false, shared.endChallenge.value)

        val leave = open(ChallengeBackPopupActivity::class.java, intent)
        prompt(leave).ctaPositive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(leave.isFinishing)
        assertEquals(true, shared.endChallenge.value)
        // no race observes it here: cleared so a later race in this JVM does not end at once
        shared.endChallenge.value = false
    }

    @Test
    fun thePromptClosesWithoutBodyAndHidesAMissingNegative() {
        val type = ChallengeBackPopupActivity::class.java
        // A title without a body finishes the popup during setup.
        assertTrue(open(type, Intent(app, type).putExtra("title", "退出挑战")).isFinishing)

        val popup = open(type, Intent(app, type).putExtra("body", "确定要退出吗？"))
        assertFalse(popup.isFinishing)
        // With no Negative extra the button is hidden, and the positive button falls back to its
        // default text.
        assertEquals(View.GONE, prompt(popup).ctaNegative.visibility)
        assertEquals("确定", prompt(popup).ctaPositive.text.toString())
    }
}
