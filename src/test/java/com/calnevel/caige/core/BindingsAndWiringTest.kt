/*
 * Checks wiring under Robolectric in two ways: that each listed view binding inflates its layout,
 * and that the Hilt graph fills injected fields in screens and builds every app ViewModel.
 * JsonScreen is a minimal subclass of BaseJsonFeatureActivity that lets the test reach the
 * injected fields of that base class.
 */
package com.calnevel.caige.core

import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnevel.caige.R
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.databinding.*
import com.calnevel.caige.ui.MainActivity
import com.calnevel.caige.ui.address.AddressEditActivity
import com.calnevel.caige.ui.base.BaseJsonFeatureActivity
import com.calnevel.caige.viewmodel.*
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsAndWiringTest {

    /** A screen on BaseJsonFeatureActivity, as the app's JSON screens are written. */
    class JsonScreen : BaseJsonFeatureActivity() {
        override fun getBaseProperties() = BaseProperties(R.layout.activity_web, false)
    }

    @Test
    fun everyCommittedBindingBindsItsLayout() {
        // Uses an activity's inflater so the layouts resolve against an activity context; a
        // binding's inflate throws if its layout lacks a view the binding requires.
        val inflater = LayoutInflater.from(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        listOf<(LayoutInflater) -> Any>(
            ActivityBaseBinding::inflate, ActivityChallengeAnswerBinding::inflate,
            ActivityChallengeAnswerInfiniteBinding::inflate, ActivityPopupTaskRedBinding::inflate,
            ActivitySettingBinding::inflate, ActivityWalletBindAlipayBinding::inflate, ActivityWebBinding::inflate,
            ActivityWelcomeBinding::inflate, RvChallengeLastRankingItemBinding::inflate,
            RvChallengeRankingItemBinding::inflate, RvChallengeThemeItemBinding::inflate,
            RvFeedbackImageItemBinding::inflate, ViewMainTabBinding::inflate
        ).forEach { assertNotNull(it(inflater)) }
    }

    @Test
    fun theHiltGraphInjectsScreensAndBuildsEveryViewModel() {
        val address = Robolectric.buildActivity(AddressEditActivity::class.java).setup().get()
        // PickerViewHelper needs an activity Context and Moshi, so a non-null value shows that
        // both are bound in the activity component.
        assertNotNull(address.pickerViewHelper)
        assertNotNull(address.sp)
        val json = Robolectric.buildActivity(JsonScreen::class.java).setup().get()
        assertNotNull(json.jsonHelper)
        // one SharedPrefService for the whole app
        assertSame(address.sp, json.sp)

        // The provider is scoped to the address activity; provider[...] creates each ViewModel on
        // first use, and the test fails there if its constructor arguments cannot be supplied.
        val provider = ViewModelProvider(address)
        listOf<Class<out ViewModel>>(
            ChallengeViewModel::class.java, GoodsViewModel::class.java, HomeViewModel::class.java,
            ShareViewModel::class.java, TaskViewModel::class.java, UserViewModel::class.java
        ).forEach { assertNotNull(provider[it]) }
        // The ViewModel's sp is the very object the activity received, so ViewModels and screens
        // share one SharedPrefService.
        assertSame(address.sp, provider[ShareViewModel::class.java].sp)
    }
}
