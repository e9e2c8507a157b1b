package app.graphql.adapter

import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.resources.RegistrationQuery

/**
 * Wraps a single available count. If the key is absent, the result has available = null, not zero.
 */
object AvailableAdapter: Adapter<RegistrationQuery.RegistrationBalancePoints> {
    private val FIELD_NAMES = listOf("available")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationQuery.RegistrationBalancePoints {
        var _available: Int? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Index 0 is the only known field. Anything else ends the loop.
                0 -> _available = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RegistrationQuery.RegistrationBalancePoints(
            available = _available
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationQuery.RegistrationBalancePoints) {
        writer.name("available")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.available)
    }
}
