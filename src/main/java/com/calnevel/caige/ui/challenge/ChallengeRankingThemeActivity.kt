package com.calnevel.caige.ui.challenge

import com.calnevel.caige.R

/**
 * 主题挑战排行榜: the general ranking under its own title.
 */
class ChallengeRankingThemeActivity : ChallengeRankingActivity() {
    override val rankingTitle: Int
        get() = R.string.ranking_theme_title
}
