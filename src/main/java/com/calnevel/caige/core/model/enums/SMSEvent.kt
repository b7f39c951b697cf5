/*
 * Purpose of an SMS verification code, with its string form in type.
 */
package com.calnevel.caige.core.model.enums

/**
 * 短信验证码用途
 */
enum class SMSEvent(val type: String) {
    Login("login")
}
