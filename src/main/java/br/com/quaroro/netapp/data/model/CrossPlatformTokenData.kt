/*
 * Makes a single token string parcelable by writing and reading it as one string, so both sides
 * must keep that order.
 */
package br.com.quaroro.netapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class CrossPlatformTokenData(
    val token: String = ""
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CrossPlatformTokenData> {
        override fun createFromParcel(parcel: Parcel): CrossPlatformTokenData {
            return CrossPlatformTokenData(parcel)
        }

        override fun newArray(size: Int): Array<CrossPlatformTokenData?> {
            return arrayOfNulls(size)
        }
    }
}
