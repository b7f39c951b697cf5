/*
 * Loads and lists the challenge ranking for the subject and type read from the extras. initView
 * sets up the list and asks ChallengeViewModel for the ranking. observeDataState then toggles the
 * progress bar and either fills ChallengeRankingAdapter or shows the empty view. A login state
 * hands off to gotoLoginAuth; an error shows the empty view. Subclasses change only the title
 * through rankingTitle, which both the header and the in-page title use.
 */
package com.calnevel.caige.ui.challenge

import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnevel.caige.R
import com.calnevel.caige.core.base.ErrorState
import com.calnevel.caige.core.base.LoadingState
import com.calnevel.caige.core.base.LoginState
import com.calnevel.caige.core.extension.hide
import com.calnevel.caige.core.extension.show
import com.calnevel.caige.core.extension.toCodeTrue
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.ui.base.BaseFeatureActivity
import com.calnevel.caige.ui.challenge.adapter.ChallengeRankingAdapter
import com.calnevel.caige.viewmodel.ChallengeViewModel

/**
 * 挑战排行榜 for the challenge named by the extras "id" and "type".
 */
open class ChallengeRankingActivity : BaseFeatureActivity() {

    companion object {
        const val ID = "id"
        const val TYPE = "type"
    }

    /**
     * Read by getBaseProperties during BaseActivity.onCreate, so an override must not depend on
     * state that is set up later.
     */
    @get:StringRes
    protected open val rankingTitle: Int
        get() = R.string.ranking_title

    /** A missing type defaults to 1, as on the answer screen. */
    private val type: Int by lazy { intent.getIntExtra(TYPE, 1) }
    /**
     * Null when the extra is absent; it is passed on to the view model as is.
     */
    private val subjectId: String? by lazy { intent.getStringExtra(ID) }

    private val challengeViewModel: ChallengeViewModel by viewModels()

    private val rankingAdapter by lazy(LazyThreadSafetyMode.NONE) { ChallengeRankingAdapter() }

    private val viewNoRanking by lazy(LazyThreadSafetyMode.NONE) {
        viewParent.findViewById<TextView>(R.id.view_no_ranking)
    }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(
            layoutId = R.layout.activity_challenge_ranking,
            isFullScreen = true,
            title = rankingTitle,
            isShowBack = true
        )

    override fun initView() {
        super.initView()
        // The header title is set again here, on the layout's own title view.
        viewParent.findViewById<TextView>(R.id.tv_ranking_title).setText(rankingTitle)
        viewParent.findViewById<RecyclerView>(R.id.rv_ranking).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rankingAdapter
        }
        // The type reaches the view model as text, e.g. 1 becomes "1".
        challengeViewModel.getChallengeRankingData(type.toString(), subjectId)
    }

    override fun observeDataState() {
        super.observeDataState()
        challengeViewModel.dataState.observe(this) {
            when (it) {
                is ChallengeViewModel.ChallengeState.RankingState -> {
                    stopProgressBar()
                    // A null data or a null list counts as an empty list.
                    val list = it.result.data?.list.orEmpty()
                    // A failed answer and an empty list both show the no-ranking view.
                    if (it.result.code.toCodeTrue() && list.isNotEmpty()) {
                        viewNoRanking.hide()
                        rankingAdapter.setData(list)
                    } else {
                        viewNoRanking.show()
                    }
                }
                is LoadingState -> startProgressBar()
                is LoginState -> {
                    stopProgressBar()
                    // Unlike the error case, the empty view is left as it is here.
                    gotoLoginAuth()
                }
                is ErrorState -> {
                    stopProgressBar()
                    viewNoRanking.show()
                }
                else -> {}
            }
        }
    }
}
