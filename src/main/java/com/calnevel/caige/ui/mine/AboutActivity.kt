/*
 * Shows an about screen with the app version and description, and hosts a banner ad. initView
 * fills the texts and then calls initAd, which builds the ad helper and wires its callbacks to put
 * the ad view into adsContainer or clear it. onDestroy releases the helper. Tapping the version
 * text reopens MainActivity on the first tab and closes this screen.
 */
package com.calnevel.caige.ui.mine

import android.app.Activity
import android.content.Intent
import com.calnevel.caige.R
import com.calnevel.caige.core.extension.clipOutlineCornerRadius
import com.calnevel.caige.core.extension.getBannerWidthWithDp
import com.calnevel.caige.core.extension.toDp
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.core.view.TabItem
import com.calnevel.caige.databinding.ActivityAboutBinding
import com.calnevel.caige.ui.MainActivity
import com.calnevel.caige.ui.base.BaseFeatureActivity
import com.calnevel.caige.util.ttad.TTAdBannerSDKHelper

class AboutActivity : BaseFeatureActivity() {

    companion object {
         const val QQ = "123456789"
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so binding must only be touched from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAboutBinding.bind(viewParent)
    }

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(
            layoutId = R.layout.activity_about,
            isFullScreen = true,
            title = R.string.mine_about,
            isShowBack = true,
            backgroundResId = R.color.colorBackground
        )
    }

    override fun initView() {
        super.initView()
        binding.aboutVersion.text = sp.versionName
        val appName = getString(R.string.app_name)
        binding.tvDesc.text = getString(R.string.mine_about_text, appName)

        initAd()

        // Opens MainActivity with the first tab's value as an extra, then finishes so this screen
        // is not left on the back stack.
        binding.aboutVersion.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra(MainActivity.TAB_ITEM, TabItem.TAB_TYPE_FIRST.value)
            startActivity(intent)
            finish()
        }
    }

    private fun initAd() {
        // If building the helper throws, the exception is only printed and adBannerSDKHelper stays
        // null.
        try {
            adBannerSDKHelper = TTAdBannerSDKHelper(
                weakContext as Activity,
                sp.isReview,
                getBannerWidthWithDp(this, 30)
            ).apply {
                // The ad is shown as soon as it is prepared, with no further condition.
                setOnAdPrepare { displayAd() }
                setOnAdSuccess { view, _, _ ->
                    binding.adsContainer.removeAllViews()
                    binding.adsContainer.addView(view)
                    // Posted so the corner clipping runs after the current layout pass, once the
                    // view has its size.
                    view.post { view.clipOutlineCornerRadius(10.toDp()) }
                }
                setOnAdError {
                    binding.adsContainer.removeAllViews()
                }
                setOnAdClose {
                    binding.adsContainer.removeAllViews()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe call because the helper is null when initAd failed.
        adBannerSDKHelper?.onDestroyAd()
    }
}
