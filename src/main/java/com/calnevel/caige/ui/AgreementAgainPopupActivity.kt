/*
 * Offers the privacy agreement a second time. Agreeing reopens AgreementPopupActivity and closes
 * this screen, while declining reports UnAgree through the shared view model and closes it.
 */
package com.calnevel.caige.ui

import android.content.Intent
import com.calnevel.caige.R
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.core.model.enums.AgreementStatus
import com.calnevel.caige.databinding.ActivityAgreementAgainPopupBinding
import com.calnevel.caige.ui.base.BaseFeatureActivity

class AgreementAgainPopupActivity : BaseFeatureActivity() {

    /**
     * Binds lazily to the base class's viewParent, so it must only be touched after the layout is
     * inflated, and only from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAgreementAgainPopupBinding.bind(viewParent)
    }

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(R.layout.activity_agreement_again_popup, false)
    }


    override fun initView() {
        super.initView()
        binding.btnAgree.setOnSingleClickListener {
            startActivity(Intent(this, AgreementPopupActivity::class.java))
            finish()
        }
        binding.btnAgreeNot.setOnSingleClickListener {
            // postValue delivers asynchronously, so observers see UnAgree after this activity has
            // already begun finishing.
            shareViewModel.agreementStatusOpenApp.postValue(AgreementStatus.UnAgree)
            finish()
        }
    }
}
