package app.graphql.adapter

import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.resources.RegistrationQuery

/**
 * Maps a benefit's description and icon. Both are kept as plain strings, and the icon is not
 * resolved or checked here.
 */
object DescriptionIconAdapter: Adapter<RegistrationQuery.RegistrationBenefit> {
    private val FIELD_NAMES = listOf("description", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegistrationQuery.RegistrationBenefit {
        var _description: String? = null
        var _icon: String? = null

        while (true) {
            // Indexes 0 and 1 follow FIELD_NAMES. Any other result ends the loop, leaving missing
            // fields null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _icon = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RegistrationQuery.RegistrationBenefit(
            description = _description,
            icon = _icon
        )
    }

    /**
     * Both keys are always named, in list order, with no object start or end.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegistrationQuery.RegistrationBenefit) {
        writer.name("description")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("icon")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.icon)

    }
}
