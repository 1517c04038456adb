/*
 * Shows a finance document as a PDF built from a base64 payload held by MyFinanceViewModel. The
 * payment result supplies the document id, name and date, and the documents flow decides which
 * screen is shown. An effect requests the documents once the id is known, and leaving the screen
 * resets the view model's documentsState to Idle. Load failures and the viewer's own error content
 * are both reported through trackError. They show the shared error screen, whose retry reloads the
 * same id.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ResiMyFinanceErrorScreen
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.mobile.widget.compose.FSPdfViewerWithBase64
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun MyFinancePdfViewerScreen(
    myFinanceViewModel: MyFinanceViewModel,
    fileDownloadAndShareHandler: FileDownloadAndShareHandler?,
    isComingFromPush: Int,
    onDownload: (Attachment?) -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    val contentState by myFinanceViewModel.contentState.collectAsStateWithLifecycle()
    val viewState by myFinanceViewModel.paymentResult.collectAsStateWithLifecycle()
    val documentsState by myFinanceViewModel.documents.collectAsStateWithLifecycle()

    // Remembered per viewState, so the load effect below restarts only when the id or
    // isComingFromPush changes.
    val initialContentDistributionId = remember(viewState) {
        viewState?.document?.documentId.orEmpty()
    }

    // An empty id skips the request. A new isComingFromPush value reloads the same document.
    LaunchedEffect(initialContentDistributionId, isComingFromPush) {
        if (initialContentDistributionId.isNotEmpty()) {
            myFinanceViewModel.loadDocuments(initialContentDistributionId)
        }
    }

    val contentDistributionId = viewState?.document?.documentId.orEmpty()

    // The Unit key means the cleanup runs only when the screen leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose {
            myFinanceViewModel.documentsState.value = DocumentsUiState.Idle
        }
    }

    // Builds the attachment used for download and sharing, with any missing document field turned
    // into an empty string.
    val fileItem = viewState?.document?.let { document ->
        Attachment(
            document.name.orEmpty(),
            document.extension.orEmpty(),
            "0",
            document.url.orEmpty(),
            document.documentId.orEmpty(),
            "",
            ""
        )
    }

    // Falls back to the raw date string when it cannot be parsed
    val formattedDate = viewState?.date?.let { raw ->
        try {
            // Only an ISO yyyy-MM-dd string parses, and it renders as a short month name, an
            // unpadded day and the year. Any other text throws and is shown as it came.
            LocalDate.parse(raw).format(DateTimeFormatter.ofPattern("MMM d, yyyy"))
        } catch (e: Exception) {
            raw
        }
    }.orEmpty()

    // Kept stable across recompositions by the id and view model keys. It reloads first and then
    // lets the caller react through onRetry.
    val retryClick = remember(contentDistributionId, myFinanceViewModel) {
        {
            myFinanceViewModel.loadDocuments(contentDistributionId)
            onRetry()
        }
    }

    // Copied to a local val because a delegated property cannot be smart cast in the effect and
    // the when below.
    val currentDocumentsState = documentsState
    // Keyed on the state itself, so each new Error value is logged once rather than on every
    // recomposition.
    LaunchedEffect(currentDocumentsState) {
        if (currentDocumentsState is DocumentsUiState.Error) {
            myFinanceViewModel.trackError(
                "living_view_bill",
                currentDocumentsState.throwable.message
            )
        }
    }

    when (currentDocumentsState) {
        is DocumentsUiState.Idle, is DocumentsUiState.Loading -> {
            // Idle with a loaded viewState but no document id means no request was ever made, so
            // the error screen replaces an endless loader. Idle before viewState arrives still
            // shows the loader.
            if (currentDocumentsState is DocumentsUiState.Idle && viewState != null && contentDistributionId.isEmpty()) {
                ResiMyFinanceErrorScreen(
                    content = contentState,
                    onRetry = retryClick,
                    onBack = onBack
                )
            } else {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    FSLottieLoadingContent()
                }
            }
        }
        is DocumentsUiState.Success -> {
            FSPdfViewerWithBase64(
                title = formattedDate,
                base64String = currentDocumentsState.documentsResponse.file,
                key = isComingFromPush,
                onBack = onBack,
                onDownload = { onDownload(fileItem) },
                content = {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.padding(16.dp),
                            strokeWidth = 2.dp
                        )
                    }
                },
                errorContent = {
                    LaunchedEffect(Unit) {
                        // The Unit key logs once each time the error content enters composition.
                        myFinanceViewModel.trackError("living_view_bill", "Page failed to load")
                    }
                    ResiMyFinanceErrorScreen(
                        content = contentState,
                        onRetry = retryClick,
                        onBack = onBack
                    )
                },
                handler = fileDownloadAndShareHandler,
                attachment = fileItem
            )
        }
        is DocumentsUiState.Error -> {
            ResiMyFinanceErrorScreen(
                content = contentState,
                onRetry = retryClick,
                onBack = onBack
            )
        }
    }
}
