/*
 * Shows the popup after a correct guess and hands control back by posting NextType.Next to the
 * shared view model, then finishing. initView first sets up the banner ad, then reads a required
 * id and an optional GuessResult from the intent. With a result, it shows the hit count with a
 * heartbeat animation when hits is above zero; without one, it advances at once. The success GIF
 * then starts, and the next button advances the same way. The ad helper is released in onDestroy.
 */
package com.calnevel.caige.ui.popup

import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import com.calnevel.caige.R
import com.calnevel.caige.core.extension.clipOutlineCornerRadius
import com.calnevel.caige.core.extension.getBannerWidthWithDp
import com.calnevel.caige.core.extension.hide
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.show
import com.calnevel.caige.core.extension.stopAnim
import com.calnevel.caige.core.extension.toAnimForBtn
import com.calnevel.caige.core.extension.toAnimForHeartbeatBtn
import com.calnevel.caige.core.extension.toDp
import com.calnevel.caige.core.extension.toDisplayIconReplaceText
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.core.model.enums.NextType
import com.calnevel.caige.data.GuessResult
import com.calnevel.caige.databinding.ActivityPopupResultGuessSuccessBinding
import com.calnevel.caige.ui.base.BaseFeatureActivity
import com.calnevel.caige.util.loadGif
import com.calnevel.caige.util.ttad.TTAdBannerSDKHelper

/**
 *
 * 猜对了
 *
 */

class GuessSuccessResultPopupActivity : BaseFeatureActivity() {

    /**
     * Intent extra keys; GUESS_ID must be present, because initView unwraps it with !! and throws
     * when it is missing.
     */
    companion object {
        const val GUESS_ID = "Id"
        const val GUESS_ITEM = "Item"
    }

    /**
     * Stays null if the helper constructor throws inside initAd, so onDestroy uses a safe call.
     */
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    private var guessResult: GuessResult? = null

    private lateinit var id: String

    /**
     * Binds the already inflated viewParent on first access, without locking.
     */
    private val binding: ActivityPopupResultGuessSuccessBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupResultGuessSuccessBinding.bind(viewParent)
    }

    override fun getBaseProperties(): BaseProperties {
        return BaseProperties(
            layoutId = R.layout.activity_popup_result_guess_success,
            isFullScreen = false
        )
    }

    override fun handleBack(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        initAd()
        id = intent.getStringExtra(GUESS_ID)!!

        // The as? cast yields null when the extra is absent or of another type, and that null
        // takes the advance-and-close branch below.
        guessResult = intent.getSerializableExtra(GUESS_ITEM) as? GuessResult

        if (guessResult != null) {
            // A null hits counts as 0; for example, hits 3 shows "3" as icon text and pulses,
            // while 0 hides the combo row and stops its animation.
            val hits = guessResult?.hits?: 0
            if (hits > 0) {
                binding.layoutGuessCombo.show()
                binding.tvGuessComboMun.text = toDisplayIconReplaceText(hits.toString(),this)
                binding.tvGuessComboMun.toAnimForHeartbeatBtn()
            } else {
                binding.layoutGuessCombo.hide()
                binding.tvGuessComboMun.stopAnim()
            }
        } else {
            postNextSong()
        }

        startAnimatedImageDrawable()
        binding.layoutNextBtn.apply {
            toAnimForBtn()
            setOnSingleClickListener {
                postNextSong()
            }
        }
    }


    private fun startAnimatedImageDrawable() {
        // AnimatedImageDrawable exists only from API 28 (P), so older devices go through the
        // loadGif helper.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // 使用 Glide 或其他库加载 GIF
            binding.ivGif.loadGif(R.drawable.gif_success)
        } else {
            // 直接使用 ImageView 显示 GIF
            binding.ivGif.setImageResource(R.drawable.gif_success)
            // 获取 AnimatedImageDrawable 并启动动画
            val animatedImageDrawable = binding.ivGif.drawable as? AnimatedImageDrawable
            // The cast is null when the drawable is not animated, and then start is skipped.
            animatedImageDrawable?.start()
        }
    }

    private fun postNextSong() {
        shareViewModel.canNextSong.postValue(NextType.Next)
        finish()
    }

    /**
     * Any exception from building the helper is printed and swallowed, so the popup still works
     * without an ad.
     */
    private fun initAd() {
        try {
            // 创建横幅广告助手
            adBannerSDKHelper =
                TTAdBannerSDKHelper(weakContext, sp.isReview, getBannerWidthWithDp(this, 20)).apply {
                    // 设置广告准备完成的回调
                    setOnAdPrepare {
                        displayAd()
                    }
                    // 设置广告加载成功的回调
                    setOnAdSuccess { view, width, height ->
                        binding.adsContainer.removeAllViews()
                        binding.adsContainer.addView(view)
                        // Posting waits until the view has been laid out, so the 10dp corner clip
                        // applies to its real size.
                        view.post {
                            // 此时 View 已经加载完毕，可以获取其实际尺寸
                            view.clipOutlineCornerRadius(10.toDp())
                        }
                    }
                    // 设置广告加载错误的回调
                    setOnAdError {
                        binding.adsContainer.removeAllViews()
                    }
                    // 设置广告关闭的回调
                    setOnAdClose {
                        binding.adsContainer.removeAllViews()
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        adBannerSDKHelper?.onDestroyAd()
    }

}
