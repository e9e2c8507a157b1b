package app.graphql.adapter

import app.resources.ProductPromotionQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Maps ProductPromotionQuery.ConfigurationParameter, with key and value as strings and isValidated
 * as Boolean?.
 */
object KeyValueValidatedAdapter : b_2<ProductPromotionQuery.ConfigurationParameter> {
    override fun b(reader: f_2, customScalarAdapters: j_2): ProductPromotionQuery.ConfigurationParameter {
        var key: String? = null
        var value: String? = null
        var isValidated: Boolean? = null
        // Any of the three keys that never appears leaves its field null. That includes
        // isValidated, so callers get null rather than false.
        while (true) {
            when (reader.C1(responseNames)) {
                0 -> key = d_2.i.b(reader, customScalarAdapters)
                1 -> value = d_2.i.b(reader, customScalarAdapters)
                2 -> isValidated = d_2.l.b(reader, customScalarAdapters)
            else -> break
            }
        }
        return ProductPromotionQuery.ConfigurationParameter(
            key = key,
            value = value,
            isValidated = isValidated
        )
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: ProductPromotionQuery.ConfigurationParameter) {
        writer.p("key")
        d_2.i.a(writer, customScalarAdapters, value.key)
        writer.p("value")
        d_2.i.a(writer, customScalarAdapters, value.value)
        writer.p("isValidated")
        d_2.l.a(writer, customScalarAdapters, value.isValidated)
    }

    val responseNames = listOf(
        "key",
        "value",
        "isValidated"
    )
}
