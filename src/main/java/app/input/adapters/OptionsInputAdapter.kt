/*
 * Writes an AgreementsInserirType as an id string and an options array of IdInput objects, and
 * reading one throws. It sits in the middle of the chain: AgreementsInputAdapter calls it for each
 * agreement, and it passes each option to IdInputAdapter.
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

import app.consent.AgreementsInserirType

public object OptionsInputAdapter : Adapter<AgreementsInserirType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgreementsInserirType {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgreementsInserirType) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The options key has to come before its array, because JsonWriter pairs each name() with
        // the value written after it.
        writer.name("options")
        // Each element of options is written by IdInputAdapter inside the nested obj, nullable and list wrappers.
        IdInputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.options)
    }
}
