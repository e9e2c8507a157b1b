package br.com.quaroro.netapp.data.model

class ForbiddenException(val url: String) : Exception() {
    /**
     * False only when the url contains the access-token check path.
     */
    fun shouldRefreshToken() =
        !url.contains("v1/auth-provider/access-token/check")
}
