/*
 * Unchecked exception with no message or cause; only its type carries meaning.
 */
package br.com.quaroro.netapp.data.manager.exception

class SessionException : RuntimeException()
