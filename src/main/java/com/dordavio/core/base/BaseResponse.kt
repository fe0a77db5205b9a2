package com.dordavio.core.base

/**
 * 接口返回：code 为 0 表示成功
 */
open class BaseResponse<T>(val code: Int = 0, val message: String? = null, val data: T? = null)
