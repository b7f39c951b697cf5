/*
 * Home screen with tabs. On start it asks HomeViewModel for the index and shows the progress bar
 * while that loads. When the index arrives, it goes to sp.toSyncReview before the tabs are read
 * from sp. On an error or login state, the tabs are built from whatever sp already holds. Tabs are
 * built at most once per instance. After building, the tab named by the TAB_ITEM extra (0 when
 * absent) is clicked, and each later new intent selects its tab again.
 */
package com.calnevel.caige.ui

import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import com.calnevel.caige.R
import com.calnevel.caige.core.base.ErrorState
import com.calnevel.caige.core.base.LoadingState
import com.calnevel.caige.core.base.LoginState
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.core.view.TabLayout
import com.calnevel.caige.core.view.toTab
import com.calnevel.caige.ui.base.BaseFeatureActivity
import com.calnevel.caige.viewmodel.HomeViewModel

/**
 * 首页. The tabs come from the server's index; without it the saved (or default) tabs are used.
 */
class MainActivity : BaseFeatureActivity() {

    companion object {
        const val TAB_ITEM = "TabItem"
    }

    private val homeViewModel: HomeViewModel by viewModels()

    private val tabLayout by lazy(LazyThreadSafetyMode.NONE) {
        viewParent.findViewById<TabLayout>(R.id.tab_layout)
    }

    private val tvCurrentTab by lazy(LazyThreadSafetyMode.NONE) {
        viewParent.findViewById<TextView>(R.id.tv_current_tab)
    }

    /**
     * syncTabItems appends rather than replaces, so the tabs are synced only once per screen.
     */
    private var tabsSynced = false

    override fun getBaseProperties(): BaseProperties = BaseProperties(R.layout.activity_main, false)

    override fun initView() {
        super.initView()
        tabLayout.onClickTab = { tvCurrentTab.text = it.label }
        homeViewModel.getIndex()
    }

    override fun observeDataState() {
        super.observeDataState()
        homeViewModel.dataState.observe(this) {
            when (it) {
                is HomeViewModel.HomeState.IndexState -> {
                    stopProgressBar()
                    sp.toSyncReview(it.result)
                    syncTabs()
                }
                // The server could not be reached (or asked for a login): the saved tabs still show.
                is ErrorState, is LoginState -> {
                    stopProgressBar()
                    syncTabs()
                }
                is LoadingState -> startProgressBar()
                else -> {}
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Before the first sync the new intent is only stored. syncTabs reads it later, so the
        // requested tab is still honoured.
        if (tabsSynced) selectTabFromIntent()
    }

    private fun syncTabs() {
        if (tabsSynced) return
        tabsSynced = true
        tabLayout.syncTabItems(sp.getTabs())
        tabLayout.showItemByReview(sp.isReview, sp.channel)
        selectTabFromIntent()
    }

    private fun selectTabFromIntent() {
        // Reads the current intent, which onNewIntent replaces, so the most recent request decides
        // the tab.
        tabLayout.clickItem(intent.getIntExtra(TAB_ITEM, 0).toTab())
    }
}
