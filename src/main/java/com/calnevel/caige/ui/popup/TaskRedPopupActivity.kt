/*
 * Shows a task red-packet popup whose reward is unlocked by a rewarded ad. initView prepares the
 * ad for the TASK scene with this popup's uuid, observes the task results and wires the click
 * handlers. When the ad succeeds, postAdSuccess asks TaskViewModel to complete the task, and the
 * dataState observer then opens ResultPopupActivity with the reward kind and amount. When the ad
 * fails, postFailReward opens a failure result instead. Either path finishes this popup.
 */
package com.calnevel.caige.ui.popup

import android.content.Intent
import androidx.activity.viewModels
import com.calnevel.caige.R
import com.calnevel.caige.core.base.ErrorState
import com.calnevel.caige.core.base.LoadingState
import com.calnevel.caige.core.extension.makeShortToast
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.toAnimForBtn
import com.calnevel.caige.core.extension.toAnimForHideLong
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.core.model.enums.ResultPopupType
import com.calnevel.caige.core.model.enums.RewardType
import com.calnevel.caige.databinding.ActivityPopupTaskRedBinding
import com.calnevel.caige.ui.base.FeatureRewardAdActivity
import com.calnevel.caige.util.media.SoundPlayer
import com.calnevel.caige.util.ttad.ExtraBody
import com.calnevel.caige.util.ttad.SceneType
import com.calnevel.caige.viewmodel.TaskViewModel

class TaskRedPopupActivity : FeatureRewardAdActivity() {

    /**
     * Binds lazily to viewParent without synchronization, so it should only be touched from
     * main-thread callbacks, as all uses here are.
     */
    private val binding: ActivityPopupTaskRedBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityPopupTaskRedBinding.bind(viewParent) }
    private val soundPlayer by lazy { SoundPlayer() }

    private val taskViewModel by viewModels<TaskViewModel>()

    /**
     * A missing extra becomes an empty string, which is still passed to the ad and to
     * postTaskOver.
     */
    private val uuid by lazy { intent.getStringExtra(UUID) ?: "" }
    /**
     * Only postFailReward reads this: "score", also the default, picks VideoFailGold, and any
     * other value picks VideoFail.
     */
    private val type by lazy { intent.getStringExtra(TYPE) ?: "score" }

    override fun getBaseProperties() = BaseProperties(R.layout.activity_popup_task_red, false)

    override fun postAdSuccess() {
        super.postAdSuccess()
        // Task completion is requested only after the ad succeeds; its result comes back through
        // the dataState observer in initView.
        postRedPacket(uuid)
    }

    override fun postAdFail() {
        super.postAdFail()
        postFailReward()
    }

    override fun initView() {
        super.initView()
        prepareRewardAd(ExtraBody(SceneType.TASK, uuid))
        /**
         * 结果
         */
        taskViewModel.dataState.observe(this) {
            when (it) {
                is TaskViewModel.TaskState.VideoRewardState -> {
                    // The task sync is posted before the reward info is checked, so it fires even
                    // when no info comes back.
                    shareViewModel.syncTask.postValue(true)
                    val intent = Intent(this, ResultPopupActivity::class.java)
                    stopProgressBar()
                    // With null data or info the result is VideoFailGold with no amount. Otherwise
                    // Money gives RewardSuccessful, any other type gives RewardSuccessfulGold, and
                    // the amount is passed as REWARD.
                    it.data.data
                        ?.info?.let { info ->
                            binding.viewPopup.toAnimForHideLong()
                            shareViewModel.syncUserGold.postValue(true)
                            soundPlayer.start(this, SoundPlayer.AudioType.GUESS_RIGHT)
                            if (info.type == RewardType.Money) {
                                intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.RewardSuccessful.id)
                            } else {
                                intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.RewardSuccessfulGold.id)
                            }
                            intent.putExtra(ResultPopupActivity.REWARD, info.amount)
                        }
                        ?: run {
                            intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.VideoFailGold.id)
                        }
                    startActivity(intent)
                    finish()
                }
                is LoadingState -> startProgressBar()
                is ErrorState -> {
                    stopProgressBar()
                    // The popup stays open after an error, so the user can tap again.
                    makeShortToast("数据不给力！请稍后再试")
                }
            }
        }
        binding.popupClose.setOnSingleClickListener { finish() }
        // In review mode only openBtn starts the action; taps on the popup body are ignored.
        if (!sp.isReview) {
            binding.viewPopup.setOnSingleClickListener { doClickForAction() }
        }
        binding.openBtn.toAnimForBtn()
        binding.openBtn.setOnSingleClickListener { doClickForAction() }
    }

    private fun postFailReward() {
        val intent = Intent(this, ResultPopupActivity::class.java)
        if (type == "score") {
            intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.VideoFailGold.id)
        } else {
            intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.VideoFail.id)
        }
        startActivity(intent)
        finish()
    }


    /**
     * 网络请求
     */
    private fun postRedPacket(uuid: String) {
        taskViewModel.postTaskOver(uuid)
    }

    override fun onStop() {
        super.onStop()
        // The sound player is released on every stop, not only when the activity finishes.
        soundPlayer.release()
    }

    companion object {
        /**
         * These are the intent extra keys that callers use to supply uuid and type.
         */
        const val UUID = "uuid"
        const val TYPE = "type"
    }
}
