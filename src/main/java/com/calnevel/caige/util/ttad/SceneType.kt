package com.calnevel.caige.util.ttad

/**
 * 看广告的场景; value goes into the ad's extra body.
 */
enum class SceneType(val value: String) {
    GUESS("guess"),
    CHALLENGE("challenge"),
    SIGN("sign"),
    TASK("task"),
    REWARD("reward")
}
