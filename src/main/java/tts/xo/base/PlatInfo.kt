/*
 * Bundles an audio URL with a list of Mrc entries for Parcel transport. Each Mrc is written
 * through its own writeToParcel rather than writeParcelable, so no class name is stored and the
 * reader calls Mrc.CREATOR directly.
 */
package tts.xo.base

import android.os.Parcel
import android.os.Parcelable

data class PlatInfo(
    val audioUrl: String,
    val mrcList: List<Mrc>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // size followed by each entry written inline, without null markers
        List(parcel.readInt()) { Mrc.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioUrl)
        // The count must come before the entries, because the constructor reads it to know how
        // many records follow; for example, size 3 means three Mrc reads.
        parcel.writeInt(mrcList.size)
        for (mrc in mrcList) {
            mrc.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlatInfo> {
        override fun createFromParcel(parcel: Parcel): PlatInfo {
            return PlatInfo(parcel)
        }

        override fun newArray(size: Int): Array<PlatInfo?> {
            return arrayOfNulls(size)
        }
    }
}
