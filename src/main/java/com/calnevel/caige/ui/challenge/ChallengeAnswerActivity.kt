/*
 * Runs a timed song-guessing race: it asks ChallengeViewModel for a question, plays its audio,
 * lists the answer choices and keeps one countdown running across questions, and either a tapped
 * choice or the countdown ending submits an answer. Replies arrive on dataState: QuestionState
 * refreshes the counters, progress bar and timer, while AnswerState plays a right or wrong sound
 * and then sets shareViewModel.canNextQuestion to Next, whose observer requests the next question.
 * When the reported status is not InProgress, or endChallenge fires, the timer is cancelled and
 * ChallengeResultPopupActivity opens. Lifecycle callbacks move currentStatus from Start/ReStart to
 * Pause to Stop and back to ReStart, pausing or tearing down audio and timer.
 * avoidMultipleSubmissions blocks taps from the moment of submission until the next question's
 * options have faded in.
 */
package com.calnevel.caige.ui.challenge

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnevel.caige.R
import com.calnevel.caige.core.base.LoadingState
import com.calnevel.caige.core.base.LoginState
import com.calnevel.caige.core.extension.adaptStatusBarHeight
import com.calnevel.caige.core.extension.clipOutlineCornerRadius
import com.calnevel.caige.core.extension.getBannerWidthWithDp
import com.calnevel.caige.core.extension.hide
import com.calnevel.caige.core.extension.makeShortToast
import com.calnevel.caige.core.extension.setOnSingleClickListener
import com.calnevel.caige.core.extension.show
import com.calnevel.caige.core.extension.showShortValue
import com.calnevel.caige.core.extension.stopAnim
import com.calnevel.caige.core.extension.toAlphaForRaceHide
import com.calnevel.caige.core.extension.toAlphaForRaceShow
import com.calnevel.caige.core.extension.toAnimForMusicBox
import com.calnevel.caige.core.extension.toAnimForShow
import com.calnevel.caige.core.extension.toChangeTextSpan
import com.calnevel.caige.core.extension.toCodeTrue
import com.calnevel.caige.core.extension.toDp
import com.calnevel.caige.core.model.BaseProperties
import com.calnevel.caige.core.model.enums.AvoidMultipleSubmissions
import com.calnevel.caige.core.model.enums.ChallengeResultType
import com.calnevel.caige.core.model.enums.ChallengeStatus
import com.calnevel.caige.core.model.enums.ChallengeType
import com.calnevel.caige.core.model.enums.GuessStatus
import com.calnevel.caige.core.model.enums.NextType
import com.calnevel.caige.databinding.ActivityChallengeAnswerBinding
import com.calnevel.caige.ui.base.BaseFeatureActivity
import com.calnevel.caige.ui.base.BasePopupActivity
import com.calnevel.caige.ui.challenge.adapter.ChallengeAnswersAdapter
import com.calnevel.caige.util.Logger
import com.calnevel.caige.util.loadRound
import com.calnevel.caige.util.media.AudioPlayer
import com.calnevel.caige.util.media.SoundPlayer
import com.calnevel.caige.util.ttad.TTAdBannerSDKHelper
import com.calnevel.caige.viewmodel.ChallengeViewModel
import com.calnevel.caige.viewmodel.ChallengeViewModel.ChallengeState.AnswerState
import com.calnevel.caige.viewmodel.ChallengeViewModel.ChallengeState.QuestionState
import java.io.Serializable

/**
 * 挑战答歌页
 */
class ChallengeAnswerActivity : BaseFeatureActivity() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be read on the main
     * thread, as all the view code here does.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChallengeAnswerBinding.bind(viewParent)
    }

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_challenge_answer, false)

    /**
     * Every question and answer request goes through this view model, and its dataState is the
     * only channel by which results come back.
     */
    private val challengeViewModel: ChallengeViewModel by viewModels()
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    private val soundPlayer by lazy { SoundPlayer() }
    private val musicPlayer by lazy { AudioPlayer() }
    /**
     * One adapter instance is kept for the whole race; each question replaces its items, and it
     * also marks the chosen row and whether it was right.
     */
    private val challengeAnswersAdapter: ChallengeAnswersAdapter by lazy { ChallengeAnswersAdapter() }
    /**
     * Held so cancelTimer can stop an earlier countdown before a new one starts; otherwise two
     * timers would both update downTime and both submit on finish.
     */
    private var timer: CountDownTimer? = null

    //挑战id
    private val subjectId by lazy { intent.getStringExtra(ID) }

    //答题类型
    private val type by lazy { intent.getIntExtra(TYPE, 1) }

    //主题名称
    private val challengeTitle by lazy { intent.getStringExtra(TITLE) }

    //主题图标
    private val musicCover by lazy { intent.getStringExtra(COVER) }

    //挑战时长
    private val raceDuration by lazy { intent.getIntExtra(RACE_DURATION, 100).toLong() }

    //复活后挑战时长
    private val raceSpareDuration by lazy { intent.getIntExtra(RACE_SPARE_DURATION, 30) }

    //当前题目id
    private var songId = ""

    //总歌曲数
    private var numForApi = 0

    //复活需要成功答歌数量
    private var numForResurrection: Int? = 0

    //成功答歌数量
    private var numForSuccess = 0

    //是否已经复活
    private var hasResurrected = false

    //开始挑战状态
    private var currentStatus: GuessStatus = GuessStatus.Default

    //倒计时
    private var downTime: Long = 0

    //避免多次提交
    private var avoidMultipleSubmissions: AvoidMultipleSubmissions = AvoidMultipleSubmissions.Default

    /**
     * Three observers drive the race: question and answer results, the next-question signal, and
     * the end-challenge signal.
     */
    override fun observeDataState() {
        super.observeDataState()
        challengeViewModel.dataState.observe(this) {
            when (it) {
                is QuestionState -> {
                    stopProgressBar()
                    val result = it.result
                    Logger.d("TEST", "QuestionState-> ${arrayListOf(result)}")
                    val data = result.data
                    // A reply counts as usable only when its code passes toCodeTrue and data is
                    // non-null; anything else shows the server message, if any, and closes the
                    // page.
                    if (result.code.toCodeTrue() && data != null) {
                        data.info?.run {
                            this.total?.run {
                                binding.tvAnswerTotal.text =
                                    this@ChallengeAnswerActivity.toChangeTextSpan(
                                        getString(R.string.home_song_which_format, this.showShortValue()),
                                        this.showShortValue(),
                                        R.style.ChallengeNumText,
                                    )
                                // Stored so a resurrection request can tell the server how many
                                // songs have been played so far.
                                this@ChallengeAnswerActivity.numForApi = this
                            }
                            this.success?.run {
                                binding.tvAnswerCorrect.text =
                                    this@ChallengeAnswerActivity.toChangeTextSpan(
                                        getString(R.string.challenge_guess_the_number_of_songs_format, this.showShortValue()),
                                        this.showShortValue(),
                                        R.style.ChallengeNumText,
                                    )
                                this@ChallengeAnswerActivity.numForSuccess = this
                            }
                            // Overwritten on every reply, including with null, so the result popup
                            // always receives the latest value.
                            this@ChallengeAnswerActivity.numForResurrection = this.numForResurrection
                            Logger.d("TEST", "question Info.status=>${this.status.name}")
                            //推出弹框
                            if (this.status != ChallengeStatus.InProgress) {
                                // Leaving the observer here skips the timer and question setup
                                // below, so no new audio starts behind the result popup.
                                gotoChallengeResultPopup(data.canResurrection == true)
                                return@observe
                            }
                        }
                        // The timer is only set up when the race is starting, resuming or
                        // restarting after a result; while status is Start, later questions keep
                        // the countdown that is already running, so one duration covers the whole
                        // race.
                        if (currentStatus in arrayOf(GuessStatus.Default, GuessStatus.ReStart, GuessStatus.End)) {
                            // After a resurrection the progress bar is scaled to the shorter spare
                            // duration instead of the full race duration.
                            if (hasResurrected) {
                                data.raceSpareDuration?.run {
                                    binding.progressView.setProgressMax(this)
                                }
                            } else {
                                data.raceDuration?.run {
                                    binding.progressView.setProgressMax(this)
                                }
                            }
                            // A server countdown replaces downTime; without one, downTime keeps
                            // its current value, which begins as raceDuration.
                            data.raceCountdown?.run {
                                this@ChallengeAnswerActivity.downTime = this.toLong()
                            }
                            // With downTime at 0 no timer starts, and the item click handler also
                            // rejects taps, so the question cannot be answered.
                            if (downTime > 0) {
                                startTimer(downTime)
                            }
                        }
                        data.question?.apply {
                            // Setting Start here is what makes the check above skip restarting the
                            // timer on the next question.
                            currentStatus = GuessStatus.Start
                            songId = this.id
                            this.url?.run {
                                musicPlayer.start(this)
                            }
                            challengeAnswersAdapter.setData(this.items)
                            // Taps are unlocked only in the completion callback of the show
                            // animation, so choices cannot be submitted while they are still
                            // fading in.
                            binding.rvData.toAlphaForRaceShow {
                                //全部选项展示后才可以做点击
                                avoidMultipleSubmissions = AvoidMultipleSubmissions.Default
                                binding.rvData.isClickable = true
                            }
                        }

                    } else {
                        result.msg?.let { msg ->
                            makeShortToast(msg)
                        }
                        finish()
                    }
                }

                is AnswerState -> {
                    // Audio stops on every answer reply, whether or not it succeeded.
                    musicPlayer.stop()
                    val result = it.result
                    Logger.d("TEST", "AnswerState-> ${arrayListOf(result)}")
                    val data = result.data
                    if (result.code.toCodeTrue() && data != null) {
                        Logger.d("TEST", "AnswerState->")
                        // The adapter marks the previously selected row as right or wrong using
                        // the server's verdict.
                        challengeAnswersAdapter.updateSelectResult(data.result == true)
                        data.info?.run {
                            this.total?.run {
                                binding.tvAnswerTotal.text =
                                    getString(R.string.home_song_which_format, this.showShortValue())
                                this@ChallengeAnswerActivity.numForApi = this
                            }
                            this@ChallengeAnswerActivity.numForResurrection = this.numForResurrection
                            this.success?.run {
                                binding.tvAnswerCorrect.text =
                                    this@ChallengeAnswerActivity.toChangeTextSpan(
                                        getString(R.string.challenge_guess_the_number_of_songs_format, this.showShortValue()),
                                        this.showShortValue(),
                                        R.style.ChallengeNumText,
                                    )
                                this@ChallengeAnswerActivity.numForSuccess = this
                            }
                            Logger.d("TEST", "answer status=>${this.status.name}")
                            //推出弹框
                            if (this.status != ChallengeStatus.InProgress) {
                                gotoChallengeResultPopup(data.canResurrection == true)
                                return@observe
                            }
                        }

                        // On a right answer the next question is requested straight away; on a
                        // wrong one the request waits for the callback passed to
                        // soundPlayer.start.
                        if (data.result == true) {
                            soundPlayer.start(
                                this,
                                SoundPlayer.AudioType.GUESS_RIGHT,
                            )
                            // Setting Next triggers the canNextQuestion observer, which calls
                            // postDoChallenge.
                            shareViewModel.canNextQuestion.value = NextType.Next
                            binding.rvData.toAlphaForRaceHide()
                        } else {
                            Logger.d("TEST", "GUESS_WRONG => Next")
                            soundPlayer.start(
                                this,
                                SoundPlayer.AudioType.GUESS_WRONG,
                            ) {
                                shareViewModel.canNextQuestion.value = NextType.Next
                                binding.rvData.toAlphaForRaceHide()
                            }
                        }
                    } else {
                        result.msg?.let { msg ->
                            makeShortToast(msg)
                        }
                        Logger.d("TEST", "Answer -> ${result.msg}")
                        // On a failed answer the options are shown again and the race moves on
                        // once that animation completes, so one failed request does not halt the
                        // race.
                        binding.rvData.toAnimForShow {
                            shareViewModel.canNextQuestion.value = NextType.Next
                        }

                    }
                }

                is LoadingState -> {
                    // A request is in flight; the matching stopProgressBar runs when a
                    // QuestionState or LoginState arrives.
                    startProgressBar()
                }

                is LoginState -> {
                    stopProgressBar()
                    // The session needs login, so the user is sent to authentication.
                    gotoLoginAuth()
                }
            }

        }
        //下一题
        shareViewModel.canNextQuestion.observe(this) { nextType ->
            if (nextType == NextType.Next) {
                // Requests a fresh question; the answer adapter and timer are then updated by the
                // QuestionState branch.
                postDoChallenge()
            } else if (nextType == NextType.NextWithResurrection) {
                // Set before fetching so the coming QuestionState scales the progress bar by
                // raceSpareDuration.
                hasResurrected = true
                fetchSongWithResurrection()
            }
            // Resetting to Default means a value seen again, for example after re-observing, does
            // not repeat the request; Default matches neither branch above, so the reset does not
            // loop.
            if (nextType != NextType.Default) shareViewModel.canNextQuestion.postValue(NextType.Default)
        }
        //结束挑战
        shareViewModel.endChallenge.observe(this) {
            if (it) {
                // isBack true makes the popup show the ChallengeEnd result rather than a timeout
                // result; the flag is then cleared so it fires only once.
                gotoChallengeResultPopup(false, true)
                shareViewModel.endChallenge.value = false
            }
        }
    }

    /**
     * Sets up the title, list, click handling and back button, and requests the first question.
     */
    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()
        initAd()
        postDoChallenge()
        binding.layoutMusicBox.toAnimForMusicBox()
        //设置主题
        if (type == ChallengeType.TYPE_THEME.value) {
            binding.titleImage.hide()
            binding.titleText.show()
            // Falls back to a fixed title when no theme name was passed in the intent.
            binding.titleText.text = challengeTitle?.let { getString(R.string.challenge_title_theme, it) } ?: "主题竞速模式"
            musicCover?.run {
                binding.ivMusicCover.loadRound(this)
            }
        } else {
            //设置开始答题
            binding.titleText.hide()
            binding.titleImage.show()
            binding.titleImage.setImageResource(R.mipmap.ic_challenge_answer_racing_title)
        }
        // Seeds the countdown from the intent value, 100 seconds if none was given, before any
        // server countdown arrives.
        downTime = raceDuration
        with(binding.rvData) {
            layoutManager = LinearLayoutManager(context)
            adapter = challengeAnswersAdapter
        }
        // A tap submits only while time remains and no submission is pending; the first accepted
        // tap sets SubmissionStart, so a double tap sends one answer.
        challengeAnswersAdapter.setOnItemClick { position, answer ->
            if (downTime > 0 && (avoidMultipleSubmissions != AvoidMultipleSubmissions.SubmissionStart)) {
                avoidMultipleSubmissions = AvoidMultipleSubmissions.SubmissionStart
                challengeAnswersAdapter.updateSelectPosition(position)
                postAnswer(answer)
            }
        }

        // Leaving goes through a confirmation popup instead of closing the race directly.
        binding.ivBack.setOnSingleClickListener {
            Intent(this, ChallengeBackPopupActivity::class.java).run {
                putExtra(BasePopupActivity.BODY_KEY, getString(R.string.challenge_back_prompt_body))
                putExtra(BasePopupActivity.CTA_LEFT_KEY, getString(R.string.challenge_back_prompt_cta_continue))
                putExtra(BasePopupActivity.CTA_RIGHT_KEY, getString(R.string.challenge_back_prompt_cta_end))
                startActivity(this)
            }
        }
    }

    private fun postAnswer(answer: String) {
        postAnswerChallenge(songId, answer)
    }

    private fun postDoChallenge() {
        challengeViewModel.postDoChallenge(type.toString(), subjectId)
    }

    private fun fetchSongWithResurrection() {
        // numForApi carries the count of played songs into the resurrection request.
        challengeViewModel.fetchChallengeWithResurrection(type.toString(), subjectId, numForApi)
    }

    /**
     * countTime is in seconds; for 100 the timer runs 100000 ms and ticks every 1000 ms.
     */
    private fun startTimer(countTime: Long = raceDuration) {
        //取消老的(如果有)
        cancelTimer()
        timer = object : CountDownTimer(countTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time, so 99500 ms becomes 99; this value
                // is what resume restarts from and what the click handler checks.
                downTime = millisUntilFinished / 1000
                binding.progressView.setProgressValue(downTime.toInt())
            }

            override fun onFinish() {
                // Runs when time runs out; if the user has not already submitted, an empty answer
                // is sent for the current song so the server can close the round.
                if (avoidMultipleSubmissions != AvoidMultipleSubmissions.SubmissionStart) {
                    //倒计时结束时提交答案
                    postAnswerChallenge(songId)
                }
            }
        }
        timer?.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    //发送答歌请求
    private fun postAnswerChallenge(id: String, answer: String = "") {
        // Disables list clicks before the request; they are re-enabled when the next question's
        // options finish showing.
        binding.rvData.isClickable = false
        challengeViewModel.answerChallenge(id, answer)
    }

    //跳转挑战结果页面
    private fun gotoChallengeResultPopup(canResurrection: Boolean, isBack: Boolean = false) {
        cancelTimer()
        // Marking End lets the next QuestionState, such as one after resurrection, start a new
        // timer.
        this.currentStatus = GuessStatus.End
        Intent(this, ChallengeResultPopupActivity::class.java).run {
            if (isBack) {
                putExtra(ChallengeResultPopupActivity.RESULT_TYPE, ChallengeResultType.ChallengeEnd.type)
            } else {
                if (canResurrection) {
                    putExtra(ChallengeResultPopupActivity.RESULT_TYPE, ChallengeResultType.RacingTimeEnd.type)
                    putExtra(RACE_SPARE_DURATION, raceSpareDuration)
                    // The cast selects the Serializable overload of putExtra, since
                    // numForResurrection is a nullable Int.
                    putExtra(ChallengeResultPopupActivity.RESURRECTION, numForResurrection as Serializable?)
                } else {
                    putExtra(ChallengeResultPopupActivity.RESULT_TYPE, ChallengeResultType.RacingTimeEndWithoutAgain.type)
                }
                putExtra(ChallengeResultPopupActivity.SUCCESS, numForSuccess)
            }
            // Type and subject id go along with every result so the popup can continue or restart
            // the same challenge.
            putExtra(TYPE, this@ChallengeAnswerActivity.type)
            putExtra(ID, subjectId)
            startActivity(this)
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d("TEST", "ChallengeAnswerActivity - onResume - ${this.currentStatus}")
        resumeChallenge()
    }

    /**
     * From Pause the audio and countdown resume where they stopped, and any failure falls back to
     * requesting a new question; from Stop, where audio and timer were released, a new question is
     * always requested.
     */
    private fun resumeChallenge() {
        if (this.currentStatus == GuessStatus.Pause) {
            //恢复播放和倒计时，失败时重新获取题目
            this.currentStatus = GuessStatus.ReStart
            try {
                musicPlayer.start()
                if (downTime > 0) {
                    startTimer(downTime)
                }
            } catch (e: Exception) {
                postDoChallenge()
            }
        } else if (this.currentStatus == GuessStatus.Stop) {
            this.currentStatus = GuessStatus.ReStart
            binding.layoutMusicBox.toAnimForMusicBox()
            postDoChallenge()
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.d("TEST", "ChallengeAnswerActivity - onPause - ${this.currentStatus}")
        pauseChallenge()
    }

    /**
     * Only an active question is paused; the countdown is not cancelled here, so it keeps running
     * until onStop or until resume restarts it from downTime.
     */
    private fun pauseChallenge() {
        if (this.currentStatus == GuessStatus.Start || this.currentStatus == GuessStatus.ReStart) {
            this.currentStatus = GuessStatus.Pause
            musicPlayer.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.d("TEST", "ChallengeAnswerActivity - onStop - ${this.currentStatus}")
        stopChallenge()
    }

    /**
     * Acts only after a pause, so stopping while the result popup is showing (status End) leaves
     * the state untouched.
     */
    private fun stopChallenge() {
        if (this.currentStatus == GuessStatus.Pause) {
            binding.layoutMusicBox.stopAnim()
            this.currentStatus = GuessStatus.Stop
            musicPlayer.stop()
            soundPlayer.release()
            cancelTimer()
        }
    }

    /**
     * Releases both players, the timer and the banner, whatever the current status.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.d("TEST", "ChallengeAnswerActivity - onDestroy")
        musicPlayer.destroy()
        soundPlayer.release()
        cancelTimer()
        adBannerSDKHelper?.onDestroyAd()
    }

    /**
     * Any exception while building the banner helper is printed and the page runs without an ad.
     */
    private fun initAd() {
        try {
            adBannerSDKHelper = TTAdBannerSDKHelper(
                this.weakContext as Activity,
                sp.isReview,
                getBannerWidthWithDp(this, 0)
            ).apply {
                setOnAdPrepare { displayAd() }
                // The container is cleared first so only one banner is shown; corner clipping is
                // posted so it runs after the view has been laid out.
                setOnAdSuccess { adView, _, _ ->
                    binding.adsContainer.removeAllViews()
                    binding.adsContainer.addView(adView)
                    adView.post {
                        adView.clipOutlineCornerRadius(10.toDp())
                    }
                }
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
     * Intent extra keys read by this page and also passed on to the result popup.
     */
    companion object {
        const val ID = "id"
        const val TYPE = "type"
        const val TITLE = "title"
        const val COVER = "cover"
        const val RACE_DURATION = "raceDuration"
        const val RACE_SPARE_DURATION = "raceSpareDuration"
    }
}
