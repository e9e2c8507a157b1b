package app.auth

import ak.b_2
import ak.r_2
import ak.s_2
import app.service.ext.toRequestR
import app.service.ext.toSingleR
import br.com.quaroro.netapp.data.model.UnauthorizedException
import retrofit2.HttpException

internal abstract class RxErrorHandler {

    open fun getMainScheduler(): r_2 = ck.a_2.a()

    open fun getIoScheduler(): r_2 = yk.a_2.b()

    private fun Throwable.isUnauthorized() = this is UnauthorizedException
    private fun logHttpError(e: Throwable) = if (e is HttpException) {
    } else {
        Unit
    }

    /**
     * On an UnauthorizedException the observable runs once more; a second UnauthorizedException
     * becomes InfiniteLoopError instead of repeating.
     */
    open fun handleObservableError(observable: b_2): b_2 {
        return observable
            .t(getIoScheduler())
            .k(getMainScheduler())
            .n{
                if(it.isUnauthorized()){
                    observable.n(InfiniteLoopObservableMapper)
                        .toRequestR(this@RxErrorHandler)
                } else {
                    // Errors other than UnauthorizedException pass through unchanged.
                    b_2.g(it)
                }
            }
            .e(::logHttpError)
    }

    open fun <T : Any> handleSingleError(single: s_2<T>): s_2<T> {
        return single
            .A(getIoScheduler())
            .s(getMainScheduler())
            .u {
                // Same single-retry rule as for observables: a repeated UnauthorizedException
                // becomes InfiniteLoopError.
                if(it.isUnauthorized()){
                    single.u(InfiniteLoopSingleMapper)
                        .toSingleR(this@RxErrorHandler)
                } else {
                    s_2.k<T>(it)
                }
            }
            .h(::logHttpError)
    }
}
