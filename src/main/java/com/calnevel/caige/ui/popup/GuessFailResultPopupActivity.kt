/*
 * Shows the popup after a failed song guess, telling a wrong answer apart from a timeout and
 * offering either a resurrection or a move to the next song. The intent extras set the wording,
 * the animation and which buttons are visible. A reward ad is prepared on open, and a banner ad is
 * loaded into the ad container. Resurrection runs through the inherited reward-ad flow, whose
 * success or failure callbacks post a NextType to the shared view model and close the popup.
 * Closing, or a resurrection that is not allowed, posts a plain Next.
 */
package com.calnevel.caige.ui.popup

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build

import com.calnevel.caige.R
import com.calnevel.caige.core.extension.clipOutlineCornerRadius
import com.calnevel.caige.core.extension.getBannerWidthWithDp
import com.calnevel.caige.core.extension.hide
import com.calnevel.caige.core.extension.makeShortToast
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.show
import com.calnevel.caige.core.extension.toAnimForBtn
import com.calnevel.caige.core.extension.toDp
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.core.model.enums.NextType
import com.calnevel.caige.databinding.ActivityPopupResultGuessFailBinding
import com.calnevel.caige.ui.base.FeatureRewardAdActivity
import com.calnevel.caige.util.Logger
import com.calnevel.caige.util.loadGif
import com.calnevel.caige.util.ttad.ExtraBody
import com.calnevel.caige.util.ttad.SceneType
import com.calnevel.caige.util.ttad.TTAdBannerSDKHelper

class GuessFailResultPopupActivity : FeatureRewardAdActivity() {

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(
            R.layout.activity_popup_result_guess_fail, false
        )
    }


    /**
     * Intent extra keys; the key "type" carries 0 for a wrong answer or 1 for a timeout.
     */
    companion object {
        const val GUESS_FAIL = "type"
        const val GUESS_CAN_RESUR = "canResur"
        const val UUID = "uuid"
    }

    /**
     * Falls back to the stored user id when the caller passes no uuid, so the reward ad is always
     * tagged with an id.
     */
    val uuid: String by lazy {
        intent.getStringExtra(UUID)?:sp.userId
    }


    private val canResurrection: Boolean by lazy {
        intent.getBooleanExtra(GUESS_CAN_RESUR, false)
    }

    /**
     * Bound to the base class's inflated view without locking, so it must only be touched on the
     * main thread.
     */
    private val binding: ActivityPopupResultGuessFailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupResultGuessFailBinding.bind(viewParent)
    }

    private var type = 0 // 0 答错，1 超时

    /**
     * After a rewarded ad succeeds, the resurrection result is posted and its popup is opened.
     */
    override fun postAdSuccess() {
        super.postAdSuccess()
        postResurrectionToNext()
    }

    override fun postAdFail() {
        super.postAdFail()
        postSkipToNext()
    }

    override fun initView() {
        super.initView()

        Logger.d("TEST", "复活弹框页面=>${uuid}")
        // Prepared before any click, so the ad can be ready when the restart button triggers the
        // reward flow.
        prepareRewardAd(ExtraBody(scene = SceneType.GUESS,uuid =uuid), false)

        initAd()

        // Must be read before the image step below, because the GIF choice depends on it.
        type = intent.getIntExtra(GUESS_FAIL, 0)
        binding.run {
            if (type == 1) {
                if (canResurrection) {
                    tvNote.text = getString(R.string.popup_after_timed_out)
                    tvNote2.text = getString(R.string.popup_after_timed_out_note)
                    tvBtnRestart.text = getString(R.string.resurrection)
                    btnTip.text = getString(R.string.keep_resurrection)
                } else {
                    tvBtnRestart.hide()
                    tvBtnNext.show()
                    btnTip.hide()
                }

            } else {
                tvNote.text = getString(R.string.popup_with_resurrection)
                tvNote2.text = getString(R.string.popup_with_resurrection_note)
                if (canResurrection) {
                    tvBtnRestart.text = getString(R.string.resurrection)
                    btnTip.text = getString(R.string.keep_resurrection)
                } else {
                    tvBtnRestart.hide()
                    tvBtnNext.show()
                    btnTip.hide()
                }

            }
            // Runs for both types, so when resurrection is not allowed only the next button is
            // left visible.
            if (!canResurrection) {
                tvBtnRestart.hide()
                tvBtnNext.show()
                btnTip.hide()
            }
        }
        startAnimatedImageDrawable()
        binding.popupCloseText.setOnSingleClickListener {
                postNextSong()
        }
        // In review mode the failure area gets no click handler; only the restart button can start
        // resurrection.
        if (!sp.isReview) {
             binding.layoutSongFail.setOnSingleClickListener { doResurrectionAction() }
        }
        binding.layoutRestart.toAnimForBtn()
        binding.layoutRestart.setOnSingleClickListener {
                    doResurrectionAction()
                }
    }

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    private fun initAd() {
        try { //显示banner广告
            // The local helper is stored in the field only after all listeners are set, so if
            // setup throws, the field stays null and onDestroy skips it.
            val adBannerSDKHelper = TTAdBannerSDKHelper(
                weakContext as Activity,
                sp.isReview,
                getBannerWidthWithDp(this, 20),
            )
            adBannerSDKHelper.setOnAdPrepare {
                adBannerSDKHelper.displayAd()
            }
            // Each loaded banner replaces whatever was in the container.
            adBannerSDKHelper.setOnAdSuccess { view, _, _ ->
                binding.adsContainer.removeAllViews()
                binding.adsContainer.addView(view)
                // Clipping is posted so that it runs after the view is laid out and has a size.
                view.post {
                    view.clipOutlineCornerRadius(10.toDp())
                }
            }
            adBannerSDKHelper.setOnAdError {
                binding.adsContainer.removeAllViews()
            }
            adBannerSDKHelper.setOnAdClose {
                binding.adsContainer.removeAllViews()
            }
            this.adBannerSDKHelper = adBannerSDKHelper
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adBannerSDKHelper?.onDestroyAd()
    }

    /* ============================  各种事件的处理 ===========================*/
    private fun startAnimatedImageDrawable() { //开启动画，安卓28才有AnimatedImageDrawable

        // On API 28 and up the resource becomes an AnimatedImageDrawable, which does not play
        // until started; the safe cast skips start for any other drawable type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {    //检察当前手机系统版本，如果是安卓9.0以上就用AnimatedImageDrawable播放动画
            binding.ivGif.setImageResource(getGifDrawableByType())
            (binding.ivGif.drawable as? AnimatedImageDrawable)?.start()
        } else {
            // Older versions play the GIF through the loadGif helper instead.
            binding.ivGif.loadGif(getGifDrawableByType())
        }
    }

    private fun getGifDrawableByType(): Int {
        return if (type == 1) R.drawable.gif_overtime else R.drawable.gif_error
    }

    /**
     * 复活动作
     */
    private fun doResurrectionAction() {
        // Without resurrection rights, this behaves like the close text and moves straight to the
        // next song.
        if (canResurrection) { //是否达到复活条件？
            doClickForAction()
        } else {
            postNextSong()
        }
    }

    private fun postNextSong() {
        // postValue hands the value to the main thread, so the observer can still receive it after
        // this activity finishes.
        shareViewModel.canNextSong.postValue(NextType.Next)
        finish()
    }

    private fun postResurrectionToNext() {
        shareViewModel.canNextSong.postValue(NextType.NextWithResurrection)
        startActivity(Intent(this, ResurrectionResultPopupActivity::class.java))
        finish()
    }

    private fun postSkipToNext() {
        // A failed or skipped reward ad gives no resurrection; the player is told and moves on
        // with a plain Next.
        makeShortToast("复活失败！重新猜")
        shareViewModel.canNextSong.postValue(NextType.Next)
        finish()
    }

    override fun handleBack(): Boolean = true

}
