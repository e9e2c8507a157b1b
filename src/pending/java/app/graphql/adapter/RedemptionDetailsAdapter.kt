package app.graphql.adapter

import app.resources.RedeemMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Maps RedeemMutation.Resgatar with eleven fields. The branch numbers in b and the write order in
 * a both follow responseNames position by position.
 */
object RedemptionDetailsAdapter : b_2<RedeemMutation.Resgatar> {
    override fun b(reader: f_2, customScalarAdapters: j_2): RedeemMutation.Resgatar {
        var email: String? = null
        var protocol: String? = null
        var daysGracePeriod: String? = null
        var redemptionId: String? = null
        var needVoucher: String? = null
        var vouchers: List<String?>? = null
        var message: String? = null
        var qrcodes: List<String?>? = null
        var qrcodeObjects: List<RedeemMutation.QrcodeObject?>? = null
        var confirmation: RedeemMutation.Confirmation? = null
        var steps: List<RedeemMutation.Step?>? = null
        // Loops until the reader yields something outside 0 to 10. Any field not seen keeps its
        // null start value.
        while (true) {
            when (reader.C1(responseNames)) {
                0 -> email = d_2.i.b(reader, customScalarAdapters)
                // Index 1 is the wire name "protocolo", stored in the property protocol. The
                // writer and responseNames must both keep "protocolo".
                1 -> protocol = d_2.i.b(reader, customScalarAdapters)
                2 -> daysGracePeriod = d_2.i.b(reader, customScalarAdapters)
                3 -> redemptionId = d_2.i.b(reader, customScalarAdapters)
                4 -> needVoucher = d_2.i.b(reader, customScalarAdapters)
                5 -> vouchers = d_2.b(d_2.a(d_2.i)).b(reader, customScalarAdapters)
                6 -> message = d_2.i.b(reader, customScalarAdapters)
                7 -> qrcodes = d_2.b(d_2.a(d_2.i)).b(reader, customScalarAdapters)
                // qrcodeObjects and steps are wrapped the same way in b and in a. Keep the reader
                // and writer chains identical when editing either one.
                8 -> qrcodeObjects = d_2.b(d_2.a(d_2.b(d_2.d(QrCodeLinkAdapter, false, 1, null)))).b(reader, customScalarAdapters)
                9 -> confirmation = d_2.b(d_2.d(MessageDialogAdapter, false, 1, null)).b(reader, customScalarAdapters)
                // steps is a nullable list whose entries may also be null. Each entry goes through
                // DescriptionOrderAdapter.
                10 -> steps = d_2.b(d_2.a(d_2.b(d_2.d(DescriptionOrderAdapter, false, 1, null)))).b(reader, customScalarAdapters)
            else -> break
            }
        }
        return RedeemMutation.Resgatar(
            email = email,
            protocol = protocol,
            daysGracePeriod = daysGracePeriod,
            redemptionId = redemptionId,
            needVoucher = needVoucher,
            vouchers = vouchers,
            message = message,
            qrcodes = qrcodes,
            qrcodeObjects = qrcodeObjects,
            confirmation = confirmation,
            steps = steps
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: RedeemMutation.Resgatar) {
        writer.p("email")
        d_2.i.a(writer, customScalarAdapters, value.email)
        // This is the wire key, not the property name.
        writer.p("protocolo")
        d_2.i.a(writer, customScalarAdapters, value.protocol)
        writer.p("daysGracePeriod")
        d_2.i.a(writer, customScalarAdapters, value.daysGracePeriod)
        writer.p("redemptionId")
        d_2.i.a(writer, customScalarAdapters, value.redemptionId)
        writer.p("needVoucher")
        d_2.i.a(writer, customScalarAdapters, value.needVoucher)
        writer.p("vouchers")
        d_2.b(d_2.a(d_2.i)).a(writer, customScalarAdapters, value.vouchers)
        writer.p("message")
        d_2.i.a(writer, customScalarAdapters, value.message)
        writer.p("qrcodes")
        d_2.b(d_2.a(d_2.i)).a(writer, customScalarAdapters, value.qrcodes)
        writer.p("qrcodeObjects")
        d_2.b(d_2.a(d_2.b(d_2.d(QrCodeLinkAdapter, false, 1, null)))).a(writer, customScalarAdapters, value.qrcodeObjects)
        writer.p("confirmation")
        d_2.b(d_2.d(MessageDialogAdapter, false, 1, null)).a(writer, customScalarAdapters, value.confirmation)
        writer.p("steps")
        d_2.b(d_2.a(d_2.b(d_2.d(DescriptionOrderAdapter, false, 1, null)))).a(writer, customScalarAdapters, value.steps)
    }

    /**
     * Position N here is branch N in b. To add a field, append a name here, add a matching branch
     * and add a write step in a.
     */
    val responseNames = listOf(
        "email",
        "protocolo",
        "daysGracePeriod",
        "redemptionId",
        "needVoucher",
        "vouchers",
        "message",
        "qrcodes",
        "qrcodeObjects",
        "confirmation",
        "steps"
    )
}
