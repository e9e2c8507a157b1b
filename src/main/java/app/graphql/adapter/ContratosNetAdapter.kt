/*
 * Converts the contratosNet field of ContractQuery.ContractClub between JSON and objects, handing
 * each list element to CustomerAccountAdapter for both reading and writing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ContractQuery

object ContratosNetAdapter : Adapter<ContractQuery.ContractClub> {
    val RESPONSE_KEYS = listOf("contratosNet")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ContractQuery.ContractClub {
        var contratosNet: List<ContractQuery.ContractNet?>? = null

        // Loops until selectName returns an index with no branch; a key never seen leaves
        // contratosNet null.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Reads a nullable list of nullable objects: null gives null, and [null, {...}]
                // gives a two-element list whose first entry is null.
                0 -> contratosNet = CustomerAccountAdapter.obj().nullable().list().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        return ContractQuery.ContractClub(
            contratosNet = contratosNet
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContractQuery.ContractClub
    ) {
        // Writes only the name and value; the enclosing object is begun and ended by the caller.
        writer.name("contratosNet")
        CustomerAccountAdapter.obj().nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.contratosNet
        )
    }
}
