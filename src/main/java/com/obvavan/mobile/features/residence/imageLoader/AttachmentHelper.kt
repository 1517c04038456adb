/*
 * Resolves the app's file storage folder and checks whether a file with a given name exists in it.
 */
package com.obvavan.mobile.features.residence.imageLoader

import android.content.Context
import android.os.Environment

import androidx.core.content.ContextCompat

import java.io.File

class AttachmentHelper(
    val context: Context
) {

    fun fileExists(fileName: String?): Boolean {
        return File(getStorageDirectory(), fileName.orEmpty()).exists()
    }

    fun getStorageDirectory(): String {
        // Uses the first app-specific external files directory when external storage is mounted,
        // otherwise internal app storage.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())
            ContextCompat.getExternalFilesDirs(context.applicationContext, null)[0].absolutePath
        else
            context.applicationContext.filesDir.absolutePath
    }
}
