/*
 * Same mapping as for Completables; returning SingleSource<Nothing> lets one object serve as the
 * error handler for a Single of any type.
 */
package app.auth

import io.reactivex.Single
import io.reactivex.SingleSource
import br.com.quaroro.netapp.data.model.InfiniteLoopError
import br.com.quaroro.netapp.data.model.UnauthorizedException

internal object InfiniteLoopSingleMapper : (Throwable) -> SingleSource<Nothing> {
    override fun invoke(throwable: Throwable): SingleSource<Nothing> =
        if (throwable is UnauthorizedException) {
            Single.error(InfiniteLoopError(throwable.url))
        } else {
            Single.error(throwable)
        }
}
