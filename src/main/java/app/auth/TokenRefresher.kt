/*
 * Retries a Single after errors that call for a new token. Each such error fetches a token, caches
 * it in SessionManager and subscribes the source again, up to the remote-config retry count. A
 * failed token fetch logs the session out and ends the chain with that fetch error. The session's
 * ping-flow flag chooses which of the two token services is called.
 */
package app.auth

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network3.CrossPlatformTokenService
import app.network3.UniqueTokenAAService
import app.manager.SessionManager
import app.usecase.RemoteConfigReader
import app.usecase.UserContractUseCase
import app.service.ext.toSingleH
import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse
import br.com.quaroro.netapp.data.model.ForbiddenException
import br.com.quaroro.netapp.data.model.UnauthorizedException
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest
import retrofit2.HttpException

open class TokenRefresher(
    val remoteConfigUseCase: RemoteConfigReader,
    private val uniqueTokenService: CrossPlatformTokenService,
    private val contractUseCase: UserContractUseCase,
    private val sessionManager: SessionManager,
    private val uniqueTokenAAPingFlowService: UniqueTokenAAService
) {

    open fun getMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    open fun getIoScheduler(): Scheduler = Schedulers.io()

    private fun logHttpError(e: Throwable) = if (e is HttpException) {
    } else {
        Unit
    }

    /**
     * Requests a token for the current contract and client id. doOnSuccess comes after the error
     * handler, so caching runs only on success, and it stores a null token when the response has
     * no data.
     */
    private fun requestNewToken(contractNumber: String, clientId: String): Single<CrossPlatformTokenResponse> =
        uniqueTokenService.getCrossPlatformToken(CrossPlatformTokenRequest(clientId, contractNumber))
            .toSingleH(this)
            .onErrorResumeNext {
                sessionManager.logout()
                Single.error<CrossPlatformTokenResponse>(it)
            }
            .doOnSuccess { response ->
                sessionManager.setCachedToken(response.data?.token)
            }

    /**
     * Same flow as requestNewToken, but the ping-flow service takes no contract or client id, and
     * the schedulers are set here.
     */
    private fun requestTokenFromService(): Single<CrossPlatformTokenResponse> {
        return uniqueTokenAAPingFlowService.getCrossPlatformToken()
            .subscribeOn(getIoScheduler())
            .observeOn(getMainScheduler())
            .onErrorResumeNext {
                sessionManager.logout()
                Single.error<CrossPlatformTokenResponse>(it)
            }
            .doOnSuccess { response ->
                sessionManager.setCachedToken(response.data?.token)
            }
    }

    private fun fetchToken(): Single<CrossPlatformTokenResponse> {
        // Both values are read even when the ping flow ignores them; a missing contract or access
        // token becomes an empty string.
        val contractNumber = contractUseCase.getCurrentContract()?.contractNumberWithOperatorCode ?: ""
        val clientId = sessionManager.accessToken ?: ""
        return if (sessionManager.isPingFlowEnabled) {
            requestTokenFromService()
        } else {
            requestNewToken(contractNumber, clientId)
        }
    }

    /**
     * Only these two exception types can trigger a refresh, and each decides through its own
     * shouldRefreshToken.
     */
    private fun Throwable.shouldRefreshToken2(): Boolean = when (this) {
        is UnauthorizedException -> this.shouldRefreshToken()
        is ForbiddenException -> this.shouldRefreshToken()
        else -> false
    }

    // On an error that asks for a new token, the token is fetched again and the request retried,
    // at most as often as the remote config allows.
    open fun <T : Any> subscribeWithRetry(single: Single<T>): Single<T> {
        // The count is read once, when the chain is built, so a later remote-config change does
        // not affect this Single.
        val retry = remoteConfigUseCase.retryCount
        return single
            .subscribeOn(getIoScheduler())
            .observeOn(getMainScheduler())
            .retryWhen { errorFlowable ->
                var attempts = 0
                // A token emitted here makes retryWhen subscribe the source again, and an error
                // ends the chain. attempts is counted per subscription and rises only for
                // refreshable errors. With retry = 2 the source runs at most three times, and the
                // third refreshable error is passed on.
                errorFlowable
                    .flatMapSingle { t ->
                        if (t.shouldRefreshToken2() && attempts++ < retry) {
                            fetchToken()
                        } else {
                            return@flatMapSingle Single.error<CrossPlatformTokenResponse>(t)
                        }
                    }
            }
            .doOnError(::logHttpError)
    }

}
