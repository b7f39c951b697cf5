package com.calnevel.caige.ui

import android.content.Intent
import android.view.View
import com.calnevel.caige.R
import com.calnevel.caige.core.model.enums.AgreementStatus
import com.calnevel.caige.ui.base.BasePopupActivity

/**
 * 隐私协议弹窗. Agreeing is saved and reported through the shared view model; refusing asks once
 * more in AgreementAgainPopupActivity.
 */
class AgreementPopupActivity : BasePopupActivity() {

    override fun initView() {
        // BasePopupActivity reads its texts from the extras, so ours go in first unless a caller
        // set them.
        putExtraIfAbsent(TITLE_KEY, R.string.agreement_title)
        putExtraIfAbsent(BODY_KEY, R.string.agreement_body)
        putExtraIfAbsent(CTA_LEFT_KEY, R.string.agreement_refuse)
        putExtraIfAbsent(CTA_RIGHT_KEY, R.string.agreement_agree)
        super.initView()
    }

    private fun putExtraIfAbsent(key: String, textRes: Int) {
        if (!intent.hasExtra(key)) {
            intent.putExtra(key, getString(textRes))
        }
    }

    override fun onClickPositive(view: View) {
        sp.privacyApp = true
        shareViewModel.agreementStatusOpenApp.postValue(AgreementStatus.Agree)
        finish()
    }

    override fun onClickNegative(view: View) {
        startActivity(Intent(this, AgreementAgainPopupActivity::class.java))
        finish()
    }

    override fun handleBack(): Boolean = true
}
