/*
 * Writes a PurposesInserirType as an id string followed by an agreements array whose elements are
 * serialized by OptionsInputAdapter; parsing one throws.
 */
package app.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.PurposesInserirType

public object AgreementsInputAdapter : Adapter<PurposesInserirType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurposesInserirType {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PurposesInserirType) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("agreements")
        // Read the wrappers inside out: obj() adds braces around each element, nullable() writes
        // null for a null element and list() writes the enclosing array.
        OptionsInputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.agreements)
    }
}
