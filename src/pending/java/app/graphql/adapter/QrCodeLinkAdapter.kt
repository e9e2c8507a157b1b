package app.graphql.adapter

import app.resources.RedeemMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Two strings, linkQrcode and extension, read and written with d_2.i in fieldNames order.
 */
object QrCodeLinkAdapter : b_2<RedeemMutation.QrcodeObject> {
    override fun b(reader: f_2, customScalarAdapters: j_2): RedeemMutation.QrcodeObject {
        var linkQrcode: String? = null
        var extension: String? = null

        loop@while (true) {
            // Neither field is required. Input lacking them yields a QrcodeObject with nulls.
            when(reader.C1(fieldNames)) {
                0 -> linkQrcode = d_2.i.b(reader, customScalarAdapters)
                1 -> extension = d_2.i.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RedeemMutation.QrcodeObject(
            linkQrcode = linkQrcode,
            extension = extension
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: RedeemMutation.QrcodeObject) {
        writer.p("linkQrcode")
        d_2.i.a(writer, customScalarAdapters, value.linkQrcode)
        writer.p("extension")
        d_2.i.a(writer, customScalarAdapters, value.extension)
    }

    val fieldNames = listOf(
        "linkQrcode",
        "extension"
    )
}
