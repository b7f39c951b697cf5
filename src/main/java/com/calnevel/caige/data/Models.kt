package com.calnevel.caige.data

import com.calnevel.caige.core.model.enums.ChallengeStatus
import com.calnevel.caige.core.model.enums.RewardType
import java.io.Serializable

/**
 * 用户信息
 */
data class UserBean(
    val uid: String,
    var avatar: String = "",
    var nickname: String = ""
)

/**
 * 登录结果
 */
data class LoginData(
    val user: UserBean? = null,
    val token: String? = null
)

/**
 * 挑战题目: a song url and its answer options.
 */
data class Question(
    val id: String,
    val url: String? = null,
    val items: List<String> = emptyList()
)

/**
 * 挑战进度
 */
data class ChallengeInfo(
    val total: Int? = null,
    val success: Int? = null,
    val numForResurrection: Int? = null,
    val status: ChallengeStatus = ChallengeStatus.InProgress
)

/**
 * Reply of start/continue and resurrection. Durations and countdown are in seconds; an ended race
 * has no question.
 */
data class QuestionData(
    val question: Question? = null,
    val info: ChallengeInfo? = null,
    val raceDuration: Int? = null,
    val raceSpareDuration: Int? = null,
    val raceCountdown: Int? = null,
    val canResurrection: Boolean? = null
)

/**
 * 答题结果
 */
data class AnswerData(
    val result: Boolean? = null,
    val info: ChallengeInfo? = null,
    val canResurrection: Boolean? = null
)

/**
 * 排行榜条目
 */
data class RankingItem(
    val rank: Int,
    val name: String,
    val avatar: String = "",
    val answers: Int = 0,
    val reward: String = ""
)

/**
 * 排行榜: raceCode names the period.
 */
data class RankingData(
    val raceCode: String = "",
    val list: List<RankingItem> = emptyList()
)

/**
 * 奖励
 */
data class RewardInfo(
    val type: RewardType,
    val amount: String
)

/**
 * No info means no reward was given.
 */
data class RewardData(
    val info: RewardInfo? = null
)

/**
 * 收货地址; defaultFlag 1 marks the default address.
 */
data class AddressItem(
    val id: String = "",
    val name: String = "",
    val phone: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val detail: String = "",
    val defaultFlag: Int = 0
)

/**
 * 猜歌结果, passed between screens as an Intent extra.
 */
data class GuessResult(
    val hits: Int? = null
) : Serializable
