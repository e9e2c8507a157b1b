/*
 * An exception with no message or cause, so its type is the only signal.
 */
package br.com.quaroro.netapp.data.network.service.exception

class RecaptchaPlayServicesUnavailableException : Exception() {
}
