/*
 * Pairs the fid string with a list of TextSection objects for Parcel transport. It writes a count,
 * then each section through writeParcelable, which stores the class name along with each entry.
 */
package tts.xo.base

import android.os.Parcel
import android.os.Parcelable
import reader.xo.base.TextSection

data class SectionInfo(
    val fid: String,
    val sectionList: List<TextSection>
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) {
            // The SectionInfo class loader resolves the TextSection class named in the parcel.
            // readParcelable returns a nullable type, which is why the list needs the unchecked
            // cast.
            parcel.readParcelable<TextSection>(SectionInfo::class.java.classLoader)
        } as List<TextSection>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fid)
        parcel.writeInt(sectionList.size)
        for (section in sectionList) {
            // The flags are passed unchanged to each section's own writeToParcel.
            parcel.writeParcelable(section, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionInfo> {
        override fun createFromParcel(parcel: Parcel): SectionInfo {
            return SectionInfo(parcel)
        }

        override fun newArray(size: Int): Array<SectionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
