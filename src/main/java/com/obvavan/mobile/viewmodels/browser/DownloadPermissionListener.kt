/*
 * Handles the outcome of the storage permission request for one data-URL download. On grant, the
 * view model creates the target file, and the URL's base64 payload is decoded into it. The media
 * scanner is then asked to index the file, and a success toast is shown. Any exception along that
 * path is logged and reported with a failure toast. A denial only shows a toast.
 */
package com.obvavan.mobile.viewmodels.browser

import android.media.MediaScannerConnection
import android.util.Base64
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.obvavan.mobileapp.R
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import java.io.FileOutputStream

class DownloadPermissionListener(
    val viewModel: BrowserViewModel,
    val url: String,
    val activity: FragmentActivity
) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        try {
            val file = viewModel.createDownloadFile(url)

            // the base64 payload follows the first comma
            val baseCharIndex = url.indexOf(",")
            // With no comma, indexOf gives -1, so decoding starts at index 0 and covers the whole
            // URL.
            val encodedData = url.substring(baseCharIndex + 1)

            val encodedBytes = Base64.decode(encodedData, Base64.DEFAULT)
            FileOutputStream(file).use { outputStream ->
                outputStream.write(encodedBytes)
            }

            MediaScannerConnection.scanFile(
                activity, arrayOf(file.toString()), null,
                MediaScanListener()
            )
            Toast.makeText(
                activity,
                activity.getString(R.string.download_succeeded_toast),
                Toast.LENGTH_SHORT
            )
                .show()
        } catch (e: Exception) {
            viewModel.logger.logException(viewModel, e)
            Toast.makeText(activity, activity.getString(R.string.download_failed_toast), Toast.LENGTH_LONG).show()
        }
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        Toast.makeText(activity, activity.getString(R.string.download_permission_required), Toast.LENGTH_LONG).show()
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken?
    ) {
        // No rationale is shown; the permission request simply continues.
        token?.continuePermissionRequest()
    }
}
