package app.graphql.adapter

import app.resources.RedeemMutation
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Write-only: b always throws. a writes all five fields in a fixed order, each through the same
 * adapter member.
 */
object PromotionRedeemInputAdapter : b_2<RedeemMutation> {
    override fun b(reader: f_2, customScalarAdapters: j_2): RedeemMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: RedeemMutation) {
        // Every key is written even when its value is null, and each key matches its property
        // name.
        writer.p("promotionItemId")
        d_2.a.a(writer, customScalarAdapters, value.promotionItemId)
        writer.p("amount")
        d_2.a.a(writer, customScalarAdapters, value.amount)
        writer.p("token")
        d_2.a.a(writer, customScalarAdapters, value.token)
        writer.p("customerAccountId")
        d_2.a.a(writer, customScalarAdapters, value.customerAccountId)
        writer.p("credentialToken")
        d_2.a.a(writer, customScalarAdapters, value.credentialToken)
    }
}
