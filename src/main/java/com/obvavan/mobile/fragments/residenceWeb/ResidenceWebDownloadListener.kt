/*
 * Passes each WebView download start to the fragment's browser view model as a permission request
 * for the URL.
 */
package com.obvavan.mobile.fragments.residenceWeb

import android.webkit.DownloadListener
import com.obvavan.mobile.viewmodels.browser.BrowserViewModel

class ResidenceWebDownloadListener(private val fragment: ResidenceWebFragment) : DownloadListener {
  override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
    val activity = fragment.activity

    // Nothing happens while the fragment is detached, and a null URL becomes an empty string.
    if (activity != null) {
      (fragment.browserViewModel as BrowserViewModel).requestPermissionToDownloadFile(activity, url.orEmpty())
    }
  }
}
