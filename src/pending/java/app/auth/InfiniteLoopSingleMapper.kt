package app.auth

import ak.s_2
import ak.w_2
import br.com.quaroro.netapp.data.model.InfiniteLoopError
import br.com.quaroro.netapp.data.model.UnauthorizedException

/**
 * A second UnauthorizedException becomes InfiniteLoopError with the same url; other errors pass
 * unchanged.
 */
internal object InfiniteLoopSingleMapper : (Throwable) -> w_2<Nothing> {
    override fun invoke(throwable: Throwable): w_2<Nothing> =
        if (throwable is UnauthorizedException) {
            s_2.k(InfiniteLoopError(throwable.url))
        } else {
            s_2.k(throwable)
        }
}
