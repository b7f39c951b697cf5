/*
 * Fetches the home index and claims wall rewards through HomeRepository, posting each reply as a
 * HomeState subclass via BaseViewModel.request.
 */
package com.calnevel.caige.viewmodel

import com.calnevel.caige.core.base.BaseState
import com.calnevel.caige.core.base.BaseViewModel
import com.calnevel.caige.data.BaseResponse
import com.calnevel.caige.data.IndexResponse
import com.calnevel.caige.data.RewardData
import com.calnevel.caige.repository.HomeRepository
import com.calnevel.caige.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 首页: app settings and the reward wall.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    /**
     * IndexState holds the IndexResponse itself, while PickWallRewardState holds a BaseResponse
     * wrapper.
     */
    sealed class HomeState : BaseState() {
        data class IndexState(val result: IndexResponse) : HomeState()
        data class PickWallRewardState(val result: BaseResponse<RewardData>) : HomeState()
    }

    fun getIndex() {
        request({ homeRepository.getIndex() }) { HomeState.IndexState(it) }
    }

    /**
     * 领取福袋
     */
    fun pickWallReward(category: String) {
        // category goes to the repository unchanged, and the reply comes back as
        // PickWallRewardState.
        request({ homeRepository.pickWallReward(category) }) { HomeState.PickWallRewardState(it) }
    }
}
