package app.service.ext

import ak.b_2
import ak.o_2
import ak.s_2
import app.auth.AuthTokenRefresher
import app.auth.RxErrorHandler
import app.auth.TokenRefresher

// region RxErrorHandler

fun b_2.toRequestR(service: RxErrorHandler): b_2 =
    service.handleObservableError(this)

/**
 * These wrappers add nothing themselves; the passed service decides all error and retry behaviour.
 */
fun <T> s_2<T>.toSingleR(service: RxErrorHandler): s_2<T> =
    service.handleSingleError(this)

// endregion

// region AuthTokenRefresher

fun <T> s_2<T>.toSingleF0(service: AuthTokenRefresher): s_2<T> =
    service.applyRetryToSingle(this)

/**
 * Same pattern as the single variant, just routed to the service's observable method.
 */
fun <T> o_2<T>.toObservableF0(service: AuthTokenRefresher): o_2<T> =
    service.applyRetryToObservable(this)

fun b_2.toRequestF0(service: AuthTokenRefresher): b_2 =
    service.applyRetryToCompletable(this)

// endregion

// region TokenRefresher

fun <T> s_2<T>.toSingleH(service: TokenRefresher): s_2<T> =
    service.subscribeWithRetry(this)

// endregion
