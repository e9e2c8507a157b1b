/*
 * Immutable Wi-Fi settings: two SSID and password pairs with their enable values, all nullable
 * strings.
 */
package br.com.quaroro.netapp.data.model

data class WifiData (
    val ssid: String?,
    val password: String?,
    val ssid5: String?,
    val password5: String?,
    val enablewifi2: String?,
    val enablewifi5: String?
)
