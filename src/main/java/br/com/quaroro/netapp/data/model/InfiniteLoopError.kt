/*
 * Exception whose message is built on each read from the stored url.
 */
package br.com.quaroro.netapp.data.model

class InfiniteLoopError(val url: String) : Exception() {
    override val message: String
        get() = "Infinite authorization on url: $url"
}
