/*
 * Holds an analytics app key and event names, one for each ad scene, plus a key for reporting ad
 * state.
 */
package com.calnevel.caige.core.constant

class UMConstant {
    companion object {
        const val UM_APP_KEY = "YOUR_UMENG_APP_KEY"

        const val EVENT_AD_SCENE_SIGN = "ad_scene_sign"

        const val EVENT_AD_SCENE_REWARD = "ad_scene_reward"

        const val EVENT_AD_SCENE_TASK = "ad_scene_task"

        const val EVENT_AD_SCENE_GUESS = "ad_scene_guess"

        const val EVENT_AD_SCENE_CHALLENGE = "ad_scene_challenge"

        const val AD_STATE = "ad_state"
    }
}
