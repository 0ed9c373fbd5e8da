/*
 * A span of text inside one paragraph of a file, with begin/end offsets and a remainSeekDuration
 * value, made Parcelable so it can be passed through Android parcels.
 */
package reader.xo.base

import android.os.Parcel
import android.os.Parcelable

data class TextSection(
    val fid: String,
    var paragraphIndex: Int,
    var text: String = "",
    var begin: Int = 0,
    var end: Int = 0,
    var remainSeekDuration: Long = 0L
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, because a Parcel is read back
     * sequentially.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fid)
        out.writeInt(paragraphIndex)
        out.writeString(text)
        out.writeInt(begin)
        out.writeInt(end)
        out.writeLong(remainSeekDuration)
    }

    class Creator : Parcelable.Creator<TextSection> {
        /**
         * Both strings are read with !!, so a null string in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): TextSection = TextSection(
            parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
            parcel.readInt(), parcel.readInt(), parcel.readLong()
        )

        override fun newArray(size: Int): Array<TextSection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextSection> = Creator()
    }
}
