/*
 * Holds one call record as nullable strings, each defaulting to null so any subset can be passed
 * by name; as a plain class, its equality is by identity.
 */
package br.com.quaroro.netapp.domain.model

class CallDetail( val originNumber: String? = null,
                  val callOrigin: String? = null,
                  val callDestination: String? = null,
                  val callDuration: String? = null,
                  val callDurationUnit: String? = null,
                  val targetNumber: String? = null,
                  val startDate: String? = null )
