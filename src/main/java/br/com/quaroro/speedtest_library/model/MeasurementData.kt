/*
 * Holds one measurement record (a metrics map, creation time, network name and type, throughput,
 * elapsed time, location, provider and address) and lets Android pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order, and CREATOR builds instances through that constructor.
 */
package br.com.quaroro.speedtest_library.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class MeasurementData : Parcelable {
    var metrics : HashMap<String, Double>? = null
    var timestamp: Date = Calendar.getInstance().time
    var networkName: String? = null
    var networkType: Int = 0
    var throughput: Double = 0.0
    var elapsed: Long = 0
    var location: Location? = null
    var provider: String? = null
    var address: String? = null

    /**
     * The no-argument form starts with an empty metrics map, while the other constructor stores
     * whatever map it is given, including null.
     */
    constructor() {
        metrics = HashMap<String, Double>()
    }

    /**
     * Leaves throughput and elapsed at zero and stamps the record again with the current time.
     */
    constructor(metrics: HashMap<String, Double>?, networkType: Int, location: Location?, networkName: String?, provider: String?, address: String?) {
        timestamp = Calendar.getInstance().time
        this.metrics = metrics
        this.networkType = networkType
        this.networkName = networkName
        this.location = location
        this.address = address
        this.provider = provider
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(elapsed)
        // HashMap is Serializable, so the whole map is written in one block through Java
        // serialization rather than entry by entry.
        parcel.writeSerializable(metrics)

        // The timestamp travels as epoch milliseconds and is rebuilt into a Date on read.
        parcel.writeLong(timestamp.time)
        parcel.writeDouble(throughput)
        parcel.writeInt(networkType)
        parcel.writeString(networkName)
        // A null marker precedes the location, so a null location is written as the marker alone.
        parcel.writeInt(if (location != null) 1 else 0)
        location?.writeToParcel(parcel, flags)
        parcel.writeString(provider)
        parcel.writeString(address)
    }

    /**
     * Reads elapsed, metrics, timestamp, throughput, network type, network name, location,
     * provider and address in writeToParcel's order. Any change to one side must be mirrored on
     * the other, or every later read takes the wrong bytes.
     */
    constructor(inParcel: Parcel) {
        elapsed = inParcel.readLong()
        @Suppress("UNCHECKED_CAST")
        metrics = inParcel.readSerializable() as HashMap<String, Double>?
        timestamp = Date(inParcel.readLong())
        throughput = inParcel.readDouble()
        networkType = inParcel.readInt()
        networkName = inParcel.readString()
        // The location is read only when the null marker written by writeToParcel says one follows.
        location = if (inParcel.readInt() != 0) Location.CREATOR.createFromParcel(inParcel) else null
        provider = inParcel.readString()
        address = inParcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<MeasurementData> {
        override fun createFromParcel(parcel: Parcel): MeasurementData {
            return MeasurementData(parcel)
        }

        override fun newArray(size: Int): Array<MeasurementData?> {
            return arrayOfNulls(size)
        }
    }
}
