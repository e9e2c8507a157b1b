/*
 * Maps the top-level ContractQuery.ContractData. Its one field is read from and written under the
 * ClaroClube key and handed to ContratosNetAdapter through obj() and nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ContractQuery

object ContractDataAdapter : Adapter<ContractQuery.ContractData> {


    /**
     * The same literal is written in toJson, so change both together.
     */
    val RESPONSE_KEYS = listOf(
        "ClaroClube"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractQuery.ContractData {
        var club: ContractQuery.ContractClub? = null
        // Stops at the first selectName result other than 0. A response without ClaroClube yields
        // ContractData with a null club, and a JSON null under that key does the same.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> club = ContratosNetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ContractQuery.ContractData(club)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractQuery.ContractData) {
        writer.name("ClaroClube")
        ContratosNetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
}
