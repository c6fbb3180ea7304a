package app.network

import app.ui4.ResponseCode
import retrofit2.Response

/** The HTTP status of this response, to compare with ResponseCode(200) and the like. */
fun Response<*>.responseCode(): ResponseCode = ResponseCode(code())
