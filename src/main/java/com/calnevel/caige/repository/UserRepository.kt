/*
 * Forwards the SMS-code request and the SMS login to ApiService unchanged; both are suspend
 * functions that return the api's result.
 */
package com.calnevel.caige.repository

import javax.inject.Inject

/**
 * 用户
 */
class UserRepository @Inject constructor(private val api: ApiService) {

    suspend fun sendSMS(phone: String, type: String) = api.sendSMS(phone, type)

    suspend fun loginWithSMS(phone: String, code: String) = api.loginWithSMS(phone, code)
}
