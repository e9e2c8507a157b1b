/*
 * Holds a Pix due date and payload, both non-null strings.
 */
package br.com.quaroro.netapp.data.model

class PixData(val dueDate: String, val payload: String)
