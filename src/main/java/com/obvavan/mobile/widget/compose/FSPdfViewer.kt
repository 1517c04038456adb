/*
 * Decodes a Base64 PDF into a file under the app's storage directory and shows its pages as a
 * scrolling list of cards. FSPdfViewerWithBase64 moves a PdfUiState from Loading to Error or
 * Success inside a LaunchedEffect, and only Success hands the file to PdfViewer. PdfViewer opens a
 * PdfRenderer into a shared PdfRendererHolder when the file enters composition. On disposal it
 * closes that renderer and its descriptor and deletes the file. Each PdfPageItem renders its page
 * to a bitmap on the IO dispatcher while holding the holder's renderLock, the same lock disposal
 * takes before closing anything.
 */
package com.obvavan.mobile.widget.compose

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Base64
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import com.obvavan.mobile.features.residence.imageLoader.AttachmentHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Renders a Base64-encoded PDF.
 *
 * Decodes the string to a [File] in [LaunchedEffect], then hands off to [PdfViewer].
 * Shows [errorContent] when the data is missing, too large or cannot be written.
 */
@Composable
fun FSPdfViewerWithBase64(
    title: String,
    base64String: String?,
    key: Int,
    onBack: () -> Unit,
    onDownload: (Attachment) -> Unit,
    content: (@Composable () -> Unit)?,
    errorContent: @Composable () -> Unit,
    handler: FileDownloadAndShareHandler?,
    attachment: Attachment?,
) {
    val context = LocalContext.current
    val activity = context as? FragmentActivity
    // Only the LaunchedEffect below writes this state, so the branches further down see Loading
    // until decoding ends.
    val uiState = remember { mutableStateOf<PdfUiState>(PdfUiState.Loading) }
    val pdfFile = remember { mutableStateOf<File?>(null) }
    val attachmentForDownload = remember { mutableStateOf<Attachment?>(null) }

    // The effect restarts when either the string or key changes, so a new key forces the same
    // string to be decoded and written again.
    LaunchedEffect(base64String, key) {
        if (base64String.isNullOrEmpty()) {
            uiState.value = PdfUiState.Error("No document data available")
            return@LaunchedEffect
        }

        // Approximate decoded size: Base64 encodes 3 bytes in 4 characters
        val sizeMB = (base64String.length * 0.75) / (1000 * 1000)
        // Example: a 70,000,000-character string gives 70,000,000 × 0.75 / 1,000,000 = 52.5, which
        // is over the limit and shows "File too large (52MB)".
        if (sizeMB > 50.0) {
            uiState.value = PdfUiState.Error("File too large (${sizeMB.toInt()}MB)")
            return@LaunchedEffect
        }
        // A restart after an earlier Success or Error shows the loading content again while the
        // new decode runs.
        uiState.value = PdfUiState.Loading
        // Invalid Base64, a directory or write failure, and the path check below all end in
        // onFailure rather than escaping the effect.
        runCatching {
            withContext(Dispatchers.IO) {
                val bytes = Base64.decode(base64String, Base64.DEFAULT)
                val dir =
                    File(
                        File(AttachmentHelper(context = context).getStorageDirectory()),
                        "pdfs",
                    ).also { it.mkdirs() }
                // The name comes from the attachment, defaulting to "document" and "pdf", and a
                // file with the same name is overwritten.
                val file =  File(dir, "${attachment?.name ?: "document"}.${attachment?.extension ?: "pdf"}")
                val dirPath = dir.canonicalPath
                val filePath = file.canonicalPath
                // A name such as "../x" resolves outside dir, so its canonical path lacks the dir
                // prefix and the write is refused with "Invalid attachment name".
                if (!filePath.startsWith(dirPath + File.separator)) {
                    throw IOException("Invalid attachment name")
                }
                file.outputStream().use { it.write(bytes) }
                file
            }
        }.onSuccess { file ->
            pdfFile.value = file
            // The size recorded for download is the byte length of the file actually written.
            attachmentForDownload.value =
                if (attachment != null) {
                  attachment.copy(size = file.length().toString())
                } else {
                    Attachment(name = "document", extension = "pdf", size = file.length().toString(), "", "", "", "")
                }
            // Success is set last, so the file and download attachment are already in place when
            // the viewer appears.
            uiState.value = PdfUiState.Success(file)
        }.onFailure {
            uiState.value = PdfUiState.Error(it.message ?: "Failed to decode PDF")
        }
    }

    // Error replaces the whole scaffold, top bar included, and its message is not shown by this
    // branch.
    when (uiState.value) {
        is PdfUiState.Error -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                errorContent()
            }
        }

        else -> {
            Scaffold(
                topBar = {
                    DownloadTopBarContent(
                        title = title,
                        onBackPressed = onBack,
                        attachmentFileDownloadHandler = handler,
                        activity = activity,
                        onDownload = onDownload,
                        uiState = uiState,
                        pdfFile = pdfFile,
                        attachment = attachmentForDownload
                    )()
                }
            ) { paddingValues ->
                Box(modifier = Modifier.padding(paddingValues)) {
                    // During Loading the optional content acts as a placeholder, and a null
                    // content leaves the area empty.
                    when (val state = uiState.value) {
                        is PdfUiState.Success -> PdfViewer(file = state.file)
                        else -> {
                            content?.invoke()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders a single PDF page as a card.
 */
@Composable
internal fun PdfPageItem(
    holder: PdfRendererHolder,
    pageIndex: Int,
    targetWidthPx: Int,
) {
    // The bitmap stays null until rendering finishes, or for good if the renderer is gone.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(pageIndex, targetWidthPx) {
        bitmap.value =
            withContext(Dispatchers.IO) {
                // A page that leaves composition before the dispatcher switch stops here instead
                // of waiting for the lock.
                ensureActive()
                // PdfRenderer allows only one open page at a time
                holder.renderLock.withLock {
                    // A renderer that is closed or was never opened makes withContext return null.
                    val renderer = holder.rendererState.value ?: return@withContext null
                    renderer.openPage(pageIndex).use { page ->
                        val scale = targetWidthPx.toFloat() / page.width
                        // Bitmap.createBitmap rejects a zero height, which a very short page could
                        // otherwise give.
                        val renderHeightPx = (page.height * scale).toInt().coerceAtLeast(1)

                        val newBitmap = Bitmap.createBitmap(targetWidthPx, renderHeightPx, Bitmap.Config.ARGB_8888)
                        // PdfRenderer leaves unpainted areas transparent, so the bitmap starts out
                        // white.
                        newBitmap.eraseColor(Color.WHITE)

                        // A null clip uses the whole bitmap, and the matrix maps page points to
                        // bitmap pixels.
                        page.render(
                            newBitmap,
                            null,
                            android.graphics.Matrix().apply { postScale(scale, scale) },
                            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY,
                        )
                        newBitmap
                    }
                }
            }
    }

    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        shape = RectangleShape,
        elevation = CardDefaults.cardElevation(defaultElevation = 15.dp),
    ) {
        PdfPageCardContent(pageIndex, bitmap).run { Content() }
    }
}

/**
 * Orchestrates a vertically-scrolling list of all pages in a PDF document.
 */
@Composable
fun PdfViewer(file: File) {
    val context = LocalContext.current
    // The holder is not keyed on the file, so a new file is opened into the same holder after the
    // old one is disposed.
    val holder = remember { PdfRendererHolder() }

    DisposableEffect(file) {
        openPdfRenderer(file, holder)
        onDispose {
            // runBlocking waits on the main thread for any page render still holding the lock, so
            // the renderer is never closed mid-render.
            runBlocking { holder.renderLock.withLock {
            try {
                holder.rendererState.value?.close()
                holder.rendererState.value = null
                holder.fileDescriptor?.close()
                // The decoded copy lives only as long as this viewer.
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                // ignore
            }
            } }
        }
    }

    // If opening failed, nothing is drawn.
    val renderer = holder.rendererState.value ?: return
    val pageCount = renderer.pageCount
    // Every page is rendered at the full screen width in pixels, regardless of padding.
    val displayWidthPx = context.resources.displayMetrics.widthPixels

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(8.dp),
    ) {
        // Pages are keyed by index, which stays stable for a given document.
        items(count = pageCount, key = { it }) { pageIndex ->
            PdfPageItem(
                holder = holder,
                pageIndex = pageIndex,
                targetWidthPx = displayWidthPx,
            )
        }
    }
}

/**
 * Opens [file] into [holder]. A file that is missing or cannot be opened or parsed leaves the
 * renderer unset, so the page list has nothing to draw.
 */
private fun openPdfRenderer(file: File, holder: PdfRendererHolder) {
    if (!file.exists()) return
    try {
        val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // The descriptor is stored before PdfRenderer is built, so disposal still closes it if the
        // constructor throws.
        holder.fileDescriptor = pfd
        holder.rendererState.value = PdfRenderer(pfd)
    } catch (_: Exception) {}
}
