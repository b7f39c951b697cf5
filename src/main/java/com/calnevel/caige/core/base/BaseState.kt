package com.calnevel.caige.core.base

/**
 * 页面数据状态: the parent of every view model's state classes.
 */
abstract class BaseState

/**
 * A request has started.
 */
object LoadingState : BaseState()

/**
 * The server asked for a new login (Int.checkCodeForLogin()).
 */
object LoginState : BaseState()

/**
 * The request failed before a reply came; msg is the exception's message.
 */
data class ErrorState(val msg: String) : BaseState()
