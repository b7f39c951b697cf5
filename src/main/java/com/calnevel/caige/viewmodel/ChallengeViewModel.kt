/*
 * Turns each challenge call on ChallengeRepository into a ChallengeState through the request
 * helper inherited from BaseViewModel, one method per server call. Each method hands request a
 * lambda that calls the repository and a mapper that wraps the reply in a state subclass.
 * Observers tell replies apart only by that subclass, so a question reached after resurrection
 * arrives exactly like a fresh one.
 */
package com.calnevel.caige.viewmodel

import com.calnevel.caige.core.base.BaseState
import com.calnevel.caige.core.base.BaseViewModel
import com.calnevel.caige.data.AnswerData
import com.calnevel.caige.data.BaseResponse
import com.calnevel.caige.data.QuestionData
import com.calnevel.caige.data.RankingData
import com.calnevel.caige.repository.ChallengeRepository
import com.calnevel.caige.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 挑战: questions, answers, resurrection and rankings.
 */
@HiltViewModel
class ChallengeViewModel @Inject constructor(
    private val challengeRepository: ChallengeRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    /**
     * RankingState and LastRankingState carry the same payload type, so only the subclass tells
     * the current ranking from the previous one.
     */
    sealed class ChallengeState : BaseState() {
        data class QuestionState(val result: BaseResponse<QuestionData>) : ChallengeState()
        data class AnswerState(val result: BaseResponse<AnswerData>) : ChallengeState()
        data class RankingState(val result: BaseResponse<RankingData>) : ChallengeState()
        data class LastRankingState(val result: BaseResponse<RankingData>) : ChallengeState()
    }

    /**
     * 开始或继续挑战; id is null for a race without a theme.
     */
    fun postDoChallenge(type: String, id: String?) {
        request({ challengeRepository.postDoChallenge(type, id) }) { ChallengeState.QuestionState(it) }
    }

    /**
     * 复活后继续; the reply is a QuestionState like postDoChallenge's.
     */
    fun fetchChallengeWithResurrection(type: String, id: String?, total: Int) {
        // Reuses QuestionState, so whoever observes postDoChallenge also receives the question
        // sent after resurrection; total goes to the repository unchanged.
        request({ challengeRepository.fetchChallengeWithResurrection(type, id, total) }) {
            ChallengeState.QuestionState(it)
        }
    }

    fun answerChallenge(songId: String, answer: String) {
        request({ challengeRepository.answerChallenge(songId, answer) }) { ChallengeState.AnswerState(it) }
    }

    fun getChallengeRankingData(type: String, id: String?) {
        request({ challengeRepository.getChallengeRanking(type, id) }) { ChallengeState.RankingState(it) }
    }

    /**
     * Here id cannot be null, unlike in getChallengeRankingData, so the previous ranking is always
     * asked for a named challenge.
     */
    fun getLastChallengeRankingData(type: String, id: String) {
        request({ challengeRepository.getLastChallengeRanking(type, id) }) { ChallengeState.LastRankingState(it) }
    }
}
