/*
 * Shows the bundled agreement.html page under the mine_agreement title.
 */
package com.calnevel.caige.ui.h5

import com.calnevel.caige.R

/**
 * 用户协议
 */
class AgreementWebActivity : BaseWebActivity() {
    override val pageName = "agreement.html"
    override val pageTitle = R.string.mine_agreement
}
