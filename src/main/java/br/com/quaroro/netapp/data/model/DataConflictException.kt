/*
 * Exception with no message or cause, told apart only by its type.
 */
package br.com.quaroro.netapp.data.model

class DataConflictException : Exception()
