package app.graphql.adapter

import app.resources.RedeemMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Confirmation has only two fields, both read and written with d_2.i.
 */
object MessageDialogAdapter : b_2<RedeemMutation.Confirmation> {
    override fun b(reader: f_2, customScalarAdapters: j_2): RedeemMutation.Confirmation {
        var title: String? = null
        var extraMessage: String? = null

        loop@while (true) {
            // 0 is "title" and 1 is "extraMessage", matching fieldNames. Either stays null if its
            // key is absent.
            when(reader.C1(fieldNames)) {
                0 -> title = d_2.i.b(reader, customScalarAdapters)
                1 -> extraMessage = d_2.i.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RedeemMutation.Confirmation(
            title = title,
            extraMessage = extraMessage
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: RedeemMutation.Confirmation) {
        writer.p("title")
        d_2.i.a(writer, customScalarAdapters, value.title)
        writer.p("extraMessage")
        d_2.i.a(writer, customScalarAdapters, value.extraMessage)
    }

    val fieldNames = listOf(
        "title",
        "extraMessage"
    )
}
