package com.calnevel.caige.ui.popup

import android.content.Intent
import androidx.activity.viewModels
import com.calnevel.caige.R
import com.calnevel.caige.core.base.ErrorState
import com.calnevel.caige.core.base.LoadingState
import com.calnevel.caige.core.extension.hide
import com.calnevel.caige.core.extension.makeShortToast
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.toAnimForBtn
import com.calnevel.caige.core.extension.toAnimForHideLong
import com.calnevel.caige.core.extension.toCodeTrue
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.core.model.enums.ResultPopupType
import com.calnevel.caige.databinding.ActivityPopupSignRedBinding
import com.calnevel.caige.ui.base.FeatureRewardAdActivity
import com.calnevel.caige.util.media.SoundPlayer
import com.calnevel.caige.util.ttad.ExtraBody
import com.calnevel.caige.util.ttad.SceneType
import com.calnevel.caige.viewmodel.TaskViewModel

/**
 * 签到红包
 */
class SignRedPopupActivity : FeatureRewardAdActivity() {

    /**
     * Bound lazily to viewParent without locking, so it should only be read on the main thread,
     * after the base class has inflated the layout named in getBaseProperties.
     */
    private val binding: ActivityPopupSignRedBinding by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        ActivityPopupSignRedBinding.bind(viewParent)
    }
    private val soundPlayer: SoundPlayer by lazy {
        SoundPlayer()
    }

    private val taskViewModel: TaskViewModel by viewModels()

    /**
     * Gives the base class this popup's layout resource together with a false flag.
     */
    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(
            R.layout.activity_popup_sign_red,
            false
        )
    }

    /**
     * The sign request is sent only after the reward ad reports success, so a user cannot claim
     * the sign reward without going through the ad.
     */
    override fun postAdSuccess() {
        super.postAdSuccess()
        postSign()
    }

    /**
     * If the ad fails, the popup shows an error toast and closes without sending any sign request.
     */
    override fun postAdFail() {
        super.postAdFail()
        makeShortToast(R.string.sign_error)
        finish()
    }

    override fun initView() {
        super.initView()
        // Prepared as soon as the view is set up, with the SIGN scene, so the ad is ready by the
        // time the user taps.
        prepareRewardAd(ExtraBody(SceneType.SIGN))
        binding.popupRedNote.text =
            getString(R.string.global_sign_red_format, getString(R.string.app_name))
        // Loading starts the progress bar, and both SignState and ErrorState stop it, so the bar
        // never outlives a finished request.
        taskViewModel.dataState.observe(this) {
            when (it) {
                is TaskViewModel.TaskState.SignState -> {
                    stopProgressBar()
                    it.result.run {
                        // On success, the close button is hidden so the popup cannot be dismissed
                        // while the long hide animation runs.
                        if (code.toCodeTrue()) {
                            binding.popupClose.hide()
                            soundPlayer.start(this@SignRedPopupActivity, SoundPlayer.AudioType.GUESS_RIGHT)
                            binding.viewPopup.toAnimForHideLong {
                                // Asks other screens, through the shared view model, to refresh
                                // tasks and gold once the animation ends.
                                shareViewModel.syncTask.postValue(true)
                                shareViewModel.syncUserGold.postValue(true)
                                // With reward info present, the amount is forwarded to the gold
                                // result popup; without it, only a success toast is shown, and
                                // both paths finish this activity.
                                data?.info?.run {
                                    val intent = Intent(this@SignRedPopupActivity, ResultPopupActivity::class.java)
                                    intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.RewardSuccessfulGold.id)
                                    intent.putExtra(ResultPopupActivity.REWARD, amount)
                                    startActivity(intent)
                                    finish()
                                } ?: kotlin.run {
                                    makeShortToast(R.string.sign_success)
                                    finish()
                                }

                            }
                        } else {
                            makeShortToast(R.string.sign_fail)
                            finish()
                        }
                    }
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is ErrorState -> {
                    stopProgressBar()
                    makeShortToast(R.string.sign_fail)
                    finish()
                }
            }
        }
        binding.popupClose.setOnSingleClickListener {
            finish()
        }
        // Tapping anywhere on the popup starts the action only when sp.isReview is false, while
        // the open button starts it in every case.
        if (!sp.isReview) binding.viewPopup.setOnSingleClickListener {
            doClickForAction()
        }
        binding.openBtn.toAnimForBtn()
        binding.openBtn.setOnSingleClickListener {
            doClickForAction()
        }
    }

    private fun postSign() {
        taskViewModel.postSign()
    }

    /**
     * The sound player is released each time the activity stops.
     */
    override fun onStop() {
        super.onStop()
        soundPlayer.release()
    }


}
