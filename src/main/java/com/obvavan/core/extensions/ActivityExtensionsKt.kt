/*
 * Hides the soft keyboard from the focused view, with the fragment form deferring to its activity,
 * and opens PDF links: directly when the package manager lists an activity for the PDF type,
 * otherwise through a web viewer page.
 */
package com.obvavan.core.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.hideKeyboardFromFragment() {
    this.activity?.hideKeyboard()
}

fun FragmentActivity.hideKeyboard() {
    // Without a focused view or its window token, nothing is hidden.
    val view: View? = window?.currentFocus
    view?.windowToken?.let { token ->
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(token, 0)
    }
}

fun Context.openPdfUrl(contentUrl: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.type = "application/pdf"
    val acts = this.packageManager?.queryIntentActivities(
        intent,
        PackageManager.MATCH_DEFAULT_ONLY
    )
    val list = acts?.size ?: 0
    if (list > 0) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(contentUrl), "application/pdf")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    } else {
        // The content URL is passed as the url query parameter of the viewer page.
        val urlString = "https://docs.google.com/gview?embedded=true&url=$contentUrl"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
    }
}
