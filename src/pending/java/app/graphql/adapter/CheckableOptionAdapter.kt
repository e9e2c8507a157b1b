package app.graphql.adapter

import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.resources.ConsentModalMutation

/**
 * Maps a consent option to and from JSON. Every property is nullable, so a key missing from the
 * input leaves that property null.
 */
object CheckableOptionAdapter: Adapter<ConsentModalMutation.ConsentOption> {
    private val FIELD_NAMES = listOf("id", "label", "checked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentModalMutation.ConsentOption {
        var id: String? = null
        var label: String? = null
        var checked: String? = null

        while (true) {
            // Each case number is that name's position in FIELD_NAMES, so the list and the cases
            // must change together. Any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> checked = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ConsentModalMutation.ConsentOption(
            id = id,
            label = label,
            checked = checked
        )
    }

    /**
     * Writes bare name/value pairs in FIELD_NAMES order. No object start or end is written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentModalMutation.ConsentOption) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("label")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("checked")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.checked)
    }
}
