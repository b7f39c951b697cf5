package com.calnevel.caige.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.calnevel.caige.core.extension.hide
import com.calnevel.caige.core.extension.show
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.databinding.ActivityBaseBinding
import java.lang.ref.WeakReference

/**
 * Every screen's base: inflates activity_base and the screen's layout (getBaseProperties) into its
 * viewStub, then calls initView and observeDataState.
 */
abstract class BaseActivity : AppCompatActivity() {

    private lateinit var baseBinding: ActivityBaseBinding

    /**
     * The inflated screen layout; every screen binds to it.
     */
    lateinit var viewParent: View
        private set

    private val weakReference = WeakReference<Context>(this)

    val weakContext: Context
        get() = weakReference.get() ?: this

    abstract fun getBaseProperties(): BaseProperties

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
        val properties = getBaseProperties()
        baseBinding.viewStub.layoutResource = properties.layoutId
        viewParent = baseBinding.viewStub.inflate()
        // Only full screens have the header bar; popups go without.
        if (properties.isFullScreen) {
            baseBinding.layoutHeader.show()
            if (properties.title != 0) {
                baseBinding.headerTitle.setText(properties.title)
            }
            if (properties.isShowBack) {
                baseBinding.headerBack.show()
                baseBinding.headerBack.setOnClickListener { onHeaderBackClick(it) }
            } else {
                baseBinding.headerBack.hide()
            }
        } else {
            baseBinding.layoutHeader.hide()
        }
        if (properties.backgroundResId != 0) {
            baseBinding.root.setBackgroundResource(properties.backgroundResId)
        }
        onBackPressedDispatcher.addCallback(this) {
            if (!handleBack()) finish()
        }
        initView()
        observeDataState()
    }

    open fun initView() {}

    open fun observeDataState() {}

    /**
     * true swallows Back; the default false finishes the screen.
     */
    open fun handleBack(): Boolean = false

    open fun onHeaderBackClick(view: View) {
        finish()
    }

    fun startProgressBar() {
        baseBinding.pbLoading.show()
    }

    fun stopProgressBar() {
        baseBinding.pbLoading.hide()
    }

    /**
     * The indicator's visibility is set directly, without its show/hide delays.
     */
    fun startLoadAdAgain() {
        baseBinding.loadAdAgain.visibility = View.VISIBLE
    }

    fun stopLoadAdAgain() {
        baseBinding.loadAdAgain.visibility = View.GONE
    }
}
