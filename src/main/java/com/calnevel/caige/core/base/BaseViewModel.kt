package com.calnevel.caige.core.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnevel.caige.core.extension.checkCodeForLogin
import com.calnevel.caige.data.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 请求服务端的 view model: every reply ends up in dataState.
 */
abstract class BaseViewModel : ViewModel() {

    protected val _dataState = MutableLiveData<BaseState>()
    val dataState: LiveData<BaseState> get() = _dataState

    /**
     * Posts LoadingState, then runs call on the IO dispatcher. A reply whose code asks for a new
     * login posts LoginState; any other reply posts toState(reply); an exception posts ErrorState.
     * States are set on the main thread, so none is lost to postValue merging.
     */
    protected fun <T> request(
        call: suspend () -> BaseResponse<T>,
        toState: (BaseResponse<T>) -> BaseState
    ) {
        viewModelScope.launch {
            _dataState.value = LoadingState
            try {
                val result = withContext(Dispatchers.IO) { call() }
                _dataState.value = if (result.code.checkCodeForLogin()) LoginState else toState(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                _dataState.value = ErrorState(e.message ?: e.toString())
            }
        }
    }
}
