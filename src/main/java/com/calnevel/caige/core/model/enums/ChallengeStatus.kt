package com.calnevel.caige.core.model.enums

/**
 * 挑战状态; the server sends the names as they are ("InProgress", "Ended").
 */
enum class ChallengeStatus {
    InProgress, Ended
}
