package app.graphql.adapter

import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2
import app.resources.MyRescuesQuery

object VoucherCodeInputAdapter : b_2<MyRescuesQuery.Voucher> {
    val RESPONSE_KEYS = listOf("description", "voucherCode")

    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): MyRescuesQuery.Voucher {
        var description: String? = null
        var voucherCode: String? = null

        while (true) {
            // Branch numbers follow RESPONSE_KEYS order, so reordering the list without the
            // branches swaps description and voucherCode.
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> description = d_2.i.b(reader, customScalarAdapters)
                1 -> voucherCode = d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Keys that never appear leave their field null; a repeated key overwrites the earlier
        // value.
        return MyRescuesQuery.Voucher(
            description = description,
            voucherCode = voucherCode
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: MyRescuesQuery.Voucher
    ) {
        writer.p("description")
        d_2.i.a(writer, customScalarAdapters, value.description)
        writer.p("voucherCode")
        d_2.i.a(writer, customScalarAdapters, value.voucherCode)
    }
}
