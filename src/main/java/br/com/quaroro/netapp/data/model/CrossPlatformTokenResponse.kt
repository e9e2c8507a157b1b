/*
 * Parcels an optional token wrapper: writing emits a presence int and, when data exists, the token
 * data's own layout; reading mirrors that order, so the two methods must change together.
 */
package br.com.quaroro.netapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class CrossPlatformTokenResponse(
    val data: CrossPlatformTokenData? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CrossPlatformTokenData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag marks whether the token data is present
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CrossPlatformTokenResponse> {
        override fun createFromParcel(parcel: Parcel): CrossPlatformTokenResponse {
            return CrossPlatformTokenResponse(parcel)
        }

        override fun newArray(size: Int): Array<CrossPlatformTokenResponse?> {
            return arrayOfNulls(size)
        }
    }


}
