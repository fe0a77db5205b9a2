package com.quarefen.tastyfood.mvvm.network.result

/**
 * Envelope of the mvvm network services' answers: {error, message, data}; error 0 is success.
 */
class ApiResponse<T>(val error: Int, val message: String?, val data: T?)
