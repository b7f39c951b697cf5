/*
 * Shows the outcome of one challenge step as a popup, driven by intent extras. The result type
 * picks the background, animated icon, title, description, tip and which of the two buttons
 * appears, and counts or spare time are formatted into the text. A click on the button area, and
 * outside review mode also on the item area, starts a resurrection through the inherited reward-ad
 * action, signals the next question, or opens a ranking screen. The reward-ad hooks turn success
 * into a resurrected next question and failure into the end of the challenge. A banner ad loads
 * into its own container and is released in onDestroy.
 */
package com.calnevel.caige.ui.challenge

import android.content.Intent
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Build
import com.calnevel.caige.R
import com.calnevel.caige.core.extension.clipOutlineCornerRadius
import com.calnevel.caige.core.extension.hide
import com.calnevel.caige.core.extension.makeShortToast
import com.calnevel.caige.core.extension.getBannerWidthWithDp
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.show
import com.calnevel.caige.core.extension.toAnimForBtn
import com.calnevel.caige.core.extension.toDp
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.core.model.enums.ChallengeResultType
import com.calnevel.caige.core.model.enums.ChallengeType
import com.calnevel.caige.core.model.enums.NextType
import com.calnevel.caige.databinding.ActivityPopupResultChallengeBinding
import com.calnevel.caige.ui.base.FeatureRewardAdActivity
import com.calnevel.caige.ui.popup.ResurrectionResultPopupActivity
import com.calnevel.caige.util.loadGif
import com.calnevel.caige.util.ttad.ExtraBody
import com.calnevel.caige.util.ttad.SceneType
import com.calnevel.caige.util.ttad.TTAdBannerSDKHelper

class ChallengeResultPopupActivity : FeatureRewardAdActivity() {
    /**
     * Unsynchronised lazy binding over viewParent, so its first read must happen on the main
     * thread once viewParent exists.
     */
    private val binding: ActivityPopupResultChallengeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupResultChallengeBinding.bind(viewParent)
    }
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    private val subjectId by lazy {
        intent.getStringExtra(ID)
    }
    /**
     * Extras are read once on first use, and missing ones take the defaults given here, so type
     * and numForResurrection are 1 unless the caller sets them.
     */
    private val type by lazy {
        intent.getIntExtra(TYPE, 1)
    }
    private val numForSuccess by lazy {
        intent.getIntExtra(SUCCESS, 0)
    }
    private val numForResurrection by lazy {
        intent.getIntExtra(RESURRECTION, 1)
    }
    private val raceSpareDuration by lazy {
        intent.getIntExtra(RACE_SPARE_DURATION, 0)
    }
    private val resultType by lazy {
        intent.getIntExtra(RESULT_TYPE, 0)
    }
    /**
     * Maps the raw resultType int to the enum that steers every branch in initView.
     */
    private val challengeResultType by lazy {
        ChallengeResultType.fromType(resultType)
    }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(
            R.layout.activity_popup_result_challenge,
            false
        )

    /**
     * Reward-ad success continues the challenge with a resurrection.
     */
    override fun postAdSuccess() {
        super.postAdSuccess()
        postResurrectionToNext()
    }

    /**
     * Reward-ad failure shows a toast and ends the challenge.
     */
    override fun postAdFail() {
        super.postAdFail()
        postResurrectionToFail()
    }

    /**
     * On API 28+ the icon is set as a resource and started if it decodes to an
     * AnimatedImageDrawable; otherwise the safe cast gives null and the image stays still. Older
     * versions go through the loadGif helper.
     */
    private fun startAnimatedImageDrawable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.ivGif.setImageResource(challengeResultType.icon)
            val drawable = binding.ivGif.drawable as? AnimatedImageDrawable
            drawable?.start()
        } else {
            binding.ivGif.loadGif(challengeResultType.icon)
        }
    }

    override fun initView() {
        super.initView()
        // Prepares the reward ad for the challenge scene before any resurrection click needs it.
        prepareRewardAd(
            ExtraBody(
                SceneType.CHALLENGE
            ),
            false
        )
        initAd()
        binding.viewBg.setBackgroundResource(challengeResultType.bg)
        startAnimatedImageDrawable()

        // Racing time-out titles are format strings: with numForSuccess 3 the count is filled in,
        // while 0 or less shows a fixed time-over title instead.
        when (challengeResultType) {
            ChallengeResultType.RacingTimeEnd,
            ChallengeResultType.RacingTimeEndWithoutAgain -> {
                binding.tvTitle.text = if (numForSuccess > 0) {
                    String.format(challengeResultType.title, numForSuccess)
                } else {
                    "挑战时间结束！"
                }

            }
            else -> {
                binding.tvTitle.text = challengeResultType.title
            }
        }

        // Sets the raw description first; the resurrection cases below overwrite it with a
        // formatted version.
        binding.tvDesc.text = challengeResultType.desc

        if (challengeResultType.tip.isNotEmpty()) {
            binding.tvTip.text = challengeResultType.tip
            binding.tvTip.show()
        } else {
            binding.tvTip.hide()
        }

        if (challengeResultType.isShowEnd) {
            binding.popupCloseText.show()
        } else {
            binding.popupCloseText.hide()
        }

        // Only the three resurrection results show btnAgain. RacingTimeEnd fills the spare
        // duration into both button and description, so 30 appears as "30" in each, while the
        // answer failures fill numForResurrection into the description only. Every other result
        // shows btnEnd.
        when (challengeResultType) {
            ChallengeResultType.RacingTimeEnd -> {
                binding.btnEnd.hide()
                binding.btnAgain.show()
                binding.btnAgain.text = String.format(
                    challengeResultType.btnText,
                    raceSpareDuration.toString()
                )
                binding.tvDesc.text = String.format(
                    challengeResultType.desc,
                    raceSpareDuration.toString()
                )
            }
            ChallengeResultType.AnswerFail,
            ChallengeResultType.AnswerTimeEnd -> {
                binding.btnEnd.hide()
                binding.btnAgain.show()
                binding.btnAgain.text = challengeResultType.btnText
                binding.tvDesc.text = String.format(
                    challengeResultType.desc,
                    numForResurrection.toString()
                )
            }
            else -> {
                binding.btnAgain.hide()
                binding.btnEnd.show()
                binding.btnEnd.text = challengeResultType.btnText
            }
        }

        // Ends the challenge for every result type; the text is only visible when isShowEnd is
        // set.
        binding.popupCloseText.setOnSingleClickListener {
            postToEnd()
        }

        // In review mode the item area gets no click handler, leaving only the button area and
        // close text.
        if (!sp.isReview) {

            binding.layoutItem.setOnSingleClickListener {
                // Resurrection for the three failure results, next question after a correct
                // answer, ranking for everything else; the button handler below repeats this
                // dispatch, so change both together.
                if ((challengeResultType == ChallengeResultType.RacingTimeEnd
                            || challengeResultType == ChallengeResultType.AnswerFail
                            || challengeResultType == ChallengeResultType.AnswerTimeEnd)
                ) {
                    doResurrectionAction()
                } else {
                    when (challengeResultType) {
                        ChallengeResultType.AnswerCorrect -> {
                            postNextQuestion()
                        }
                        else -> {
                            postToEnd()
                        }
                    }
                }
            }

        }

        binding.layoutBtn.toAnimForBtn()


        binding.layoutBtn.setOnSingleClickListener {
            if ((challengeResultType == ChallengeResultType.RacingTimeEnd
                        || challengeResultType == ChallengeResultType.AnswerFail
                        || challengeResultType == ChallengeResultType.AnswerTimeEnd)
            ) {
                doResurrectionAction()
            } else {
                when (challengeResultType) {
                    ChallengeResultType.AnswerCorrect -> {
                        postNextQuestion()
                    }
                    else -> {
                        postToEnd()
                    }
                }
            }
        }
    }

    override fun handleBack(): Boolean {
        return true
    }

    private fun doResurrectionAction() {
        //复活
        doClickForAction()
    }

    /**
     * Signals a plain Next and closes, without opening any ranking or resurrection screen.
     */
    private fun postNextQuestion() {
        shareViewModel.canNextQuestion.postValue(NextType.Next)
        finish()
    }

    /**
     * Posts NextWithResurrection, then opens the resurrection result popup before this one closes.
     */
    private fun postResurrectionToNext() {
        shareViewModel.canNextQuestion.postValue(NextType.NextWithResurrection)
        startActivity(Intent(this, ResurrectionResultPopupActivity::class.java))
        finish()
    }

    private fun postResurrectionToFail() {
        makeShortToast("复活失败！挑战结束.")
        postToEnd()
    }

    /**
     * Theme challenges go to the theme ranking screen and all other types to the general one; id
     * and type are passed through unchanged.
     */
    private fun postToEnd() {
        val intent: Intent
        if (type == ChallengeType.TYPE_THEME.value) {
            intent = Intent(this, ChallengeRankingThemeActivity::class.java)
        } else {
            intent = Intent(
                this,
                ChallengeRankingActivity::class.java
            )
        }
        intent.putExtra(ID, subjectId)
        intent.putExtra(TYPE, type)
        // If the ranking activity is already in the task, CLEAR_TOP brings it forward and finishes
        // the activities above it; else this popup closes itself.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    @Suppress("DuplicatedCode")
    private fun initAd() {
        try {
            // An exception during construction or setup is printed and leaves adBannerSDKHelper
            // null, so onDestroy skips cleanup.
            adBannerSDKHelper = TTAdBannerSDKHelper(
                weakContext,
                sp.isReview,
                getBannerWidthWithDp(this, 20)
            ).apply {
                setOnAdPrepare {
                    displayAd()
                }

                // Each successful load replaces whatever the container holds; the corner clipping
                // is posted to the view's queue, so it runs after the view has been added.
                setOnAdSuccess { view, _, _ ->
                    binding.adsContainer.removeAllViews()
                    binding.adsContainer.addView(view)
                    view.post {
                        view.clipOutlineCornerRadius(10.toDp())
                    }
                }

                // Errors and closes both leave the container empty.
                setOnAdError {
                    binding.adsContainer.removeAllViews()
                }

                setOnAdClose {
                    binding.adsContainer.removeAllViews()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the banner helper after the base teardown; the safe call covers the case where
     * initAd failed.
     */
    override fun onDestroy() {
        super.onDestroy()
        adBannerSDKHelper?.onDestroyAd()
    }

    /**
     * Extra keys that callers must use when starting this popup; postToEnd reuses ID and TYPE for
     * the ranking intent.
     */
    companion object {
        const val TYPE = "type"
        const val SUCCESS = "numForSuccess"
        const val ID = "id"
        const val RESURRECTION = "numForResurrection"
        const val RACE_SPARE_DURATION = "raceSpareDuration"
        const val RESULT_TYPE = "resultType"
    }
}
