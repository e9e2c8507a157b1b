/*
 * Wraps Rx streams so that authentication errors trigger an access-token refresh followed by a
 * resubscribe, up to a remotely configured retry count. Each applyRetry method subscribes on the
 * IO scheduler and observes on the main one. In retryWhen, each error becomes either a refresh
 * Single, whose success causes a retry, or an error that ends the stream. A refresh sends the
 * stored token to the auth provider and saves the mapped result in the session. If the refresh
 * fails, it logs an analytics event and logs the session out. The shared tokenRefreshing flag
 * makes overlapping refresh requests reuse the cached token instead.
 */
package app.auth

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import app.manager.SessionManager
import app.mapper.TokenMapper
import app.network3.AuthProviderApi
import app.network3.UniqueTokenAAService
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.ForbiddenException
import br.com.quaroro.netapp.data.model.UnauthorizedException
import br.com.quaroro.netapp.domain.model.AccessToken
import br.com.quaroro.netapp.domain.model.Token
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException
import io.reactivex.schedulers.Schedulers

open class AuthTokenRefresher(
    private val sessionManager: SessionManager,
    private val authService: AuthProviderApi,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val uniqueTokenAAService: UniqueTokenAAService
) {

  /**
   * Set from the start of a refresh until it succeeds or fails.
   */
  private var tokenRefreshing = false
  fun syncCrossPlatformToken(){
    // Both subscribe callbacks are empty, and only a non-null data token is cached.
    uniqueTokenAAService.getCrossPlatformToken()
        .subscribeOn(getIoScheduler())
        .observeOn(getMainScheduler())
        .map { it.data?.token }
        .doOnSuccess { token->
          token?.let {
            sessionManager.setCachedToken(it)
          }
        }
        .subscribe({ }, { })
  }

  fun isTokenRefreshable(e: Throwable): Boolean {
    // Unauthorized and Forbidden exceptions both qualify, each only when its own
    // shouldRefreshToken allows it.
    return ((e is UnauthorizedException && e.shouldRefreshToken())
        || (e is ForbiddenException && e.shouldRefreshToken()))
  }

  private fun isUnauthorizedRefreshable(e: Throwable): Boolean {
    return e is UnauthorizedException && e.shouldRefreshToken()
  }

  fun isRefreshable(e: Throwable): Boolean {
    // With ping flow disabled, only an UnauthorizedException can lead to a refresh.
    return if (sessionManager.isPingFlowEnabled) isTokenRefreshable(e) else isUnauthorizedRefreshable(e)
  }

  open fun applyRetryToCompletable(observable: Completable): Completable {
    // Read once per call, so a config change affects only streams wrapped afterwards.
    val retryCount = remoteConfigUseCase.retryCount
    return observable
        .subscribeOn(getIoScheduler())
        .observeOn(getMainScheduler())
        .retryWhen { errors ->
          var attempts = 0
          // A Token emitted here makes retryWhen resubscribe, and an error ends the stream. Every
          // error increments attempts, so with retryCount 2 the third error is passed on even if
          // it is refreshable.
          errors
              .flatMapSingle { throwable ->
                if (++attempts <= retryCount && isRefreshable(throwable)) getAccessTokenStream(throwable) else Single.error<Token>(throwable)
              }
        }
        .doOnError { e -> logHttpError(e) }
  }

  fun <T> applyRetryToObservable(observable: Observable<T>): Observable<T> {
    val retryCount = remoteConfigUseCase.retryCount
    return observable
        .subscribeOn(getIoScheduler())
        .observeOn(getMainScheduler())
        .retryWhen { errors ->
          var attempts = 0
          // Same retry rule as applyRetryToCompletable, applied to an Observable.
          errors
              .flatMapSingle { throwable ->
                if (++attempts <= retryCount && isRefreshable(throwable)) getAccessTokenStream(throwable) else Single.error<Token>(throwable)
              }
        }
        .doOnError { e -> logHttpError(e) }
  }

  open fun <T> applyRetryToSingle(single: Single<T>): Single<T> {
    val retryCount = remoteConfigUseCase.retryCount
    return single
        .subscribeOn(getIoScheduler())
        .observeOn(getMainScheduler())
        .retryWhen { errors ->
          var attempts = 0
          // Same retry rule as applyRetryToCompletable, applied to a Single.
          errors
              .flatMapSingle { throwable ->
                if (++attempts <= retryCount && isRefreshable(throwable)) getAccessTokenStream(throwable) else Single.error<Token>(throwable)
              }
        }
        .doOnError { e -> logHttpError(e) }
  }

  fun getCachedToken(): Single<Token> {
    // With no stored token, this still emits a Token built from an empty string.
    return Single.just(Token(sessionManager.accessToken ?: ""))
  }

  /**
   * Open, so subclasses can change the threads used by every wrapped stream and by the refresh.
   */
  open fun getMainScheduler(): Scheduler {
    return AndroidSchedulers.mainThread()
  }

  open fun getIoScheduler(): Scheduler {
    return Schedulers.io()
  }

  fun refreshIfLoggedIn() {
    if (sessionManager.isPingFlowEnabled) {
      syncCrossPlatformToken()
    }
  }

  private fun logHttpError(e: Throwable) {
    if (e is HttpException) {
      // HTTP errors are currently ignored
    }
  }

  private fun buildAccessToken(token: String): AccessToken {
    return AccessToken(token, TYPE)
  }

  // Only one refresh runs at a time; concurrent callers get the cached token
  private fun getAccessTokenStream(error: Throwable): Single<Token> {
    return if (!tokenRefreshing) {
      // With no stored token, no refresh call is made and the original error is passed on.
      val token = sessionManager.accessToken ?: return Single.error(error)
      // Set before the request, so errors that arrive while it runs take the cached-token branch.
      tokenRefreshing = true
      refreshToken(token)
    } else {
      getCachedToken()
    }
  }

  private fun refreshToken(token: String): Single<Token> {
    return authService.checkAccessToken(buildAccessToken(token))
        .observeOn(getMainScheduler())
        .subscribeOn(getIoScheduler())
        .map {
          // The mapped token is stored in the session and becomes the value the retry relies on.
          val accessToken = TokenMapper().toToken(it)
          sessionManager.setAccessToken(accessToken)
          tokenRefreshing = false
          accessToken
        }
        .onErrorResumeNext { throwable ->
          firebaseAnalyticsService.logEvent("sample-app:login",
              "refresh-token",
              "erro")
          // A failed refresh ends the session and re-emits its error, which stops the surrounding
          // retryWhen.
          sessionManager.logout()
          tokenRefreshing = false
          Single.error<Token>(throwable)
        }.doOnSuccess {
          firebaseAnalyticsService.logEvent("sample-app:login",
              "refresh-token",
              "sucesso")
          tokenRefreshing = false
          sessionManager.setAccessToken(it)
          // Fetches the cross-platform token only when ping flow is enabled.
          refreshIfLoggedIn()
        }


  }

  companion object {

    /**
     * Type sent alongside the stored token in every refresh request.
     */
    private const val TYPE = "SAMPLE_APP_CLIENT"
  }
}
