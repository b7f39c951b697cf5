/*
 * Shows a popup with the ranking rewards of the previous challenge period, plus a banner ad above
 * them. initView first builds the ad helper, then wires the RecyclerView to LastRewardsAdapter,
 * then observes ChallengeViewModel.dataState, then asks it for the last ranking. The view model's
 * LoadingState starts the progress bar, and a LastRankingState stops it and fills the phase label
 * and the list. Either a null result or an empty list shows viewNoReward instead. The ad helper is
 * kept in a field so onDestroy can release it.
 */
package com.calnevel.caige.ui.challenge

import android.app.Activity
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnevel.caige.R
import com.calnevel.caige.core.base.LoadingState
import com.calnevel.caige.core.extension.clipOutlineCornerRadius
import com.calnevel.caige.core.extension.getBannerWidthWithDp
import com.calnevel.caige.core.extension.hide
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.show
import com.calnevel.caige.core.extension.toDp
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.databinding.ActivityPopupChallengeLastRewardBinding
import com.calnevel.caige.ui.base.BaseFeatureActivity
import com.calnevel.caige.ui.challenge.adapter.LastRewardsAdapter
import com.calnevel.caige.util.ttad.TTAdBannerSDKHelper
import com.calnevel.caige.viewmodel.ChallengeViewModel

class LastRewardPopupActivity : BaseFeatureActivity() {

    companion object {
        const val ID = "id"
        const val TYPE = "type"
    }

    /**
     * If the extra is missing, the type falls back to 1, and it is sent to the request as "1".
     */
    private val type: Int by lazy { intent.getIntExtra(TYPE, 1) }
    private val subjectId: String? by lazy { intent.getStringExtra(ID) }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupChallengeLastRewardBinding.bind(viewParent)
    }

    override fun handleBack(): Boolean = true

    private val challengeViewModel: ChallengeViewModel by viewModels()

    private val lastRewardsAdapter by lazy { LastRewardsAdapter() }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_popup_challenge_last_reward, false)

    override fun initView() {
        super.initView()
        initAd()
        with(binding.rvReward) {
            layoutManager = LinearLayoutManager(context)
            adapter = lastRewardsAdapter
        }
        loadChallengeData()
        binding.popupClose.setOnSingleClickListener { finish() }
    }

    private fun loadChallengeData() {
        challengeViewModel.dataState.observe(this) { state ->
            when (state) {
                is ChallengeViewModel.ChallengeState.LastRankingState -> {
                    stopProgressBar()
                    with(state.result.data) {
                        // With null data the phase label keeps its layout text, and only the empty
                        // view is shown.
                        if (this == null)
                            binding.viewNoReward.show()
                        else {
                            binding.tvLastRewardPhase.text = "${raceCode}期"
                            if (list.isNotEmpty()) {
                                binding.viewNoReward.hide()
                                lastRewardsAdapter.setData(list)
                            } else binding.viewNoReward.show()
                        }
                    }
                }
                is LoadingState -> startProgressBar()
                else -> {}
            }
        }
        // A missing subject id is sent as "0".
        challengeViewModel.getLastChallengeRankingData("$type", subjectId ?: "0")
    }

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    private fun initAd() {
        // Any exception from building the helper, including a failed Activity cast, is only
        // printed, so the popup still opens without an ad.
        try {
            adBannerSDKHelper = TTAdBannerSDKHelper(
                weakContext as Activity,
                sp.isReview,
                getBannerWidthWithDp(this, 20)
            ).apply {
                setOnAdPrepare {
                    displayAd()
                }
                // Each success swaps in exactly one ad view. The corner clip is posted so that it
                // runs after the view has been attached.
                setOnAdSuccess { view, width, height ->
                    binding.adsContainer.removeAllViews()
                    binding.adsContainer.addView(view)
                    view.post { view.clipOutlineCornerRadius(10.toDp()) }
                }
                setOnAdError {
                    binding.adsContainer.removeAllViews()
                }
                setOnAdClose {
                    binding.adsContainer.removeAllViews()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is null if construction failed, so the safe call skips the release.
        adBannerSDKHelper?.onDestroyAd()
    }

}
