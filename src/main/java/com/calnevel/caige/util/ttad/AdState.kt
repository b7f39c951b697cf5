/*
 * Load state of a rewarded ad: not loaded yet, ready to show, or failed.
 */
package com.calnevel.caige.util.ttad

/**
 * 激励广告加载状态
 */
sealed class AdState {
    object Default : AdState()
    object Prepared : AdState()
    object Error : AdState()
}
