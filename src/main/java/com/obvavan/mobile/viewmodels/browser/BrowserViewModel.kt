/*
 * Configures browser WebViews and saves data-URL downloads to the public Downloads folder.
 * configureWebView is static, so no instance is needed. requestPermissionToDownloadFile asks for
 * write-storage permission through Dexter; once it is granted, DownloadPermissionListener calls
 * back into createDownloadFile for the target file and then writes the decoded bytes. Koin
 * supplies the logger and analytics manager lazily, on first access.
 */
package com.obvavan.mobile.viewmodels.browser

import android.Manifest
import android.annotation.SuppressLint
import android.os.Environment
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.karumi.dexter.Dexter
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.mobile.base.BaseViewModel
import java.io.File
import org.koin.core.component.KoinComponent

class BrowserViewModel : BaseViewModel(), KoinComponent {

    val analyticsManager: AnalyticsManager by lazy { getKoin().get() }
    val logger: Logger by lazy { getKoin().get() }

    /**
     * The lint suppressions sit on the companion so they cover the JavaScript switch and the
     * deprecated settings used in configureWebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun configureWebView(webView: WebView, userAgentString: String) {
            // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
            webView.settings.builtInZoomControls = true
            webView.settings.displayZoomControls = false
            webView.settings.javaScriptEnabled = true
            webView.settings.userAgentString = userAgentString
            webView.settings.domStorageEnabled = true
            webView.settings.allowUniversalAccessFromFileURLs = false
        }
    }

    /**
     * Asks for storage write permission, then saves the page's data-URL download
     * (DownloadPermissionListener).
     */
    fun requestPermissionToDownloadFile(activity: FragmentActivity, url: String) {
        Dexter.withContext(activity)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(DownloadPermissionListener(this, url, activity))
            .check()
    }

    fun createDownloadFile(url: String): File {
        return try {
            val dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // the file extension is the part of the mime type between "/" and ";"
            val startIndex = url.indexOf("/")
            // For "data:image/png;base64,..." these indexes bracket "png". With no ";" endIndex is
            // -1, so substring throws and the catch below handles it.
            val endIndex = url.indexOf(";")
                val extension = url.substring(startIndex + 1, endIndex)
            // The millisecond timestamp names the file, so each download gets a new name unless
            // two land in the same millisecond.
            val timeStamp = System.currentTimeMillis()
            val filename = "$timeStamp.${extension}"
            val myFile = File(dirPath, filename)

            if (!dirPath.exists()) dirPath.mkdirs()
            if (!myFile.exists()) myFile.createNewFile()
            myFile
        } catch (e: Exception) {
            logger.logError(this, "failed to create file for url $url")
            // On any failure the caller gets a File with an empty path instead of an exception.
            File("")
        }
    }
}
