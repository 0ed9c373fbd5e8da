/*
 * Holds four strings, namely token, speechId, speed and a server address. It moves them through a
 * Parcel as four consecutive strings in declaration order.
 */
package tts.xo.base

import android.os.Parcel
import android.os.Parcelable

data class ThirdInfo(
    val token: String,
    val speechId: String,
    val speed: String,
    val serverUrl: String
) : Parcelable {
    /**
     * Every read is asserted non-null, so a parcel that holds null in any of the four string slots
     * makes construction throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(speechId)
        parcel.writeString(speed)
        parcel.writeString(serverUrl) //服务器地址
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<ThirdInfo> {
        override fun createFromParcel(parcel: Parcel): ThirdInfo {
            return ThirdInfo(parcel)
        }

        override fun newArray(size: Int): Array<ThirdInfo?> {
            return arrayOfNulls(size)
        }
    }
}
