/*
 * Process-wide table of JS handlers keyed by name; a null or unknown name finds none.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.core

/**
 * 全局的 JS 处理器表：按页面调用时用的名字登记，后登记的同名处理器覆盖先前的
 */
object Bridge {

    private val handlers = HashMap<String, BridgeHandler>()

    fun registerHandler(map: Map<String, BridgeHandler>) {
        handlers.putAll(map)
    }

    fun getHandler(name: String?): BridgeHandler? = handlers[name]
}
