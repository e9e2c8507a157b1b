package app.graphql.adapter

import app.resources.SelectedForYouQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * One configuration entry: isValidated uses d_2.l, and key and value use d_2.i.
 */
object ValidatedEntryAdapter : b_2<SelectedForYouQuery.ConfigurationParameter> {
    override fun b(reader: f_2, customScalarAdapters: j_2): SelectedForYouQuery.ConfigurationParameter {
        var isValidated: Boolean? = null
        var key: String? = null
        var value: String? = null

        loop@while (true) {
            when(reader.C1(fieldNames)) {
                // Indexes follow fieldNames: 0 is isValidated, 1 is key, 2 is value. Any field not
                // present stays null, so an entry can lack its key.
                0 -> isValidated = d_2.l.b(reader, customScalarAdapters)
                1 -> key = d_2.i.b(reader, customScalarAdapters)
                2 -> value = d_2.i.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SelectedForYouQuery.ConfigurationParameter(
            isValidated = isValidated,
            key = key,
            value = value
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: SelectedForYouQuery.ConfigurationParameter) {
        writer.p("isValidated")
        d_2.l.a(writer, customScalarAdapters, value.isValidated)
        writer.p("key")
        d_2.i.a(writer, customScalarAdapters, value.key)
        writer.p("value")
        d_2.i.a(writer, customScalarAdapters, value.value)
    }

    val fieldNames = listOf(
        "isValidated",
        "key",
        "value"
    )
}
