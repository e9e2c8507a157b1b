/*
 * An exception with no message or cause, so callers can tell it apart only by its type.
 */
package br.com.quaroro.netapp.data.network.service.exception

class RecaptchaEmptyTokenException : Exception() {
}
