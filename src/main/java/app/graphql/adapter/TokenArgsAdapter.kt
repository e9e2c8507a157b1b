/*
 * Writes the token of a ContractQuery as one name and value pair and cannot read one back, because
 * fromJson always throws IllegalStateException.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ContractQuery

object TokenArgsAdapter : Adapter<ContractQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractQuery {
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractQuery) {
        writer.name("token")
        // StringAdapter is the non-null string adapter, so token is written as a plain string, and
        // no enclosing object is opened here.
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
}
