/*
 * Checks the links on the settings screen. Its three rows start About, the agreement page and the
 * privacy page. The two web screens load pages bundled in the app's assets into their WebView. The
 * About screen shows the version and description, and tapping the version returns to
 * MainActivity's first tab.
 */
package com.calnevel.caige.ui.mine

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.calnevel.caige.R
import com.calnevel.caige.databinding.ActivityAboutBinding
import com.calnevel.caige.ui.MainActivity
import com.calnevel.caige.ui.h5.AgreementWebActivity
import com.calnevel.caige.ui.h5.PrivacyWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {

    @Test
    fun settingsOpensAboutAndTheAgreementAndPrivacyPages() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Rows are clicked in order, and each started intent is taken before the next click.
        val intents = listOf(R.id.item_about, R.id.item_agreement, R.id.item_privacy).map {
            setting.findViewById<View>(it).performClick()
            shadowOf(setting).nextStartedActivity
        }
        assertEquals(
            listOf(AboutActivity::class.java, AgreementWebActivity::class.java, PrivacyWebActivity::class.java).map { it.name },
            intents.map { it.component?.className }
        )

        // Each page is shipped with the app and shown in the screen's WebView.
        val pages = listOf(AgreementWebActivity::class.java, PrivacyWebActivity::class.java).zip(intents.drop(1)).map { (type, intent) ->
            val page: Activity = Robolectric.buildActivity(type, intent).setup().get()
            // The shadow records the URL last passed to loadUrl.
            shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        }
        assertEquals(listOf("file:///android_asset/agreement.html", "file:///android_asset/privacy.html"), pages)
        pages.forEach { url ->
            assertTrue(setting.assets.open(url.substringAfterLast('/')).use { it.readBytes() }.isNotEmpty())
        }
    }

    @Test
    fun aboutShowsTheVersionAndTheVersionLeadsToTheFirstTab() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val b = ActivityAboutBinding.bind(about.viewParent)
        assertEquals("2.1.1", b.aboutVersion.text.toString())
        // The description is the mine_about_text string formatted with the app's name.
        assertEquals(about.getString(R.string.mine_about_text, "猜歌达人"), b.tvDesc.text.toString())
        assertTrue(b.tvDesc.text.startsWith("猜歌达人"))

        b.aboutVersion.performClick()
        val intent = shadowOf(about).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // A default of -1 tells a missing TAB_ITEM extra apart from tab 0.
        assertEquals(0, intent.getIntExtra(MainActivity.TAB_ITEM, -1))
        assertTrue(about.isFinishing)
    }
}
