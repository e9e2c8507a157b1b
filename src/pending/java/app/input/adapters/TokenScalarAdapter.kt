package app.input.adapters

import app.consent.OfferRedemptionType
import i8.b_2
import i8.j_2
import m8.f_2
import m8.g_2

public object TokenScalarAdapter : b_2<OfferRedemptionType> {
    /**
     * A null string from the reader fails at !! before any conversion.
     */
    override fun b(reader: f_2, customScalarAdapters: j_2): OfferRedemptionType =
        OfferRedemptionType.fromRawValue(reader.nextString()!!)

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: OfferRedemptionType,
    ) {
        // This writes rawValue, the form b reads back through fromRawValue.
        writer.s(value.rawValue)
    }
}
