/*
 * Exception with no message or cause, told apart only by its class.
 */
package br.com.quaroro.netapp.data.model

class FingerprintSetupException : Exception()
