package app.ui4

import retrofit2.Response

/** The HTTP status code of a backend response, compared by value in the callers' `when` branches. */
data class ResponseCode(val code: Int) {
    companion object {
        fun of(response: Response<*>) = ResponseCode(response.code())
    }
}

/** Whether a response's status code is the given HTTP status. */
object HttpStatusCheck {
    fun matches(code: ResponseCode, status: Int) = code.code == status
}
