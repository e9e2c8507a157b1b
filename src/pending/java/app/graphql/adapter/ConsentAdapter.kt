package app.graphql.adapter

import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.resources.ConsentModalMutation

/**
 * Maps a consent purpose. Every field except agreements is a string, including required and
 * status, so no boolean or enum conversion happens here.
 */
object ConsentAdapter: Adapter<ConsentModalMutation.ConsentPurpose> {
    /**
     * The order is neither alphabetical nor by meaning. fromJson relies on these exact positions,
     * from 0 for defaultConsentStatus to 7 for selectionType, so keep this list and the when cases
     * in step.
     */
    private val FIELD_NAMES = listOf("defaultConsentStatus", "description", "id", "label", "status", "agreements", "required", "selectionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentModalMutation.ConsentPurpose {
        var defaultConsentStatus: String? = null
        var description: String? = null
        var id: String? = null
        var label: String? = null
        var status: String? = null
        var agreements: List<SelectField?>? = null
        var required: String? = null
        var selectionType: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultConsentStatus = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> label = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> status = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // agreements may be null as a whole and may also contain null entries. Each
                // non-null element is decoded by SelectFieldAdapter.
                5 -> agreements = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SelectFieldAdapter)))).fromJson(reader, customScalarAdapters)
                6 -> required = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> selectionType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Properties whose keys never appeared are passed on as null.
        return ConsentModalMutation.ConsentPurpose(
            defaultConsentStatus = defaultConsentStatus,
            description = description,
            id = id,
            label = label,
            status = status,
            agreements = agreements,
            required = required,
            selectionType = selectionType
        )
    }

    /**
     * Writes all eight keys in FIELD_NAMES order, including null values, without opening or
     * closing an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentModalMutation.ConsentPurpose) {
        writer.name("defaultConsentStatus")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.defaultConsentStatus)

        writer.name("description")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("label")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.label)

        writer.name("status")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.status)

        writer.name("agreements")
        // Must mirror the read-side nesting so that agreements round-trip.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SelectFieldAdapter)))).toJson(writer, customScalarAdapters, value.agreements)

        writer.name("required")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.required)

        writer.name("selectionType")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.selectionType)
    }
}
