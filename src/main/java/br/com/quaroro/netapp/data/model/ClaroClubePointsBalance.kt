/*
 * Mutable points balance that starts with a null situation and zero points.
 */
package br.com.quaroro.netapp.data.model

class ClaroClubePointsBalance(var situation: String? = null, var balancePointsAvailable: Int = 0)
