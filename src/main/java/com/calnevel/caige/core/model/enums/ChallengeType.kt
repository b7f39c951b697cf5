/*
 * Two challenge types, each with its int value and display label.
 */
package com.calnevel.caige.core.model.enums

/**
 * 挑战类型
 */
enum class ChallengeType(val value: Int, val display: String) {
    /**
     * fromInt matches on value, so each value must stay unique.
     */
    TYPE_THEME(1, "主题"),
    TYPE_RACING(2, "竞速");

    companion object {
        /**
         * An unknown value gives null.
         */
        fun fromInt(value: Int): ChallengeType? = values().firstOrNull { it.value == value }
    }
}
