/*
 * Open class pairing a location with a URL; createEmpty builds one with both strings empty.
 */
package br.com.quaroro.netapp.data.model

open class EasterEggData(val location: String, val url: String) {
    companion object {
        fun createEmpty() =
            EasterEggData("", "")
    }
}
