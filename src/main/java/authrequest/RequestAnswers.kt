package authrequest

import app.exceptions.ForbiddenException
import app.exceptions.ServiceException
import app.logging.CardLogger
import com.pririvia.mia.sdk.sdk.requests.RequestResponse
import kotlinx.coroutines.flow.update

/**
 * The person's answer to the approval request waiting in [AuthRequestRepository.requestFlow]
 * (POST requests/{id}): [consent] true confirms it, with the [password] when the request is
 * confirmed by password (request_confirmation_password), false denies it. Once the backend has
 * the answer the request leaves requestFlow, so the next poll may bring another. A password that
 * does not match (409, as for users/passwords) is a [ForbiddenException]; the request stays.
 */
internal suspend fun AuthRequestRepository.answer(consent: Boolean, password: String? = null): Result<Unit> {
    val request = requestFlow.value ?: return Result.failure(ServiceException("No request to answer."))
    return try {
        val response = requestClient.value.answer(request.id, RequestResponse(password, consent))
        when (response.code()) {
            200, 204 -> {
                requestFlow.update { if (it?.id == request.id) null else it }
                Result.success(Unit)
            }
            409 -> Result.failure(ForbiddenException("Password does not match."))
            else -> Result.failure(ServiceException("${response.code()}: Unable to answer the request."))
        }
    } catch (e: Exception) {
        CardLogger.logger.error(e, "Exception on answering AuthenticationRequest")
        Result.failure(ServiceException("Something went wrong answering the request. ${e.message}"))
    }
}

/** Confirms the waiting request ([password] given when it is confirmed by password). */
internal suspend fun AuthRequestRepository.confirm(password: String? = null): Result<Unit> = answer(true, password)

/** Denies the waiting request. */
internal suspend fun AuthRequestRepository.deny(): Result<Unit> = answer(false)
