package app.certificate

import androidx.lifecycle.MutableLiveData
import app.applock.AppLockKeyStore
import app.common.parsePemCertificate
import app.common.toPemString
import app.exceptions.ApiException
import app.exceptions.CertificateStateException
import app.exceptions.ForbiddenException
import app.exceptions.MissingTokenException
import app.exceptions.PasswordPolicyException
import app.exceptions.RequestFailedException
import app.exceptions.RevocationException
import app.exceptions.ServiceException
import app.exceptions.SigningException
import app.exceptions.UnauthorizedException
import timber.log.Timber
import kotlinx.serialization.json.Json
import app.ui4.ResponseCode
import app.network.responseCode
import app.profile.repository.WrappedFlow
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import app.sdk.KoinHolder
import app.sdk.ScopeProvider
import app.security.cert.CsrGenerator
import app.settings.SettingsService
import com.pririvia.mia.sdk.sdk.users.UpdateStep
import app.settings.HashCache
import com.pririvia.mia.sdk.sdk.registration.RegistrationResponse
import com.pririvia.mia.sdk.sdk.users.CertificateSigningRequestDTO
import com.pririvia.mia.sdk.sdk.users.DeviceUpdateStep
import com.pririvia.mia.sdk.sdk.users.PasswordChangeRequest
import com.pririvia.mia.sdk.sdk.users.RevocableCertificate
import com.pririvia.mia.sdk.sdk.users.VerifyPassword
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.koin.core.Koin
import org.koin.core.component.get
import org.koin.core.scope.Scope
import retrofit2.Response

class CertificateManager : ScopeProvider {
	override fun getKoin(): Koin = GlobalContext.get()
	override val scope: Scope get() = getKoin().getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE"), this)

	private val certificateStorage by lazy { get<AppLockKeyStore>() }
	private val setupState by lazy { get<ConnectionStateHolder>() }
	val settings by lazy { get<HashCache>() }

	private val _userStateFlow = MutableStateFlow<DeviceState>(UnknownState())

	/**
	 * Upstream collection stops 5 s after the last subscriber leaves. UnknownState is emitted
	 * until the first value arrives.
	 */
	val deviceUpdateStateHolder: StateFlow<DeviceState> = lazy { get<SettingsService>() }.value.let { settingsService ->
		WrappedFlow(_userStateFlow, this).stateIn(CoroutineScope(settingsService.dispatcher), SharingStarted.WhileSubscribed(5_000), UnknownState())
	}

	val deviceUpdateLiveData = MutableLiveData<List<DeviceUpdateStep>>(emptyList())

	/** The device state last published (by fetchUserState), without asking the backend. */
	fun currentState(): DeviceState = _userStateFlow.value

	private var clientCertificateId: String? = null
	private lateinit var pendingResult: Any
	private suspend fun fetchDeviceUpdateSteps(): List<DeviceUpdateStep> {
		return try {
			// Without a main certificate there is nothing to renew, so no request is made.
			if (!certificateStorage.hasKeystoreAlias("MIA_MAIN_CERT")) return emptyList()
			get<DeviceApi>().getDeviceStatus().let { response ->
				when (response.responseCode()) {
					ResponseCode(200) -> {
						response.body()?.let { body ->
							body.deviceUpdateSteps.also { updateSteps ->
								deviceUpdateLiveData.postValue(updateSteps)
							}
						} ?: emptyList()
					}
					ResponseCode(403) -> {
						Timber.w("Unauthorized to access deviceupdate state.")
						emptyList()
					}
					else -> throw RequestFailedException("Unable to fetch deviceupdate state.")
				}
			}
		} catch (ex: Exception) {
			// Every failure, including unexpected status codes, ends as an empty list and never as
			// an exception.
			Timber.e(ex, "Error fetching or parsing DeviceUpdateState")
			emptyList()
		}
	}

	/**
	 * Tells the backend to renew the client certificate, if necessary.
	 * @return The client certificate id or, if the request failed, the Exception containing information on the error that occurred.
	 */
	suspend fun checkCertificateAndUpdateIfNeeded(): Result<String?> {
		try {
			val result: Result<Unit> = fetchDeviceUpdateSteps().let { updateSteps ->
				when {
					// An empty list is read as up to date. fetchDeviceUpdateSteps also returns
					// empty when there is no main certificate, on 403 and on any error.
					updateSteps.isNotEmpty() -> {
						when {
							// Order sets priority. Renewal wins over switch, and switch wins over
							// acknowledge, when several steps are present.
							updateSteps.any { it.stepName == UpdateStep.CERTIFICATE_RENEWAL || it.stepName == UpdateStep.CERTIFICATE_NEEDS_EXTENSION } -> renewCertificate()
							updateSteps.any { it.stepName == UpdateStep.CERTIFICATE_SWITCH } -> switchCertificate()
							// The acknowledge step needs the revocation token saved by an earlier
							// acknowledgeNewCertificate.
							updateSteps.any { it.stepName == UpdateStep.CERTIFICATE_ACKNOWLEDGE } -> revokeOldCertificate(settings.revocationToken)
							else -> {
								Timber.w("Unknown UpdateSteps found: $updateSteps")
								Result.failure(RequestFailedException("Something went wrong renewing the ClientCertificate!"))
							}
						}
					}
					else -> {
						Timber.i("ClientCertificate up2date.")
						Result.success(Unit)
					}
				}
			}
			// Success carries clientCertificateId, which may be null.
			return result.map { clientCertificateId }
		} catch (ex: Exception) {
			Timber.w("checkCertificateAndUpdateIfNeeded failed: ${ex.message}")
			return Result.failure(RequestFailedException("Something went wrong renewing the ClientCertificate!"))
		}
	}

	/**
	 * Fetches the current user state from the backend and publishes it.
	 * If the request fails, the stored user state is used instead.
	 * @return The current user state.
	 */
	suspend fun fetchUserState(): DeviceState {
		lateinit var userState: DeviceState
		// Pending setup steps take precedence over registration. Both of these early states are
		// published as offline without any network call.
		if (setupState.observable.value.any { setupStep -> setupStep.isRequired() }) {
			Timber.i("SetupSteps still need to be finished")
			setupState.observable.value.forEach { step ->
				Timber.i("\t Step to be finished: ${step.getType().label}")
			}
			val setupRequiredState = SetupState(ConnectionMode.OFFLINE)
			_userStateFlow.update { setupRequiredState }
			return setupRequiredState
		}
		if (!certificateStorage.hasKeystoreAlias("MIA_MAIN_CERT")) {
			Timber.i("Current State: NOT_REGISTERED")
			val notRegisteredState = NotRegisteredState(ConnectionMode.OFFLINE)
			_userStateFlow.update { notRegisteredState }
			return notRegisteredState
		}

		try {
			get<DeviceApi>().getUserStatus().let { response ->
				when (response.responseCode()) {
					ResponseCode(200) -> response.body()?.let { body ->
						userState = when (body.status.ordinal) {
							0, 1 -> NotRegisteredState()
							2 -> SetupState()
							3 -> ActiveState()
							4 -> SuspendedState()
							5 -> TerminatedState()
							6 -> DeactivatedState()
							else -> throw NoWhenBranchMatchedException()
						}
					} ?: throw CertificateStateException("${response.code()}: Userstate response has no body.")
					// 403 is treated as a terminated user rather than as an error.
					ResponseCode(403) -> userState = TerminatedState()
					else -> throw CertificateStateException("${response.code()}: Error fetching Userstate. Result: $response")
				}
			}
		} catch (ex: Exception) {
			Timber.w("Error fetching Userstate: ${ex.message}")
			// On failure the persisted state is reused and switched offline. With no stored state,
			// or one that cannot be parsed, it becomes NotRegistered offline.
			userState = settings.userState?.let { DeviceStateCompanion.fromString(it) }?.apply {
				ConnectionMode.ONLINE.let { mode ->
					goOffline()
				}
			} ?: NotRegisteredState(ConnectionMode.OFFLINE)
		}

		_userStateFlow.update { userState }
		return userState
	}

	/**
	 * Generates a new KeyPair in AndroidKeyStore and sends the corresponding CertificateSigningRequest (CSR) to the Backend, returning the new Certificate in response.
	 * @return Unit or, if request was invalid, the Exception containing information on the error that occurred.
	 */
	@Throws(ApiException::class)
	suspend fun requestNewCertificate(): Result<Unit> {
		return certificateStorage.generateKeyAlias().let { (alias, keypair) ->
			settings.newCertificateAlias = alias
			val csr = CsrGenerator().generateCsr(keypair)
			sendCertificateSigningRequest(csr)
		}
	}

	/**
	 * Stores the provided certificate in the application's AndroidKeyStore.
	 * @param response The body of a successful network request containing the new certificate.
	 * @return Unit or, if request was invalid, the Exception containing information on the error that occurred.
	 */
	private suspend fun storeRegisteredCertificate(response: Response<RegistrationResponse>): Result<Unit> {
		val certificate = response.body()?.cert?.let {
			// A missing body or cert gives ApiException. A cert that is present but cannot be
			// parsed gives RequestFailedException.
			it.parsePemCertificate() ?: return Result.failure(RequestFailedException("Unable to convert to certificate."))
		} ?: return Result.failure(ApiException("CSR response malformed or null."))
		// The certificate is kept under a temporary alias. The current main certificate stays in
		// use until acknowledgeNewCertificate promotes this one.
		certificateStorage.storeCertificate("TEMP_NEW_MIA_SDK_CERT", certificate)
		// This is the only place clientCertificateId is set. checkCertificateAndUpdateIfNeeded
		// returns null unless a certificate was stored during this instance's lifetime.
		clientCertificateId = response.body()?.detail
		return Result.success(Unit)
	}

	/**
	 * Revokes the certificate belonging to the revocation token and deletes the revocation token from storage.
	 * @return Unit on success or, if the result was not successful, the Exception containing information on the error that occurred.
	 */
	private suspend fun revokeCertificateToken(revocationToken: String?): Result<Unit> {
		val result: Result<Unit> = when {
			// A null or blank token fails without a request. The fallback below and the token
			// removal still run.
			revocationToken.isNullOrBlank() -> Result.failure(RequestFailedException("Revocation token must not be null."))
			else -> {
				try {
					get<DeviceApi>().revokeCertificate(revocationToken).let { response ->
						when (response.responseCode()) {
							ResponseCode(200) -> Result.success(Unit)
							ResponseCode(400) -> Result.failure(RevocationException("${response.code()}: revocationtoken is empty."))
							ResponseCode(404) -> Result.failure(RevocationException("${response.code()}: the revocationtoken is invalid or unknown."))
							else -> Result.failure(RequestFailedException("${response.code()}: Failed to get proper answer from revocation endpoint: $response"))
						}
					}
				} catch (e: Exception) {
					Result.failure(e)
				}
			}
		}
		// The stored token entry is removed whether revocation succeeded, failed or was never
		// attempted.
		settings.preferences.edit().remove("old_certificate_revocation_token").apply()
		return result
	}

	/**
	 * Sends a CertificateSigningRequest to the Backend in order to receive a new client certificate as response.
	 * @param encodedCsr The encoded CSR to send to Backend.
	 * @return Unit or, if request was invalid, the Exception containing information on the error that occurred.
	 */
	private suspend fun sendCertificateSigningRequest(encodedCsr: String): Result<Unit> {
		return try {
			val csrDTO = CertificateSigningRequestDTO(encodedCsr)
			get<DeviceApi>().requestCertificate(csrDTO).let { response ->
				when (response.responseCode()) {
					ResponseCode(200) -> storeRegisteredCertificate(response)
					// The 400 error body is decoded as a RegistrationResponse with unknown keys
					// ignored. If no detail is present, a generic message is used. A decode error
					// reaches the catch below.
					ResponseCode(400) -> Result.failure(SigningException(Json { ignoreUnknownKeys = true }.decodeFromString(RegistrationResponse.Companion.serializer(), response.errorBody()?.string() ?: "").detail ?: "There was a problem while signing the certificate"))
					ResponseCode(412) -> Result.failure(ApiException("${response.code()}: Customer specific requirements are not fulfilled to request a new certificate."))
					else -> Result.failure(ApiException("${response.code()}: Unable to get new Certificate from backend."))
				}
			}
		} catch (ex: Exception) {
			Timber.e(ex, "Error sending csr to backend.")
			Result.failure(ex)
		}
	}

	/**
	 * Stores the certificate as main certificate, switches to the given key alias and restarts Koin.
	 */
	private suspend fun finishCertificateSwitch(oldAlias: String, certificate: X509Certificate) {
		// Main certificate first, then the alias, then the Koin restart. Later get calls therefore
		// resolve from a fresh container that sees the switched certificate.
		certificateStorage.storeCertificate("MIA_MAIN_CERT", certificate)
		settings.clientCertificateAlias = oldAlias
		scope.close()
		KoinHolder.restartKoin()
	}


	/**
	 * Renews a the client certificate on the backend and in the Android Keystore.
	 * @return Unit or, if request was invalid, the Exception containing information on the error that occurred.
	 */
	@Throws(ApiException::class)
	suspend fun renewCertificate(): Result<Unit> {
		// get a temporary copy of the current certificate, and store it...
		(certificateStorage.loadCertificate("MIA_MAIN_CERT") as X509Certificate).also { oldCertificate ->
			certificateStorage.storeCertificate("TEMP_OLD_MIA_SDK_CERT", oldCertificate)
		}
		// The current alias is recorded so that every failure path can switch back to it.
		settings.clientCertificateAlias.also { alias ->
			settings.oldCertificateAlias = alias
		}
		requestNewCertificate().also { result ->
			result.exceptionOrNull()?.let {
				// An early return leaves TEMP_OLD_MIA_SDK_CERT and oldCertificateAlias set. The
				// current main certificate is not touched.
				return Result.failure(it)
			}
		}
		return switchCertificate()
	}

	/**
	 * Acknowledges the new certificate and revokes the old one.
	 * @return Unit or, if request was invalid, the Exception containing information on the error that occurred.
	 */
	private suspend fun switchCertificate(): Result<Unit> {
		val result = acknowledgeNewCertificate()
		if (result.isFailure) {
			return Result.failure(
				result.exceptionOrNull()
					?: RequestFailedException("Something went wrong switching to the new certificate.")
			)
		}
		return revokeOldCertificate(result.getOrNull())
	}

	/**
	 * Revokes the old certificate.
	 * @return Unit or, if request was invalid, the Exception containing information on the error that occured.
	 */
	suspend fun revokeOldCertificate(revocationToken: String?): Result<Unit> {
		val revokeOldCertResult = revokeCertificateToken(revocationToken)
		certificateStorage.run {
			// The temporary entries and the new alias are cleared on both outcomes.
			deleteKeystoreEntry("TEMP_OLD_MIA_SDK_CERT")
			deleteKeystoreEntry("TEMP_NEW_MIA_SDK_CERT")
			settings.newCertificateAlias = null
			when {
				revokeOldCertResult.isFailure -> {
					// if we failed to revoke the old certificate, we should treat this new one as the main cert, since it was acknowledged!
					settings.oldCertificateAlias = null
					return Result.failure(
						revokeOldCertResult.exceptionOrNull()
							?: RequestFailedException("Something went wrong revoking the old certificate.")
					)
				}
				else -> {
					// Only after a successful revocation is the old key entry deleted from the
					// keystore.
					settings.oldCertificateAlias?.let { alias ->
						deleteKeystoreEntry(alias)
					}
					settings.oldCertificateAlias = null
					return revokeOldCertResult
				}
			}
		}
	}

	/**
	 * Acknowledges the new certificate and fetches the revocation token for the old one.
	 * Sets the new current key alias to the client certificate alias.
	 * @return The revocation token or, if request was invalid, the Exception containing information on the error that occured.
	 */
	suspend fun acknowledgeNewCertificate(): Result<String> {
		// If the temporary copy of the old certificate cannot be loaded, this returns before
		// anything is switched, so no fallback is needed.
		val oldCertificate = try {
			certificateStorage.loadCertificate("TEMP_OLD_MIA_SDK_CERT") as X509Certificate
		} catch (e: Exception) {
			return Result.failure(e)
		}
		val result: Result<String> = try {
			val newCertificate = certificateStorage.loadCertificate("TEMP_NEW_MIA_SDK_CERT") as X509Certificate
			// The new certificate is made the main one and Koin is restarted before the
			// acknowledge call, so that call runs after the switch. A 412 response means the
			// backend did not see the new certificate in use.
			settings.newCertificateAlias?.let { newCertificateAlias ->
				finishCertificateSwitch(newCertificateAlias, newCertificate)
			} ?: throw CertificateStateException("The new Keypair cannot be found in AndroidKeyStore")

			// DeviceApi is resolved after the Koin restart. The lazy fields of this instance keep
			// the instances they resolved earlier.
			get<DeviceApi>().acknowledgeRevocation(RevocableCertificate(oldCertificate.toPemString())).let { response ->
				when (response.responseCode()) {
					ResponseCode(200) ->
						response.body()?.revocationToken?.let { revocationToken ->
							settings.revocationToken = revocationToken
							Result.success(revocationToken)
						} ?: Result.failure(MissingTokenException("Got no Token when trying to acknowledge new certificate."))
					ResponseCode(400) -> Result.failure(RevocationException("${response.code()}: The Certificate to revoke is invalid: ${oldCertificate.toPemString()}"))
					ResponseCode(401), ResponseCode(403) -> Result.failure(UnauthorizedException("${response.code()}: The SDK is not authorized to acknowledge a new certificate."))
					ResponseCode(412) -> Result.failure(RevocationException("${response.code()}: The used client certificate is not the new one."))
					else -> Result.failure(RequestFailedException("${response.code()}: Failed to get proper answer from Acknowledge Endpoint: $response"))
				}
			}
		} catch (ex: Exception) {
			Result.failure(ex)
		}
		// If we fail here, we fall back to the old certificate and restart.
		if (result.isFailure) {
			// On any failure, including a missing new alias or a network error, the old alias and
			// the old certificate are restored as main. Nothing happens if oldCertificateAlias is
			// null.
			settings.oldCertificateAlias?.let { alias ->
				finishCertificateSwitch(alias, oldCertificate)
			}
		}
		return result
	}

	/**
	 * Verifies a password with the backend.
	 * @param password The password.
	 * @return Unit or, if request was invalid, the Exception containing information on the error that occured.
	 */
	suspend fun verifyPassword(password: String): Result<Unit> {
		try {
			get<UserPasswordApi>()
				.verifyPassword(VerifyPassword(password))
				.let { response ->
					return when (response.responseCode()) {
						ResponseCode(200) -> Result.success(Unit)
						ResponseCode(400) -> Result.failure(ServiceException("Password to verify is missing."))
						// 409 is the mismatch case, not a conflict.
						ResponseCode(409) -> Result.failure(ForbiddenException("Password does not match."))
						else -> Result.failure(ServiceException("Something went wrong verifying the password."))
					}
				}
		} catch (e: Exception) {
			return Result.failure(ServiceException("Something went wrong verifying the password. ${e.message}"))
		}
	}

	/**
	 * Changes the password in the backend.
	 * @param currentPassword The old password.
	 * @param newPassword The new password to change to.
	 * @return Unit or, if request was invalid, the Exception containing information on the error that occured.
	 */
	suspend fun changePassword(currentPassword: String, newPassword: String): Result<Unit> {
		try {
			get<UserPasswordApi>()
				.changePassword(PasswordChangeRequest(currentPassword, newPassword))
				.let { response ->
					return when (response.responseCode()) {
						// Only 204 counts as success here, not 200.
						ResponseCode(204) -> Result.success(Unit)
						ResponseCode(400) -> Result.failure(ServiceException("HTTP Request was malformed."))
						ResponseCode(403) -> Result.failure(ForbiddenException("Failed to fulfill password change request. This is most likely caused by not providing the correct old password."))
						ResponseCode(406) -> Result.failure(PasswordPolicyException("New Password did not meet minimum password requirements."))
						else -> Result.failure(ServiceException("Something went wrong changing the password."))
					}
				}
		} catch (e: Exception) {
			return Result.failure(ServiceException("Something went wrong changing the password: ${e.message}."))
		}
	}
}
