package com.calnevel.caige.ui.h5

import androidx.annotation.StringRes
import com.calnevel.caige.R
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.databinding.ActivityWebBinding
import com.calnevel.caige.ui.base.BaseFeatureActivity

/**
 * Shows one page from the app's assets under a header with title and back.
 */
abstract class BaseWebActivity : BaseFeatureActivity() {

    /** File name under assets, e.g. "agreement.html". */
    abstract val pageName: String

    @get:StringRes
    abstract val pageTitle: Int

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebBinding.bind(viewParent)
    }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(
            layoutId = R.layout.activity_web,
            isFullScreen = true,
            title = pageTitle,
            isShowBack = true
        )

    override fun initView() {
        super.initView()
        binding.webview.loadUrl("file:///android_asset/$pageName")
    }
}
