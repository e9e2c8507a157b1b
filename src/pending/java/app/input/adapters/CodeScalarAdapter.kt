package app.input.adapters

import app.consent.OfferStatus
import i8.b_2
import i8.j_2
import m8.f_2
import m8.g_2

public object CodeScalarAdapter : b_2<OfferStatus> {
    /**
     * A null reader string throws at !! before fromRawValue is called.
     */
    override fun b(reader: f_2, customScalarAdapters: j_2): OfferStatus =
        OfferStatus.fromRawValue(reader.nextString()!!)

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: OfferStatus,
    ) {
        // This writes rawValue, the form that b converts back.
        writer.s(value.rawValue)
    }
}
