/*
 * Data class wrapping a single ProtocolData under entity, with generated equals, hashCode and
 * copy.
 */
package br.com.quaroro.netapp.data.model

data class EntityResponseData(val entity: ProtocolData)
