/*
 * Sends sign-in and task-completion requests through TaskRepository and posts the replies as
 * TaskState values via BaseViewModel.request.
 */
package com.calnevel.caige.viewmodel

import com.calnevel.caige.core.base.BaseState
import com.calnevel.caige.core.base.BaseViewModel
import com.calnevel.caige.data.BaseResponse
import com.calnevel.caige.data.RewardData
import com.calnevel.caige.repository.TaskRepository
import com.calnevel.caige.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 任务: sign-in and task rewards.
 */
@HiltViewModel
class TaskViewModel @Inject constructor(
    private val taskRepository: TaskRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    sealed class TaskState : BaseState() {
        data class SignState(val result: BaseResponse<RewardData>) : TaskState()
        /**
         * Its payload is named data, not result as in SignState; both wrap a RewardData reply.
         */
        data class VideoRewardState(val data: BaseResponse<RewardData>) : TaskState()
    }

    /**
     * 签到
     */
    fun postSign() {
        request({ taskRepository.postSign() }) { TaskState.SignState(it) }
    }

    /**
     * 任务完成领奖励
     */
    fun postTaskOver(uuid: String) {
        // The reward for a finished task arrives as VideoRewardState, and the task is named by its
        // uuid.
        request({ taskRepository.postTaskOver(uuid) }) { TaskState.VideoRewardState(it) }
    }
}
