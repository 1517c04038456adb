/*
 * Holds the typed navigation arguments of the browser screen and rebuilds them from a Bundle.
 * fromBundle demands a non-null url string, reads title, screenName and propertyCode as optional
 * strings, and reads chatIntent as a Parcelable or Serializable value. Each optional key that is
 * absent yields null, and the result feeds the constructor in declaration order.
 */
package com.obvavan.mobile.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.domain.ChatIntent
import java.io.Serializable

data class Browser2FragmentArgs(
    val url: String,
    val title: String? = null,
    val screenName: String? = null,
    val propertyCode: String? = null,
    val chatIntent: ChatIntent? = null
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Browser2FragmentArgs {
            // The class loader is set before any read so that custom values such as chatIntent can
            // be restored from the bundle.
            bundle.classLoader = Browser2FragmentArgs::class.java.classLoader
            // url can fail in two distinct ways, key absent or key present with a null value, and
            // both throw IllegalArgumentException.
            val __url: String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw java.lang.IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // A key present with a null value also yields null, exactly like a missing key.
            val __title: String? = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                null
            }
            val __screenName: String? = if (bundle.containsKey("screenName")) {
                bundle.getString("screenName")
            } else {
                null
            }
            val __propertyCode: String? = if (bundle.containsKey("propertyCode")) {
                bundle.getString("propertyCode")
            } else {
                null
            }
            val __chatIntent: ChatIntent?
            if (bundle.containsKey("chatIntent")) {
                // The check tests the class, not the stored value, so its outcome is the same for
                // every bundle; the cast then throws if the stored object has another type.
                if (Parcelable::class.java.isAssignableFrom(
                        ChatIntent::class.java
                    ) ||
                    Serializable::class.java.isAssignableFrom(ChatIntent::class.java)
                ) {
                    __chatIntent = bundle.get("chatIntent") as ChatIntent?
                } else {
                    throw java.lang.UnsupportedOperationException(
                        ChatIntent::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __chatIntent = null
            }
            return Browser2FragmentArgs(__url, __title, __screenName, __propertyCode, __chatIntent)
        }
    }
}
