package app.http

import app.ui4.ResponseCode
import retrofit2.Response

/** The HTTP status of a backend answer, as the value the callers compare with ResponseCode(200). */
fun Response<*>.apiStatus(): ResponseCode = ResponseCode(code())
