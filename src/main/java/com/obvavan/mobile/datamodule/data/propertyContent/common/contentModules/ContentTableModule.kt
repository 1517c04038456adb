/*
 * Describes a table content module that Gson fills from the title, headers and rows keys, with
 * each row a list of string cells.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class ContentTableModule : ContentModule(), Parcelable {
    /**
     * Setters are private, so outside code cannot change these values after they are read.
     */
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("headers")
    var headers: List<String>? = null
        private set

    @SerializedName("rows")
    var rows: List<List<String>>? = null
        private set

    /**
     * Column count comes only from the first row. Null or empty rows make both checks false, and
     * so does a first row of four cells.
     */
    val threeColumnTable: Boolean
        get() = rows?.getOrNull(0)?.size == 3

    val twoColumnTable: Boolean
        get() = rows?.getOrNull(0)?.size == 2
}
