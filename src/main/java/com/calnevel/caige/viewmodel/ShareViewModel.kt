/*
 * Holds app-wide events as MutableLiveData in the companion object, so every ShareViewModel
 * instance, whichever screen owns it, exposes the same objects. Each getter returns the shared
 * object itself, so a value set through one instance reaches observers registered through any
 * other. The data lives as long as the process, not as long as one ViewModel's scope. sp is public
 * so screens can reach SharedPrefService through this model.
 */
package com.calnevel.caige.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnevel.caige.core.model.enums.AgreementStatus
import com.calnevel.caige.core.model.enums.NextType
import com.calnevel.caige.service.SharedPrefService
import com.calnevel.caige.ui.login.LoginStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 全局共享事件. Each screen gets its own instance, but every instance returns the same LiveData
 * (held in the companion object), so one screen can post and another observe.
 */
@HiltViewModel
class ShareViewModel @Inject constructor(val sp: SharedPrefService) : ViewModel() {

    /**
     * Static holders: as with any LiveData, an observer that registers late still receives the
     * last value posted.
     */
    companion object {
        private val sharedAgreementStatusOpenApp = MutableLiveData<AgreementStatus>()
        private val sharedCanNextQuestion = MutableLiveData<NextType>()
        private val sharedCanNextSong = MutableLiveData<NextType>()
        private val sharedEndChallenge = MutableLiveData<Boolean>()
        private val sharedSyncCurrentHitsGet = MutableLiveData<Boolean>()
        private val sharedSyncTask = MutableLiveData<Boolean>()
        private val sharedSyncUserGold = MutableLiveData<Boolean>()
        private val sharedLoginCallback = MutableLiveData<LoginStatus>()
    }

    /**
     * 打开应用时的隐私协议状态
     */
    val agreementStatusOpenApp: MutableLiveData<AgreementStatus> get() = sharedAgreementStatusOpenApp

    /**
     * 挑战下一题
     */
    val canNextQuestion: MutableLiveData<NextType> get() = sharedCanNextQuestion

    /**
     * 猜歌下一首
     */
    val canNextSong: MutableLiveData<NextType> get() = sharedCanNextSong

    /**
     * 结束挑战
     */
    val endChallenge: MutableLiveData<Boolean> get() = sharedEndChallenge

    /**
     * 同步当前连对领取
     */
    val syncCurrentHitsGet: MutableLiveData<Boolean> get() = sharedSyncCurrentHitsGet

    /**
     * 同步任务列表
     */
    val syncTask: MutableLiveData<Boolean> get() = sharedSyncTask

    /**
     * 同步用户金币
     */
    val syncUserGold: MutableLiveData<Boolean> get() = sharedSyncUserGold

    /**
     * 登录结果
     */
    val loginCallback: MutableLiveData<LoginStatus> get() = sharedLoginCallback
}
