/*
 * Popup that confirms a resurrection: initView sets the fixed success text and makes the close
 * button finish the screen. Unlike ResultPopupActivity, it does not override handleBack.
 */
package com.calnevel.caige.ui.popup

import android.widget.TextView
import com.calnevel.caige.R
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.ui.base.BaseFeatureActivity

/**
 * 复活成功弹窗, shown after a reward ad bought a resurrection.
 */
class ResurrectionResultPopupActivity : BaseFeatureActivity() {

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_popup_resurrection, false)

    override fun initView() {
        super.initView()
        viewParent.findViewById<TextView>(R.id.tv_resurrection).setText(R.string.resurrection_success)
        viewParent.findViewById<TextView>(R.id.btn_resurrection_close).setOnSingleClickListener { finish() }
    }
}
