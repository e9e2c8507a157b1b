package app.auth

import ak.b_2
import ak.d_2
import br.com.quaroro.netapp.data.model.InfiniteLoopError
import br.com.quaroro.netapp.data.model.UnauthorizedException

/**
 * A second UnauthorizedException becomes InfiniteLoopError with the same url; other errors pass
 * unchanged.
 */
internal object InfiniteLoopObservableMapper : (Throwable) -> d_2 {
    override fun invoke(throwable: Throwable): d_2 =
        if (throwable is UnauthorizedException) {
            b_2.g(InfiniteLoopError(throwable.url))
        } else {
            b_2.g(throwable)
        }
}
