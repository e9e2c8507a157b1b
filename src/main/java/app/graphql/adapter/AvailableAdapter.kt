/*
 * Reads and writes the single nullable integer "available" of
 * RegistrationQuery.RegistrationBalancePoints. fromJson loops until selectName gives anything but
 * 0. toJson emits the key even when the value is null, which the nullable int adapter writes as
 * JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RegistrationQuery

object AvailableAdapter: Adapter<RegistrationQuery.RegistrationBalancePoints> {
    private val FIELD_NAMES = listOf("available")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationQuery.RegistrationBalancePoints {
        var _available: Int? = null

        // If "available" appears more than once the last value wins; if it is absent the result
        // carries null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _available = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RegistrationQuery.RegistrationBalancePoints(
            available = _available
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationQuery.RegistrationBalancePoints) {
        writer.name("available")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.available)
    }
}
