/*
 * Models a login outcome: idle default, success carrying the provider, or failure carrying a
 * message.
 */
package com.calnevel.caige.ui.login

/**
 * 登录状态
 */
sealed class LoginStatus {
    object Default : LoginStatus()

    data class LoginSuccess(val provider: String) : LoginStatus()

    data class LoginFailure(val msg: String) : LoginStatus()
}
