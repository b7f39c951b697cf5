/*
 * Shows a reward popup with three choices. Tapping a choice stores a category string and starts
 * the base class's rewarded-ad flow. On ad success the category goes to
 * HomeViewModel.pickWallReward. The observed PickWallRewardState then opens ResultPopupActivity
 * with the money or gold amount, and this popup finishes. A one-second countdown keeps the close
 * text disabled until it ends or a choice is made, and a banner ad is loaded into adsContainer
 * beside the choices.
 */
package com.calnevel.caige.ui.popup

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.calnevel.caige.R
import com.calnevel.caige.core.extension.clipOutlineCornerRadius
import com.calnevel.caige.core.extension.getBannerWidthWithDp
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.show
import com.calnevel.caige.core.extension.toAnimForBtn
import com.calnevel.caige.core.extension.toDp
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.core.model.enums.ResultPopupType
import com.calnevel.caige.core.model.enums.RewardType
import com.calnevel.caige.databinding.ActivityPopupRedWallBinding
import com.calnevel.caige.ui.base.FeatureRewardAdActivity
import com.calnevel.caige.util.media.SoundPlayer
import com.calnevel.caige.util.ttad.ExtraBody
import com.calnevel.caige.util.ttad.SceneType
import com.calnevel.caige.util.ttad.TTAdBannerSDKHelper
import com.calnevel.caige.viewmodel.HomeViewModel

/**
 * 连走红标打开福袋
 */
class RedWallRewardPopupActivity : FeatureRewardAdActivity(){
    private val soundPlayer:SoundPlayer by lazy {
        SoundPlayer()
    }
    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(
            R.layout.activity_popup_red_wall,
            false
        )
    }

    private val binding: ActivityPopupRedWallBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityPopupRedWallBinding.bind(viewParent) }
    private var timer: CountDownTimer? = null

    private var cancelled = false //是否已取消本次弹窗

    /**
     * Set to "1", "2" or "3" by the three buttons before the ad is shown. postAdSuccess reads it
     * afterwards, so the last tapped choice is the one sent.
     */
    private var selectCategory = "0" //领取福袋类别


    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * The base class runs its success handling first. Only then is the reward request sent with
     * the stored category.
     */
    override fun postAdSuccess() {
        super.postAdSuccess()
        postComboReward(selectCategory)
    }

    /**
     * A failed ad skips the reward request and opens the result popup in its video-fail mode.
     */
    override fun postAdFail() {
        super.postAdFail()
        postComboRewardFail()
    }


    override fun observeDataState() {
        super.observeDataState()
        homeViewModel.dataState.observe(this) { state ->
            when (state) {
                is HomeViewModel.HomeState.PickWallRewardState -> {
                    val intent = Intent(this, ResultPopupActivity::class.java)
                    // The run block ends in an if/else that always yields an Intent. The elvis
                    // fallback therefore applies only when data or info is null, and that case
                    // shows the video-fail result. The sound likewise plays only when info is
                    // present.
                    state.result.data?.info?.run {
                        soundPlayer.start(this@RedWallRewardPopupActivity, SoundPlayer.AudioType.GUESS_RIGHT)
                        if (type == RewardType.Money) {
                            intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.RewardSuccessful.id).putExtra(ResultPopupActivity.REWARD, amount)
                        } else {
                            intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.RewardSuccessfulGold.id).putExtra(ResultPopupActivity.REWARD, amount)
                        }
                    } ?: intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.VideoFail.id)
                    // The shared syncCurrentHitsGet flag is set to true before the result screen
                    // opens and this popup finishes.
                    shareViewModel.syncCurrentHitsGet.postValue(true)
                    startActivity(intent)
                    finish()
                }

                else -> {}
            }
        }
    }


    override fun initView() {
        super.initView()

        prepareRewardAd(ExtraBody(SceneType.REWARD))

        initAd()

        //关闭按钮倒计时
        timer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val sec = millisUntilFinished / 1000
                binding.popupCloseText.text = getString(R.string.popup_close, sec)
            }

            override fun onFinish() {
                // The guard lets onFinish change the close text only if no choice or stop has
                // already happened.
                if (!cancelled) {
                    cancelled = true
                    binding.popupCloseText.text = getString(R.string.give_up)
                    binding.popupCloseText.isEnabled = true
                }
            }
        }
        startTimer()
        binding.popupRewardMid.toAnimForBtn()
        binding.popupRewardLeft.toAnimForBtn()
        binding.popupRewardRight.toAnimForBtn()
        binding.popupCloseText.setOnSingleClickListener {
            finish()
        }
        binding.popupRewardMid.setOnSingleClickListener {
            selectComboReward("1")
        }
        binding.popupRewardLeft.setOnSingleClickListener {
            selectComboReward("2")
        }
        binding.popupRewardRight.setOnSingleClickListener {
            selectComboReward("3")
        }
    }

    /**
     * The category must be stored before doClickForAction, because the ad success callback later
     * reads selectCategory. The timer is cancelled so the close text stays on give_up and enabled.
     */
    private fun selectComboReward(value: String = "0") {
        selectCategory = value
        cancelled =  true
        timer?.cancel()
        binding.popupCloseText.text = getString(R.string.give_up)
        binding.popupCloseText.isEnabled = true
        doClickForAction()
    }
    private fun postComboRewardFail() {
        val intent = Intent(this@RedWallRewardPopupActivity, ResultPopupActivity::class.java)
        intent.putExtra(ResultPopupActivity.TYPE, ResultPopupType.VideoFail.id)
        startActivity(intent)
        finish()
    }
    private fun postComboReward(value: String = "0") {
        homeViewModel.pickWallReward(value)
    }

    /**
     * The close text is visible but disabled until the countdown finishes or a reward is chosen.
     */
    private fun startTimer() {
        binding.popupCloseText.show()
        binding.popupCloseText.isEnabled = false
        timer?.start()
    }
    private var adBannerSDKHelper:TTAdBannerSDKHelper ?= null

    private fun initAd(){

        try {
            // The banner width is derived from this activity with 20 as the margin argument. Any
            // exception, such as weakContext not being an Activity, is printed, and the popup
            // continues without a banner.
            adBannerSDKHelper = TTAdBannerSDKHelper(weakContext as Activity,sp.isReview,getBannerWidthWithDp(this,20)).apply {
                setOnAdPrepare{
                    displayAd()
                }
                setOnAdSuccess { view, _, _ ->
                    binding.adsContainer.removeAllViews()
                    binding.adsContainer.addView(view)
                    // Corner clipping is posted to run on a later UI-thread pass, after the view
                    // has been added to the container.
                    view.post {
                        view.clipOutlineCornerRadius(10.toDp())
                    }
                }
                setOnAdError {
                    binding.adsContainer.removeAllViews()
                }
                setOnAdClose {
                    binding.adsContainer.removeAllViews()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Stopping releases the sound player and halts the countdown. It also re-enables the close
     * text, so the popup can be dismissed when the user returns.
     */
    override fun onStop() {
        super.onStop()
        soundPlayer.release()
        timer?.cancel()
        binding.popupCloseText.text = getString(R.string.give_up)
        binding.popupCloseText.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner helper is released only here. It stays null if initAd failed.
        adBannerSDKHelper?.onDestroyAd()
    }

    override fun handleBack(): Boolean {
        return true
    }


}
