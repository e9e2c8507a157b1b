package app.graphql.adapter

import app.resources.ConsentModalMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Maps ConsentModalMutation.ConsentAgreement. Each element of options goes through
 * CheckableOptionAdapter, and reading and writing use the same wrapper chain.
 */
object SelectFieldAdapter : b_2<ConsentModalMutation.ConsentAgreement> {
    override fun b(reader: f_2, customScalarAdapters: j_2): ConsentModalMutation.ConsentAgreement {
        var description: String? = null
        var displayAs: String? = null
        var id: String? = null
        var name: String? = null
        var options: List<ConsentModalMutation.Option?>? = null
        while (true) {
            when (reader.C1(responseNames)) {
                0 -> description = d_2.i.b(reader, customScalarAdapters)
                1 -> displayAs = d_2.i.b(reader, customScalarAdapters)
                2 -> id = d_2.i.b(reader, customScalarAdapters)
                3 -> name = d_2.i.b(reader, customScalarAdapters)
                // Both the list and its entries are nullable: options may be null, and a present
                // list may still hold null entries.
                4 -> options = d_2.b(d_2.a(d_2.b(d_2.d(CheckableOptionAdapter, false, 1, null)))).b(reader, customScalarAdapters)
            else -> break
            }
        }
        return ConsentModalMutation.ConsentAgreement(
            description = description,
            displayAs = displayAs,
            id = id,
            name = name,
            options = options
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: ConsentModalMutation.ConsentAgreement) {
        writer.p("description")
        d_2.i.a(writer, customScalarAdapters, value.description)
        writer.p("displayAs")
        d_2.i.a(writer, customScalarAdapters, value.displayAs)
        writer.p("id")
        d_2.i.a(writer, customScalarAdapters, value.id)
        writer.p("name")
        d_2.i.a(writer, customScalarAdapters, value.name)
        writer.p("options")
        d_2.b(d_2.a(d_2.b(d_2.d(CheckableOptionAdapter, false, 1, null)))).a(writer, customScalarAdapters, value.options)
    }

    /**
     * Index order here is branch order in b, so keep the two aligned when adding fields.
     */
    val responseNames = listOf(
        "description",
        "displayAs",
        "id",
        "name",
        "options"
    )
}
