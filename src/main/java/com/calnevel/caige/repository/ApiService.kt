package com.calnevel.caige.repository

import com.calnevel.caige.data.AnswerData
import com.calnevel.caige.data.BaseResponse
import com.calnevel.caige.data.IndexResponse
import com.calnevel.caige.data.LoginData
import com.calnevel.caige.data.QuestionData
import com.calnevel.caige.data.RankingData
import com.calnevel.caige.data.RewardData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 游戏服务端接口. Paths are relative to SERVER_BASE_URL; a null field or query is left out.
 */
interface ApiService {

    /**
     * 首页配置
     */
    @GET("api/index")
    suspend fun getIndex(): IndexResponse

    /**
     * 发送验证码; type is an SMSEvent type.
     */
    @FormUrlEncoded
    @POST("api/user/sms")
    suspend fun sendSMS(
        @Field("phone") phone: String,
        @Field("type") type: String
    ): BaseResponse<Any>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("api/user/login")
    suspend fun loginWithSMS(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): BaseResponse<LoginData>

    /**
     * 开始或继续挑战: the race's current question and progress.
     */
    @FormUrlEncoded
    @POST("api/challenge/start")
    suspend fun postDoChallenge(
        @Field("type") type: String,
        @Field("id") id: String?
    ): BaseResponse<QuestionData>

    /**
     * 答题; an empty answer is a time-out.
     */
    @FormUrlEncoded
    @POST("api/challenge/answer")
    suspend fun answerChallenge(
        @Field("songId") songId: String,
        @Field("answer") answer: String
    ): BaseResponse<AnswerData>

    /**
     * 复活: reopens an ended race with a new question.
     */
    @FormUrlEncoded
    @POST("api/challenge/resurrection")
    suspend fun fetchChallengeWithResurrection(
        @Field("type") type: String,
        @Field("id") id: String?,
        @Field("total") total: Int
    ): BaseResponse<QuestionData>

    /**
     * 本期排行
     */
    @GET("api/challenge/ranking")
    suspend fun getChallengeRanking(
        @Query("type") type: String,
        @Query("id") id: String?
    ): BaseResponse<RankingData>

    /**
     * 上期排行
     */
    @GET("api/challenge/ranking/last")
    suspend fun getLastChallengeRanking(
        @Query("type") type: String,
        @Query("id") id: String
    ): BaseResponse<RankingData>

    /**
     * 领取福袋; category "1".."3".
     */
    @FormUrlEncoded
    @POST("api/wall/reward")
    suspend fun pickWallReward(@Field("category") category: String): BaseResponse<RewardData>

    /**
     * 签到
     */
    @POST("api/task/sign")
    suspend fun postSign(): BaseResponse<RewardData>

    /**
     * 完成任务领奖励
     */
    @FormUrlEncoded
    @POST("api/task/over")
    suspend fun postTaskOver(@Field("uuid") uuid: String): BaseResponse<RewardData>
}
