/*
 * Carries a username and password as two required immutable strings.
 */
package br.com.quaroro.netapp.data.model.request

class RefreshSidRequest(
        val username : String,
        val password : String
)
