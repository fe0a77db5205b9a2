/*
 * Exposes a page action as the Int that value() returns.
 */
package com.dordavio.architecture.state

/**
 * 页面动作：以位组合的状态值
 */
interface Action {
    fun value(): Int
}
