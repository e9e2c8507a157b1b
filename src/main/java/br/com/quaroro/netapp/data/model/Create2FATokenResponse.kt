/*
 * Lets a single two-factor token string travel through an Android Parcel. The outer class writes
 * nothing of its own: writing delegates to the nested Data, which writes only the token string,
 * and reading goes back through Data.CREATOR. The write and read sides must therefore keep this
 * one-string layout in step.
 */
package br.com.quaroro.netapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class Create2FATokenResponse(val data: Data):Parcelable {
    constructor(parcel: Parcel) : this(
        Data.CREATOR.createFromParcel(parcel)
    )

    data class Data(val token: String):Parcelable {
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

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Unlike CrossPlatformTokenResponse there is no presence flag, so data must never be null
        // when written.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Create2FATokenResponse> {
        override fun createFromParcel(parcel: Parcel): Create2FATokenResponse {
            return Create2FATokenResponse(parcel)
        }

        override fun newArray(size: Int): Array<Create2FATokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
