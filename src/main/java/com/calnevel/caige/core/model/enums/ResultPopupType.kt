package com.calnevel.caige.core.model.enums

/**
 * 结果弹窗类型, passed between screens by id.
 */
enum class ResultPopupType(val id: Int) {
    RewardSuccessful(1),
    RewardSuccessfulGold(2),
    VideoFail(3),
    VideoFailGold(4);

    companion object {
        /**
         * An unknown id gives null.
         */
        fun fromId(id: Int): ResultPopupType? = values().firstOrNull { it.id == id }
    }
}
