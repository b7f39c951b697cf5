package com.calnevel.caige.core.model.enums

/**
 * 奖励类型; the server sends the names as they are ("Money", "Gold").
 */
enum class RewardType {
    Money, Gold
}
