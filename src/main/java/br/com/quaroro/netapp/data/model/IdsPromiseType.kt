/*
 * The single constant IDS carries a fixed array of integer ids.
 */
package br.com.quaroro.netapp.data.model

enum class IdsPromiseType(val id: Array<Int>) {
    IDS(arrayOf( 7, 8, 24, 26, 27, 31, 32, 33, 34, 35, 36, 37, 38, 41, 44, 45, 50, 51))
}
