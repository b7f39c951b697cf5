package com.calnevel.caige.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A LiveData of compute(a, b), computed again whenever either source changes. Sources are only
 * observed while the result has an active observer.
 */
fun <A, B, T> combineAndCompute(a: LiveData<A>, b: LiveData<B>, compute: (A?, B?) -> T): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(a) { result.value = compute(it, b.value) }
    result.addSource(b) { result.value = compute(a.value, it) }
    return result
}
