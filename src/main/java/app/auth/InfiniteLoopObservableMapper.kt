/*
 * Turns an UnauthorizedException into a failing InfiniteLoopError carrying its url and passes
 * other errors through unchanged, so a retried Completable ends on a second unauthorized failure.
 */
package app.auth

import io.reactivex.Completable
import io.reactivex.CompletableSource
import br.com.quaroro.netapp.data.model.InfiniteLoopError
import br.com.quaroro.netapp.data.model.UnauthorizedException

internal object InfiniteLoopObservableMapper : (Throwable) -> CompletableSource {
    override fun invoke(throwable: Throwable): CompletableSource =
        if (throwable is UnauthorizedException) {
            Completable.error(InfiniteLoopError(throwable.url))
        } else {
            Completable.error(throwable)
        }
}
