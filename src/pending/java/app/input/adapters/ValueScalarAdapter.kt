package app.input.adapters

import app.consent.OfferPermission
import i8.b_2
import i8.j_2
import m8.f_2
import m8.g_2

public object ValueScalarAdapter : b_2<OfferPermission> {
    /**
     * If the reader yields null, !! throws NullPointerException before fromRawValue runs.
     */
    override fun b(reader: f_2, customScalarAdapters: j_2): OfferPermission =
        OfferPermission.fromRawValue(reader.nextString()!!)

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: OfferPermission,
    ) {
        // This writes rawValue, the same string that b passes back to fromRawValue.
        writer.s(value.rawValue)
    }
}
