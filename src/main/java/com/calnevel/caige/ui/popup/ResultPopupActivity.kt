/*
 * Popup that reports a reward outcome, chosen by the type and reward extras. initView maps the
 * type to a title. The two reward types format the amount into their string; the two video-fail
 * types use fixed text. Only the reward types show the amount on its own line with the success
 * image. The others hide that line and show the error image, and the close button finishes the
 * popup.
 */
package com.calnevel.caige.ui.popup

import android.widget.ImageView
import android.widget.TextView
import com.calnevel.caige.R
import com.calnevel.caige.core.extension.hide
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.show
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.core.model.enums.ResultPopupType
import com.calnevel.caige.ui.base.BaseFeatureActivity

/**
 * 领奖结果弹窗: the extras "type" (a ResultPopupType id) and "reward" (the amount) name what shows.
 */
class ResultPopupActivity : BaseFeatureActivity() {

    companion object {
        const val TYPE = "type"
        const val REWARD = "reward"
    }

    /** An unknown or missing type shows the plain failure. */
    private val resultType by lazy {
        ResultPopupType.fromId(intent.getIntExtra(TYPE, 0)) ?: ResultPopupType.VideoFail
    }

    /**
     * A missing amount becomes an empty string, so the reward types show a blank amount rather
     * than failing on null.
     */
    private val reward by lazy { intent.getStringExtra(REWARD) ?: "" }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_popup_result, false)

    override fun initView() {
        super.initView()
        val ivResult = viewParent.findViewById<ImageView>(R.id.iv_result)
        val tvTitle = viewParent.findViewById<TextView>(R.id.tv_result_title)
        val tvReward = viewParent.findViewById<TextView>(R.id.tv_result_reward)
        when (resultType) {
            ResultPopupType.RewardSuccessful ->
                tvTitle.text = getString(R.string.result_money_format, reward)
            ResultPopupType.RewardSuccessfulGold ->
                tvTitle.text = getString(R.string.result_gold_format, reward)
            ResultPopupType.VideoFail ->
                tvTitle.setText(R.string.result_video_fail)
            ResultPopupType.VideoFailGold ->
                tvTitle.setText(R.string.result_video_fail_gold)
        }
        // Only a reward shows its amount on its own line and the success picture.
        val isReward = resultType == ResultPopupType.RewardSuccessful ||
                resultType == ResultPopupType.RewardSuccessfulGold
        if (isReward) {
            tvReward.text = reward
            tvReward.show()
            ivResult.setImageResource(R.drawable.gif_success)
        } else {
            tvReward.hide()
            ivResult.setImageResource(R.drawable.gif_error)
        }
        viewParent.findViewById<TextView>(R.id.btn_result_close).setOnSingleClickListener { finish() }
    }

    /**
     * true makes BaseActivity swallow Back, so only the close button dismisses the popup.
     */
    override fun handleBack(): Boolean = true
}
