/*
 * Displays a challenge's rules as a popup, with a banner ad below them. The title and description
 * come from the launching intent's TYPE and RULE extras, and fall back to generic strings when
 * these are missing. The ad helper is created during initView, fills adsContainer through its
 * callbacks, and is released in onDestroy.
 */
package com.calnevel.caige.ui.challenge

import android.app.Activity
import com.calnevel.caige.R
import com.calnevel.caige.core.extension.clipOutlineCornerRadius
import com.calnevel.caige.core.extension.getBannerWidthWithDp
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.toDp
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.core.model.enums.ChallengeType
import com.calnevel.caige.databinding.ActivityPopupChallengeRulesBinding
import com.calnevel.caige.ui.base.BaseFeatureActivity
import com.calnevel.caige.util.ttad.TTAdBannerSDKHelper

/**
 * 挑战规则弹窗页面
 */
class ChallengeRulesPopupActivity : BaseFeatureActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupChallengeRulesBinding.bind(viewParent)
    }

    /**
     * Defaults to 0 when the extra is absent; if ChallengeType.fromInt returns null, the generic
     * challenge_rule title is used instead.
     */
    private val type by lazy {
        intent.getIntExtra(TYPE, 0)
    }

    private val ruleContent by lazy { intent.getStringExtra(RULE) }

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(layoutId = R.layout.activity_popup_challenge_rules, false)
    }

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    override fun initView() {
        super.initView()
        initAd()
        binding.tvRulesTitle.text = ChallengeType.fromInt(type)?.display
            ?.let { getString(R.string.challenge_rule_format, it) }
            ?: getString(R.string.challenge_rule)

        // The let block returns Unit, which is non-null, so the run fallback is reached only when
        // RULE is null or empty.
        ruleContent
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                binding.tvRulesDesc.text = ruleContent
            }

            ?: run {
                binding.tvRulesDesc.text = getText(R.string.challenge_rules_desc)
            }

        binding.popupClose.setOnSingleClickListener {
            finish()
        }
    }

    private fun initAd() {
        try {
            // Creation is wrapped in try, so if it fails the helper stays null and the popup still
            // shows the rules without an ad.
            adBannerSDKHelper = TTAdBannerSDKHelper(
                weakContext as Activity,
                sp.isReview,
                getBannerWidthWithDp(this, 20)
            ).apply {
                setOnAdPrepare {
                    displayAd()
                }
                setOnAdSuccess { adView, type, msg ->
                    binding.adsContainer.removeAllViews()
                    binding.adsContainer.addView(adView)
                    // Posting defers the 10dp corner clipping until after the view has been added.
                    adView.post {
                        adView.clipOutlineCornerRadius(10.toDp())
                    }


                }
                // On an error or a close, the container is emptied so no stale banner remains.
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
        adBannerSDKHelper?.onDestroyAd()
    }

    override fun handleBack(): Boolean = true // 显式拦截

    companion object {
        const val TYPE = "type"
        const val RULE = "rule"

    }

}
