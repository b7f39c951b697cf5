/*
 * Base for prompt screens driven by intent extras. initView fills the layout with a title, a
 * required body and up to two button labels, and subclasses override the click hooks.
 */
package com.calnevel.caige.ui.base

import android.view.View
import com.calnevel.caige.R
import com.calnevel.caige.core.extension.hide
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.show
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.databinding.ActivityPopupPromptBinding

abstract class BasePopupActivity: BaseFeatureActivity() {

    /**
     * Callers must put the extras under these keys, because these four are the only ones initView
     * reads.
     */
    companion object {
        const val TITLE_KEY = "title"
        const val BODY_KEY = "body"
        const val CTA_LEFT_KEY = "Negative"
        const val CTA_RIGHT_KEY = "Positive"
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so binding must only be touched from the main
     * thread.
     */
    private val binding: ActivityPopupPromptBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityPopupPromptBinding.bind(viewParent) }

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(R.layout.activity_popup_prompt, false)
    }

    override fun initView() {
        super.initView()
        val title = intent.getStringExtra(TITLE_KEY)
        val body = intent.getStringExtra(BODY_KEY)
        val ctaLeft = intent.getStringExtra(CTA_LEFT_KEY)
        val ctaRight = intent.getStringExtra(CTA_RIGHT_KEY)
        if (title != null) {
            binding.title.text = title
        }
        // A missing body finishes the screen, but initView still runs to the end, so the buttons
        // get bound anyway.
        if (body != null) {
            binding.body.text = body
        } else {
           this.finish()
        }
        // With no label the negative button is hidden, while the positive one keeps whatever its
        // layout set.
        if (ctaLeft != null) {
            binding.ctaNegative.text = ctaLeft
            binding.ctaNegative.show()
        } else {
            binding.ctaNegative.hide()
        }
        if (ctaRight != null) {
            binding.ctaPositive.text = ctaRight
        }
        binding.ctaNegative.setOnSingleClickListener { onClickNegative(it) }
        binding.ctaPositive.setOnSingleClickListener { onClickPositive(it) }
    }

    /**
     * By default the negative button closes the screen and the positive one does nothing.
     */
    open fun onClickNegative(view: View) {
        finish()
    }

    open fun onClickPositive(view: View) {}


}
