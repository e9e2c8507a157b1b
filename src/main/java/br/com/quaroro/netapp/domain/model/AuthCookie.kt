/*
 * Holds three required strings a, c and o; equality is by reference.
 */
package br.com.quaroro.netapp.domain.model

class AuthCookie(
    val a: String,
    val c: String,
    val o: String
)
