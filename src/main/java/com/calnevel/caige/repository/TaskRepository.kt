/*
 * Forwards postSign and postTaskOver to ApiService unchanged, each as a suspend function returning
 * the api's result.
 */
package com.calnevel.caige.repository

import javax.inject.Inject

/**
 * 任务
 */
class TaskRepository @Inject constructor(private val api: ApiService) {

    suspend fun postSign() = api.postSign()

    suspend fun postTaskOver(uuid: String) = api.postTaskOver(uuid)
}
