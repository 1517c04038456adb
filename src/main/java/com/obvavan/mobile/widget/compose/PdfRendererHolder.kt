/*
 * Groups a PDF file descriptor, the current PdfRenderer as Compose state so readers recompose when
 * it changes, and a coroutine Mutex, which starts unlocked.
 */
package com.obvavan.mobile.widget.compose

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex

internal class PdfRendererHolder {
    var fileDescriptor: ParcelFileDescriptor? = null
    val rendererState = mutableStateOf<PdfRenderer?>(null)
    val renderLock = Mutex()
}
