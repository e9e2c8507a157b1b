/*
 * Extensions that let Rx call sites chain a Completable, Single or Observable into a service. Each
 * one passes the stream to the matching method on RxErrorHandler, AuthTokenRefresher or
 * TokenRefresher and returns that method's result unchanged.
 */
package app.service.ext

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.auth.AuthTokenRefresher
import app.auth.RxErrorHandler
import app.auth.TokenRefresher

// region RxErrorHandler

fun Completable.toRequestR(service: RxErrorHandler): Completable =
    service.handleObservableError(this)

/**
 * T : Any rules out nullable element types.
 */
fun <T : Any> Single<T>.toSingleR(service: RxErrorHandler): Single<T> =
    service.handleSingleError(this)

// endregion

// region AuthTokenRefresher

fun <T> Single<T>.toSingleF0(service: AuthTokenRefresher): Single<T> =
    service.applyRetryToSingle(this)

fun <T> Observable<T>.toObservableF0(service: AuthTokenRefresher): Observable<T> =
    service.applyRetryToObservable(this)

fun Completable.toRequestF0(service: AuthTokenRefresher): Completable =
    service.applyRetryToCompletable(this)

// endregion

// region TokenRefresher

fun <T : Any> Single<T>.toSingleH(service: TokenRefresher): Single<T> =
    service.subscribeWithRetry(this)

// endregion
