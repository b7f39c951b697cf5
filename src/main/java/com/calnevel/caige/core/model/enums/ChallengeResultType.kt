package com.calnevel.caige.core.model.enums

import androidx.annotation.DrawableRes
import com.calnevel.caige.R

/**
 * 挑战结果弹窗的样式. RacingTimeEnd's title takes the successes (%d), its desc and btnText the
 * spare seconds (%s); the desc of AnswerFail and AnswerTimeEnd takes the successes needed (%s).
 * isShowEnd shows the "end" text beside the button.
 */
enum class ChallengeResultType(
    val type: Int,
    @DrawableRes val icon: Int,
    @DrawableRes val bg: Int,
    val title: String,
    val desc: String,
    val tip: String,
    val isShowEnd: Boolean,
    val btnText: String
) {
    RacingTimeEnd(
        1, R.drawable.gif_overtime, R.drawable.bg_result_fail,
        "挑战结束！本次答对%d首", "观看视频复活，再得%s秒挑战时间",
        "复活后答对数继续累计", true, "复活再战%s秒"
    ),
    RacingTimeEndWithoutAgain(
        2, R.drawable.gif_overtime, R.drawable.bg_result_fail,
        "挑战结束！本次答对%d首", "本次挑战已结束，快去看看排行榜吧",
        "", false, "查看排行"
    ),
    AnswerFail(
        3, R.drawable.gif_error, R.drawable.bg_result_fail,
        "回答错误！", "答对%s首以上才可以复活",
        "", true, "复活继续"
    ),
    AnswerTimeEnd(
        4, R.drawable.gif_overtime, R.drawable.bg_result_fail,
        "答题超时！", "答对%s首以上才可以复活",
        "", true, "复活继续"
    ),
    AnswerCorrect(
        5, R.drawable.gif_success, R.drawable.bg_result_success,
        "恭喜你，答对了！", "继续挑战下一首吧",
        "", false, "下一首"
    ),
    ChallengeEnd(
        6, R.drawable.gif_success, R.drawable.bg_result_success,
        "挑战结束", "本次挑战已结束，快去看看排行榜吧",
        "", false, "查看排行"
    );

    companion object {
        /**
         * An unknown type gives ChallengeEnd.
         */
        fun fromType(type: Int): ChallengeResultType = values().firstOrNull { it.type == type } ?: ChallengeEnd
    }
}
