package app.input.adapters

import app.consent.OfferType
import i8.b_2
import i8.j_2
import m8.f_2
import m8.g_2

public object IdentifierScalarAdapter : b_2<OfferType> {
    /**
     * A null reader string throws at !! before fromRawValue is called.
     */
    override fun b(reader: f_2, customScalarAdapters: j_2): OfferType =
        OfferType.fromRawValue(reader.nextString()!!)

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: OfferType,
    ) {
        // This writes rawValue, the form that b converts back.
        writer.s(value.rawValue)
    }
}
