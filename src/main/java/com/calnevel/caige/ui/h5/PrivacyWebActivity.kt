/*
 * Shows the bundled privacy.html page under the mine_privacy title.
 */
package com.calnevel.caige.ui.h5

import com.calnevel.caige.R

/**
 * 隐私政策
 */
class PrivacyWebActivity : BaseWebActivity() {
    override val pageName = "privacy.html"
    override val pageTitle = R.string.mine_privacy
}
