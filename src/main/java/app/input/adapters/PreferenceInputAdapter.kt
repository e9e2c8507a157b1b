/*
 * Writes a PreferenceInput as one preferenceId string and refuses to parse it.
 */
package app.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.PreferenceInput

public object PreferenceInputAdapter : Adapter<PreferenceInput> {
    /**
     * Calling this throws IllegalStateException, so a PreferenceInput cannot be read from a
     * response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferenceInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreferenceInput) {
        writer.name("preferenceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.preferenceId)
    }
}
