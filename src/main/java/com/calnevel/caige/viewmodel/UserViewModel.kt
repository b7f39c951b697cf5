/*
 * Requests an SMS code and logs in with it through UserRepository, posting MineState values via
 * BaseViewModel.request. The SMS reply is cut down to a Boolean, while the login reply is passed
 * whole for the screen to read.
 */
package com.calnevel.caige.viewmodel

import com.calnevel.caige.core.base.BaseState
import com.calnevel.caige.core.base.BaseViewModel
import com.calnevel.caige.core.extension.toCodeTrue
import com.calnevel.caige.data.BaseResponse
import com.calnevel.caige.data.LoginData
import com.calnevel.caige.repository.UserRepository
import com.calnevel.caige.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 用户: SMS code and login.
 */
@HiltViewModel
class UserViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    sealed class MineState : BaseState() {
        data class LoginSuccessState(val result: BaseResponse<LoginData>) : MineState()

        /**
         * result is true when the code was sent (reply code 0).
         */
        data class SendSMSState(val result: Boolean) : MineState()
    }

    /**
     * 发送验证码
     */
    fun sendSMS(phone: String, type: String) {
        // toCodeTrue turns code 0 into true and 1 into false, as CommonExtensionTest checks; the
        // rest of the reply body is dropped.
        request({ userRepository.sendSMS(phone, type) }) { MineState.SendSMSState(it.code.toCodeTrue()) }
    }

    /**
     * 验证码登录; the screen saves the user and token.
     */
    fun loginWithSMS(phone: String, code: String) {
        request({ userRepository.loginWithSMS(phone, code) }) { MineState.LoginSuccessState(it) }
    }
}
