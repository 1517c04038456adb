/*
 * Carries the two String arguments of the gallery screen, title and galleryUrl, and moves them
 * between the object and either a Bundle or a SavedStateHandle under the same keys. The to*
 * methods write both values. The from* factories read them back, insisting that each key is
 * present and non-null and throwing IllegalArgumentException otherwise, so a round trip returns an
 * equal object.
 */
package com.obvavan.mobile.features.gallery.presentation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalleryActivityArgs(
  val title: String,
  val galleryUrl: String,
) : NavArgs {
  /**
   * The keys "title" and "galleryUrl" must match the ones fromBundle reads, or the read side will
   * report the argument as missing.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("galleryUrl", this.galleryUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["title"] = this.title
    result["galleryUrl"] = this.galleryUrl
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GalleryActivityArgs {
      // Sets this class's loader on the bundle before any get call, so the values it holds are
      // unpacked with the app's class loader.
      bundle.setClassLoader(GalleryActivityArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A key that exists but maps to null fails separately from a missing key, each with its
        // own message.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __galleryUrl : String?
      if (bundle.containsKey("galleryUrl")) {
        __galleryUrl = bundle.getString("galleryUrl")
        if (__galleryUrl == null) {
          throw IllegalArgumentException("Argument \"galleryUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galleryUrl\" is missing and does not have an android:defaultValue")
      }
      return GalleryActivityArgs(__title, __galleryUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryActivityArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __galleryUrl : String?
      if (savedStateHandle.contains("galleryUrl")) {
        __galleryUrl = savedStateHandle["galleryUrl"]
        if (__galleryUrl == null) {
          throw IllegalArgumentException("Argument \"galleryUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galleryUrl\" is missing and does not have an android:defaultValue")
      }
      return GalleryActivityArgs(__title, __galleryUrl)
    }
  }
}
