/*
 * Rebuilds the activity's single required argument from a Bundle, as navArgs expects. It rejects a
 * missing or null attachment with IllegalArgumentException.
 */
package com.obvavan.mobile.features.residence.imageLoader

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment

import java.io.Serializable

data class ResidenceImageLoaderActivityArgs(
    val attachment: Attachment
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceImageLoaderActivityArgs {
            // Sets the class loader so the Attachment stored in the bundle can be unmarshalled.
            bundle.classLoader = ResidenceImageLoaderActivityArgs::class.java.classLoader
            val attachment : Attachment?
            if (bundle.containsKey("attachment")) {
                // Only Parcelable or Serializable types can be read from the bundle; any other
                // type raises UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Attachment::class.java) ||
                    Serializable::class.java.isAssignableFrom(Attachment::class.java)) {
                    attachment = bundle.get("attachment") as Attachment?
                } else {
                    throw UnsupportedOperationException(Attachment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can exist with a null value, and that case is rejected here.
                if (attachment == null) {
                    throw IllegalArgumentException("Argument \"attachment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"attachment\" is missing and does not have an android:defaultValue")
            }
            // The attachment is non-null on every path that reaches this return.
            return ResidenceImageLoaderActivityArgs(attachment)
        }
    }
}
