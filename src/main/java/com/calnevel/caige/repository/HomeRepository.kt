/*
 * Forwards the index and wall-reward calls to ApiService unchanged, each as a suspend function
 * returning the api's result.
 */
package com.calnevel.caige.repository

import javax.inject.Inject

/**
 * 首页
 */
class HomeRepository @Inject constructor(private val api: ApiService) {

    suspend fun getIndex() = api.getIndex()

    suspend fun pickWallReward(category: String) = api.pickWallReward(category)
}
