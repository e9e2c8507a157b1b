/*
 * Wraps Completables and Singles so they subscribe on the io scheduler and deliver on the main
 * thread. After an unauthorized error, the unwrapped source is subscribed once more through
 * toRequestR or toSingleR, with the infinite-loop mapper attached. A second unauthorized failure
 * then arrives as InfiniteLoopError. Every other error passes through unchanged.
 */
package app.auth

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.service.ext.toRequestR
import app.service.ext.toSingleR
import br.com.quaroro.netapp.data.model.UnauthorizedException
import retrofit2.HttpException

abstract class RxErrorHandler {

    /**
     * Open, so a subclass can change the schedulers that both handlers use.
     */
    open fun getMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    open fun getIoScheduler(): Scheduler = Schedulers.io()

    private fun Throwable.isUnauthorized() = this is UnauthorizedException
    private fun logHttpError(e: Throwable) = if (e is HttpException) {
    } else {
        Unit
    }

    open fun handleObservableError(observable: Completable): Completable {
        return observable
            .subscribeOn(getIoScheduler())
            .observeOn(getMainScheduler())
            .onErrorResumeNext {
                if(it.isUnauthorized()){
                    // This subscribes the original source, not the scheduled chain built above;
                    // the mapper turns a repeated unauthorized error into InfiniteLoopError.
                    observable.onErrorResumeNext(InfiniteLoopObservableMapper)
                        .toRequestR(this@RxErrorHandler)
                } else {
                    Completable.error(it)
                }
            }
            .doOnError(::logHttpError)
    }

    open fun <T : Any> handleSingleError(single: Single<T>): Single<T> {
        return single
            .subscribeOn(getIoScheduler())
            .observeOn(getMainScheduler())
            .onErrorResumeNext {
                if(it.isUnauthorized()){
                    single.onErrorResumeNext(InfiniteLoopSingleMapper)
                        .toSingleR(this@RxErrorHandler)
                } else {
                    Single.error<T>(it)
                }
            }
            .doOnError(::logHttpError)
    }
}
