/*
 * Another exception without a message, so catch sites recognise it by class alone.
 */
package br.com.quaroro.netapp.data.network.service.exception

class RecaptchaNullHandleException : Exception() {
}
