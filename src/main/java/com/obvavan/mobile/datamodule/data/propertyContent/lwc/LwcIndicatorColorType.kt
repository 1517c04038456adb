/*
 * Maps the JSON strings "green", "orange" and "red" onto constants through @SerializedName, and
 * gives each constant an Android colour int for drawing its indicator.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.lwc

import android.graphics.Color
import com.google.gson.annotations.SerializedName

/**
 * value holds the same string as the serialized name. Under Gson, an unrecognised JSON string
 * leaves the field null.
 */
enum class LwcIndicatorColorType(val value: String) {
    @SerializedName("green") Green("green") {
        override val color: Int
            get() = Color.GREEN
    },

    @SerializedName("orange") Orange("orange") {
        override val color: Int
            get() = Color.rgb(255, 165, 0)
    },

    @SerializedName("red") Red("red") {
        override val color: Int
            get() = Color.RED
    };

    abstract val color: Int
}
