/*
 * Wraps PixData in a nullable data field, so it may be absent.
 */
package br.com.quaroro.netapp.data.model

class PixWrapper(val data: PixData?)
