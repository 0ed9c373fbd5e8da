/*
 * Carries six fields as an Android Parcelable so an Mrc can cross Intents or Binder calls. The
 * parcel constructor must read the fields in exactly the order writeToParcel writes them: three
 * ints, a string, an int, then a string.
 */
package tts.xo.base

import android.os.Parcel
import android.os.Parcelable

data class Mrc(
    val begin: Int,
    val end: Int,
    val index: Int,
    val prefix: String,
    val pos: Int,
    val md5: String
) : Parcelable {
    /**
     * Each readString result is asserted non-null, so a parcel holding null in either string slot
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(begin)
        parcel.writeInt(end)
        parcel.writeInt(index)
        parcel.writeString(prefix)
        parcel.writeInt(pos)
        parcel.writeString(md5)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR because Android looks it up by that name through
     * reflection.
     */
    companion object CREATOR : Parcelable.Creator<Mrc> {
        override fun createFromParcel(parcel: Parcel): Mrc {
            return Mrc(parcel)
        }

        override fun newArray(size: Int): Array<Mrc?> {
            return arrayOfNulls(size)
        }
    }
}
