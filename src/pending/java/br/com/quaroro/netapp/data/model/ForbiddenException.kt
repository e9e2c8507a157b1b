package br.com.quaroro.netapp.data.model

import bm.q

class ForbiddenException(val url: String) : Exception() {
    /**
     * False only when url.q is true for the access-token check path.
     */
    fun shouldRefreshToken() =
        !url.q("v1/auth-provider/access-token/check")
}
