package com.calnevel.caige.ui.login

import android.content.Intent
import android.widget.TextView
import com.calnevel.caige.R
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.ui.base.BaseFeatureActivity

/**
 * 登录方式选择: WeChat or phone number.
 */
class LoginAuthThirdActivity : BaseFeatureActivity() {

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(
            layoutId = R.layout.activity_login_auth_third,
            isFullScreen = true,
            title = R.string.login
        )

    override fun initView() {
        super.initView()
        viewParent.findViewById<TextView>(R.id.btn_wx).setOnSingleClickListener {
            authLoginToWx()
        }
        viewParent.findViewById<TextView>(R.id.btn_phone).setOnSingleClickListener {
            startActivity(Intent(this, LoginVerificationActivity::class.java))
        }
    }

    override fun observeDataState() {
        super.observeDataState()
        // loginCallback is shared by the whole app and keeps its last value, so a success left
        // from an earlier login must not close this screen at once.
        val stale = shareViewModel.loginCallback.value
        shareViewModel.loginCallback.observe(this) {
            if (it !== stale && it is LoginStatus.LoginSuccess) {
                finish()
            }
        }
    }
}
