package helpers

import retrofit2.Response

/** The HTTP status code of a Retrofit response. */
fun responseCode(response: Response<*>): Int = response.code()

/** Whether [code] is the HTTP status [status]. */
fun isHttpStatus(code: Int, status: Int): Boolean = code == status
