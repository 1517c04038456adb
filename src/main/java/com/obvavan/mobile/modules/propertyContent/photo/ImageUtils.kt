/*
 * Helpers for picked images: one re-encodes the image behind a URI as a Base64 JPEG string, and
 * the other finds a file extension for a URI.
 */
package com.obvavan.mobile.modules.propertyContent.photo

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap

import androidx.fragment.app.FragmentActivity

import java.io.ByteArrayOutputStream
import java.io.File

fun encodeBitmapToBase64(activity: FragmentActivity?,crop_rezult: Uri?): String {
    // A missing activity or URI yields an empty string instead of an error.
    if (activity == null || crop_rezult == null) return ""
    val bitmap: Bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(activity.contentResolver, crop_rezult))
    val byteArrayOutputStream = ByteArrayOutputStream()
    // The image is re-encoded as JPEG at maximum quality whatever its source format, and
    // Base64.DEFAULT output includes line breaks.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byte: ByteArray = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(byte, Base64.DEFAULT)
}

fun getFileExtension(contentResolver: ContentResolver?, uri: Uri?): String? {
    // Content URIs are resolved through their MIME type, anything else through the path
    return if (uri?.scheme == "content") {
        val mime: MimeTypeMap = MimeTypeMap.getSingleton()
        mime.getExtensionFromMimeType(contentResolver?.getType(uri))
    } else {
        // A null URI has no scheme, so it lands here and is treated as an empty path.
        val path = uri?.path ?: ""
        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString())
    }
}
