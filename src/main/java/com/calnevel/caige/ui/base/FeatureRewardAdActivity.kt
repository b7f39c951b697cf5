/*
 * Runs a rewarded video ad for subclasses. prepareRewardAd loads an ad through
 * TTAdRewardVideoSDKHelper, or marks it ready at once in review mode, and doClickForAction records
 * that the user asked to watch. onCreate pairs the click flag with the load state into a
 * RewardVideoState, which then plays, waits, or reloads with the saved arguments. The helper's
 * reward and video-error callbacks post to postAdType, whose observer stops the progress bar and
 * calls postAdSuccess or postAdFail. prepareRewardAd is expected to run before doClickForAction,
 * and onDestroy releases the helper.
 */
package com.calnevel.caige.ui.base

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.calnevel.caige.core.constant.EventAdState
import com.calnevel.caige.core.extension.combineAndCompute
import com.calnevel.caige.core.extension.toDoActionForReView
import com.calnevel.caige.core.model.enums.PostAdType
import com.calnevel.caige.util.Logger
import com.calnevel.caige.util.ttad.AdState
import com.calnevel.caige.util.ttad.ExtraBody
import com.calnevel.caige.util.ttad.RewardVideoState
import com.calnevel.caige.util.ttad.SceneType
import com.calnevel.caige.util.ttad.TTAdRewardVideoSDKHelper

/**
 * 需要广告的视图
 */
abstract class FeatureRewardAdActivity : BaseFeatureActivity() {

    /*已经准备好了看广告*/
    private val postAdType = MutableLiveData<PostAdType?>(PostAdType.Default)

    /**
     * Hooks for subclasses, empty by default; the postAdType observer calls them on the main
     * thread after stopping the progress bar.
     */
    open fun postAdSuccess() {}
    open fun postAdFail() {}


    /*广告那边准备好了*/
    private val isAdPrepareShow = MutableLiveData<AdState>(AdState.Default)

    /*点击了广告*/
    private val clickAdShow = MutableLiveData(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // distinctUntilChanged drops a repeat of an equal outcome, so an equal value posted twice
        // in a row for one play calls the hooks only once.
        postAdType.distinctUntilChanged().observe(this) {
            when (it) {
                is PostAdType.Fail -> {
                    stopProgressBar()
                    postAdFail()
                }

                is PostAdType.Success -> {
                    stopProgressBar()
                    postAdSuccess()
                }

                else -> {}
            }
        }


        /*广告点击状态和广告准备好那边监听*/
        combineAndCompute(clickAdShow, isAdPrepareShow) { isShow, isPrepare ->
            Logger.d("TEST-AD", "isShow = $isShow, isPrepare = $isPrepare")
            // A click alone doesn't play. Clicking before the load finishes gives (true, Default),
            // which maps to Loading. When onAdPrepare later sets Prepared, the pair becomes (true,
            // Prepared), which maps to Play.
            when (isPrepare) {
                is AdState.Prepared -> {
                    /*广告加载成功*/
                    if (isShow == true) {
                        RewardVideoState.Play
                    } else {
                        RewardVideoState.Default
                    }
                }

                is AdState.Default -> {
                    if (isShow == true) {
                        RewardVideoState.Loading
                    } else {
                        RewardVideoState.Default
                    }
                }

                is AdState.Error -> {
                    // An error leads to a reload whether or not the user has clicked.
                    RewardVideoState.ReLoading
                }

                else -> {
                    RewardVideoState.Default
                }
            }
        }.observe(this@FeatureRewardAdActivity) {
            Logger.d("TEST-AD", "RewardVideoState = $it")
            when (it) {
                /*重新加载广告*/
                is RewardVideoState.ReLoading -> {
                    // Resetting the state to Default before reloading means Error is not mapped
                    // again. With a pending click the pair becomes (true, Default), so Loading
                    // follows until the new ad is prepared.
                    isAdPrepareShow.value = AdState.Default
                    prepareRewardAd(saveExtraBody, saveIsReview)
                }

                /*展示广告*/
                is RewardVideoState.Play -> {
                    // The play uses up the click, so a later load waits for the next one, and
                    // clears the last outcome, so this ad's outcome reaches the hooks even when
                    // it equals the last one.
                    clickAdShow.value = false
                    postAdType.value = PostAdType.Default
                    stopLoadAdAgain()
                    doActionForReViewRewardAd()
                }

                is RewardVideoState.Default -> {
                    stopLoadAdAgain()
                }

                is RewardVideoState.Loading -> {
                    startLoadAdAgain()
                }

                else -> {


                }
            }
        }
    }


    /*保存的数据*/
    private var saveExtraBody: ExtraBody? = null
    /**
     * Kept from the last prepareRewardAd call, so a reload after an error and the play step use
     * the same scene, uuid and review flag.
     */
    private var saveIsReview: Boolean = false

    companion object {
        /**
         * Sent with every real ad load as the "s" entry of the extra body.
         */
        const val SYSTEMID = "android_1"
    }


    /*准备好看广告*/
    private var adRewardVideoSDKHelper: TTAdRewardVideoSDKHelper? = null

    /**
     * The default isReview is read from sp at each call.
     */
    fun prepareRewardAd(extraBody: ExtraBody? = null, isReview: Boolean = sp.isReview) {
        saveExtraBody = extraBody
        saveIsReview = isReview

        // In review mode no SDK helper is created and the ad counts as prepared at once; on play,
        // reViewCallback posts Success.
        if (isReview) {
            isAdPrepareShow.value = AdState.Prepared
        } else {
            // Example: a scene other than GUESS with uuid u1 gives s=android_1, scene set to that
            // scene's value, and uuid=u1. With GUESS the scene key is left out. The map reaches
            // the SDK as HashMap's toString text, whose key order isn't fixed.
            val extBody = hashMapOf(
                "s" to SYSTEMID
            )

            extraBody?.run {
                scene?.let {
                    when (it) {
                        /*文章猜不要存场景*/
                        SceneType.GUESS -> {}

                        else -> {
                            /*存个scene*/
                            extBody["scene"] = it.value
                        }

                    }
                }
                uuid?.let {
                    extBody["uuid"] = it
                }
            }

            Logger.d("TEST-ExtraBody", "看广告=>${extBody}")
            // Each call releases and replaces the helper; its callbacks are set before
            // initCreateAd so no result is missed.
            adRewardVideoSDKHelper?.onDestroyAd()
            // weakContext must be an Activity, or the cast throws.
            adRewardVideoSDKHelper = TTAdRewardVideoSDKHelper(
                weakContext as Activity,
                sp.userId, extBody.toString()
            ).apply {
                setOnAdPrepare {
                    isAdPrepareShow.value = AdState.Prepared
                }
                setOnAdError {
                    isAdPrepareShow.value = AdState.Error
                }
                setOnAdShow {
                    postEventForRewardAd(saveExtraBody?.scene, EventAdState.OnPlay)
                }
                // A verified reward posts Success, otherwise Fail, and each case reports its
                // matching event for the saved scene.
                setOnRewardVerify {
                    if (it) {
                        postAdType.postValue(PostAdType.Success)
                        postEventForRewardAd(saveExtraBody?.scene, EventAdState.OnReward)
                    } else {
                        postAdType.postValue(PostAdType.Fail)
                        postEventForRewardAd(saveExtraBody?.scene, EventAdState.OnSkip)
                    }
                }
                setOnVideoError {
                    postAdType.postValue(PostAdType.Fail)
                    postEventForRewardAd(saveExtraBody?.scene, EventAdState.OnVideoError)
                }
                initCreateAd()
            }
        }
    }

    /*审核模式下做的操作*/
    private fun doActionForReViewRewardAd() {
        // saveIsReview picks the branch: reViewCallback posts Success without an ad, and
        // actionCallback shows the loaded ad.
        saveIsReview.toDoActionForReView(
            reViewCallback = {
                postAdType.postValue(PostAdType.Success)
            },
            actionCallback = {
                displayAdForPopReward()
            })
    }

    /*开始做任务了*/
    fun doClickForAction() {
        startProgressBar()
        // postValue because this may run off the main thread; the flag is cleared when the ad
        // plays.
        clickAdShow.postValue(true)
    }

    /*弹出广告*/
    private fun displayAdForPopReward() {
        /*这里会弹出广告*/
        adRewardVideoSDKHelper?.displayAd(saveExtraBody?.scene ?: SceneType.REWARD)

        /*点击了广告*/
        postEventForRewardAd(saveExtraBody?.scene, EventAdState.OnClick)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad helper along with the activity; when the helper is null (review mode, or
        // no prepare call), the call is skipped.
        adRewardVideoSDKHelper?.onDestroyAd()
    }
}
