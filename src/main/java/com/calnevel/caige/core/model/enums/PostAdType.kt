/*
 * Rewarded-ad outcome as singleton objects, so a when over it needs no else.
 */
package com.calnevel.caige.core.model.enums

/**
 * 激励广告的结果
 */
sealed class PostAdType {
    object Default : PostAdType()
    object Success : PostAdType()
    object Fail : PostAdType()
}
