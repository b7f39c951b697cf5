/*
 * Lists ad playback events, each carrying its own name as a string.
 */
package com.calnevel.caige.core.constant

enum class EventAdState(val value: String) {
    OnClick(value = "OnClick"),
    OnPlay(value = "OnPlay"),
    OnReward(value = "OnReward"),
    OnSkip(value = "OnSkip"),
    OnVideoError(value = "OnVideoError"),
}
