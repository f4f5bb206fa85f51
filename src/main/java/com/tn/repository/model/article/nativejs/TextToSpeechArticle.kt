/*
 * Holds text strings read from the JSON key "text" and carries them across Android Parcel
 * boundaries as one list.
 */
package com.tn.repository.model.article.nativejs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TextToSpeechArticle(
    @SerializedName(value = "text") val textList: ArrayList<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is the only value written, so createFromParcel reads exactly one list back.
        parcel.writeList(textList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextToSpeechArticle> {
        override fun createFromParcel(parcel: Parcel): TextToSpeechArticle {
            // Reads back the one list written in writeToParcel.
            return TextToSpeechArticle(parcel.readArrayList(null) as ArrayList<String>)
        }

        override fun newArray(size: Int): Array<TextToSpeechArticle?> {
            return arrayOfNulls(size)
        }
    }

}
