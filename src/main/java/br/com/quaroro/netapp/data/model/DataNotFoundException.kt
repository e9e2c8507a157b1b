/*
 * Exception with no message or cause, recognised only by its type.
 */
package br.com.quaroro.netapp.data.model

class DataNotFoundException : Exception()
