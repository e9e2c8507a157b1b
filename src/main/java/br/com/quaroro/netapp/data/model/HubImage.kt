/*
 * Serializable wrapper around one required, read-only mobile image string.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

data class HubImage (val mobile: String) : Serializable
