/*
 * Shows a bottom bar of four tabs, each with an icon, a label and a tip view, and tracks which one
 * is selected. The four view groups are gathered in the same order, so a tab's position indexes
 * all of them, while a tab's sort field picks the icon and label to highlight. syncTabItems must
 * run first: it fills the tab list that the click listeners and the tip lookup read. Every
 * selection, by tap or by code, goes through clickItem, which calls back onClickTab and then swaps
 * the highlight.
 */
package com.calnevel.caige.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.calnevel.caige.core.extension.convertToDp
import com.calnevel.caige.core.extension.hide
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.show
import com.calnevel.caige.core.extension.toReviewByAd
import com.calnevel.caige.data.TabBarItem
import com.calnevel.caige.databinding.ViewMainTabBinding

class TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once; the first use in init triggers it.
     */
    private val binding: ViewMainTabBinding by lazy {
        ViewMainTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var onClickTab: ((TabItem) -> Unit)? = null

    var onFirstTab: ((TabItem) -> Unit)? = null

    /**
     * The highlighted tab; clickItem clears the highlight at this tab's sort index before it moves
     * on.
     */
    private var currentItem = TabItem.TAB_TYPE_FIRST

    private var clickItem = TabItem.TAB_TYPE_FIRST

    private val tabImages by lazy {
        mutableListOf<ImageView>()
    }

    private val tabTexts by lazy {
        mutableListOf<TextView>()
    }

    private val tabTips by lazy {
        mutableListOf<View>()
    }

    private val tabItems by lazy {
        mutableListOf<TabItem>()
    }

    /**
     * Images, texts and tips are added in the same order, so one position addresses a single tab
     * across all three lists.
     */
    init {
        tabImages.add(binding.ivFirst)
        tabImages.add(binding.ivSecond)
        tabImages.add(binding.ivThird)
        tabImages.add(binding.ivFourth)

        tabTexts.add(binding.tvFirst)
        tabTexts.add(binding.tvSecond)
        tabTexts.add(binding.tvThird)
        tabTexts.add(binding.tvFourth)

        tabTips.add(binding.viewFirstTip)
        tabTips.add(binding.viewSecondTip)
        tabTips.add(binding.viewThirdTip)
        tabTips.add(binding.viewFourthTip)

        binding.layoutFirst.setOnSingleClickListener {
            val item = tabItems[0]
            // A tap on the tab already selected does nothing, so onClickTab is not called again.
            if (currentItem == item) return@setOnSingleClickListener
            clickItem(item)
        }
        binding.layoutSecond.setOnSingleClickListener {
            val item = tabItems[1]
            if (currentItem == item) return@setOnSingleClickListener
            clickItem(item)
        }
        binding.layoutThird.setOnSingleClickListener {
            val item = tabItems[2]
            if (currentItem == item) return@setOnSingleClickListener
            clickItem(item)
        }
        binding.layoutFourth.setOnSingleClickListener {
            val item = tabItems[3]
            if (currentItem == item) return@setOnSingleClickListener
            clickItem(item)
        }
    }

    fun syncTabItems(tabs: List<TabBarItem>? = null) {
        tabs?.let {
            tabs.forEachIndexed { index, tabBarItem ->
                val item = TabItem.fromLabel(tabBarItem.title)
                // Turns a sort value counted from 1 into a list index, so sort 3 highlights the
                // third icon and label.
                item.sort = tabBarItem.sort - 1
                // Both fields end the loop holding the last tab, so the clickItem call below
                // clears that tab's highlight before it selects the first.
                currentItem = item
                clickItem = item
                tabItems.add(item)
                tabImages[index].setImageResource(item.getDrawable())
                tabTexts[index].text = tabBarItem.title
                tabTips[index].tag = item
            }
        } ?: kotlin.run {
            tabItems.add(TabItem.TAB_TYPE_FIRST)
            tabItems.add(TabItem.TAB_TYPE_SECOND)
            tabItems.add(TabItem.TAB_TYPE_THIRD)
            tabItems.add(TabItem.TAB_TYPE_FOURTH)
        }
        // onFirstTab is called before clickItem, so it runs before onClickTab for the same first
        // tab.
        onFirstTab?.invoke(tabItems.first())
        clickItem(tabItems.first())
    }

    /**
     * onClickTab runs before the highlight moves. The old tab is cleared before the new one is
     * set, so if both are the same tab it ends up selected.
     */
    fun clickItem(item: TabItem = TabItem.TAB_TYPE_FIRST) {
        clickItem = item
        onClickTab?.invoke(clickItem)
        tabImages[currentItem.sort].isSelected = false
        adaptLayoutParams(tabImages[currentItem.sort], false)
        tabImages[clickItem.sort].isSelected = true
        adaptLayoutParams(tabImages[clickItem.sort], true)
        tabTexts[currentItem.sort].isSelected = false
        tabTexts[clickItem.sort].isSelected = true
        currentItem = clickItem
    }

    fun showItemByReview(isReview: Boolean, channel: String) {
        // Posted to the view's message queue, so the call runs later on the UI thread instead of
        // at once.
        post {
            binding.layoutSecond.toReviewByAd(isReview, channel)
        }
    }

    fun displayViewTaskTip(isShow: Boolean) {
        // A result of -1 means the tab list has no TAB_TYPE_SECOND, and then no tip is shown or
        // hidden.
        val index = tabItems.indexOf(TabItem.TAB_TYPE_SECOND)
        if (index > -1)
            if (isShow) tabTips[index].show() else tabTips[index].hide()
    }

    /**
     * Selected icons become 46 and others 36, both passed through convertToDp. Setting
     * layoutParams back is what makes the view apply the new size.
     */
    private fun adaptLayoutParams(view: View, isSelected: Boolean) {
        val layoutParams = view.layoutParams
        if (isSelected) {
            layoutParams.width = view.context.convertToDp(46)
            layoutParams.height = view.context.convertToDp(46)
        } else {
            layoutParams.width = view.context.convertToDp(36)
            layoutParams.height = view.context.convertToDp(36)
        }
        view.layoutParams = layoutParams
    }
}

/**
 * Matches this Int against each tab's value. Any number that matches none of them gives
 * TAB_TYPE_FIRST.
 */
fun Int.toTab(): TabItem {
    return when (this) {
        TabItem.TAB_TYPE_FIRST.value -> {
            TabItem.TAB_TYPE_FIRST
        }

        TabItem.TAB_TYPE_SECOND.value -> {
            TabItem.TAB_TYPE_SECOND
        }

        TabItem.TAB_TYPE_THIRD.value -> {
            TabItem.TAB_TYPE_THIRD
        }

        TabItem.TAB_TYPE_FOURTH.value -> {
            TabItem.TAB_TYPE_FOURTH
        }

        else -> {
            TabItem.TAB_TYPE_FIRST
        }
    }
}
