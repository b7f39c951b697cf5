package com.calnevel.caige.util.ttad

/**
 * 激励视频展示状态, from the click and the load state together.
 */
sealed class RewardVideoState {
    object Default : RewardVideoState()
    object Loading : RewardVideoState()
    object ReLoading : RewardVideoState()
    object Play : RewardVideoState()
}
