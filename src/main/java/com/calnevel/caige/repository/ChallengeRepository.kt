/*
 * Passes challenge calls straight to ApiService: each suspend method forwards its arguments
 * unchanged and returns the api's result, with no caching, mapping or error handling.
 */
package com.calnevel.caige.repository

import javax.inject.Inject

/**
 * 挑战
 */
class ChallengeRepository @Inject constructor(private val api: ApiService) {

    suspend fun postDoChallenge(type: String, id: String?) = api.postDoChallenge(type, id)

    suspend fun fetchChallengeWithResurrection(type: String, id: String?, total: Int) =
        api.fetchChallengeWithResurrection(type, id, total)

    suspend fun answerChallenge(songId: String, answer: String) = api.answerChallenge(songId, answer)

    suspend fun getChallengeRanking(type: String, id: String?) = api.getChallengeRanking(type, id)

    /**
     * Unlike getChallengeRanking, id must not be null here.
     */
    suspend fun getLastChallengeRanking(type: String, id: String) = api.getLastChallengeRanking(type, id)
}
