/*
 * A settings screen whose rows each open another screen. The base class builds the screen from the
 * properties returned by getBaseProperties and then calls initView, which is where binding is
 * first read and the click listeners are attached. Only the Feedback row is gated, by being handed
 * to checkLoginAuth.
 */
package com.calnevel.caige.ui.mine

import android.content.Intent
import com.calnevel.caige.R
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.databinding.ActivitySettingBinding
import com.calnevel.caige.ui.base.BaseFeatureActivity
import com.calnevel.caige.ui.h5.AgreementWebActivity
import com.calnevel.caige.ui.h5.PrivacyWebActivity

class SettingActivity : BaseFeatureActivity() {
    /**
     * Binds to the view the base class already inflated from layoutId, so it must not be read
     * before that view exists.
     */
    private val binding: ActivitySettingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingBinding.bind(viewParent)
    }

    /**
     * layoutId must stay activity_setting, because binding is an ActivitySettingBinding and binds
     * whatever view the base class inflated from it.
     */
    override fun getBaseProperties(): BaseProperties =
        BaseProperties(
            layoutId = R.layout.activity_setting,
            isFullScreen = true,
            title = R.string.mine_setting_title,
            isShowBack = true,
            backgroundResId = R.color.colorBackground
        )

    override fun initView() {
        super.initView()
        // The About, Agreement and Privacy rows start their screens directly with an explicit
        // Intent that carries no extras.
        binding.itemAbout.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    AboutActivity::class.java
                )
            )
        }

        binding.itemAgreement.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    AgreementWebActivity::class.java
                )
            )
        }

        binding.itemPrivacy.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    PrivacyWebActivity::class.java
                )
            )
        }

        // The Feedback start sits inside the block passed to checkLoginAuth, so whether and when
        // it runs is decided by that method.
        binding.itemFeedback.setOnClickListener {
            //登陆了新跳转页面
            checkLoginAuth {
                startActivity(
                    Intent(
                        this,
                        FeedbackActivity::class.java
                    )
                )
            }
        }
    }
}
