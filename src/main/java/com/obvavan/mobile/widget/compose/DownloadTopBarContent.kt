package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R
import java.io.File

/**
 * Top bar for the PDF screen: a themed FSTopAppBar with a download icon whose action is remembered
 * across recompositions.
 */
internal class DownloadTopBarContent(
    private val title: String,
    private val onBackPressed: () -> Unit,
    private val attachmentFileDownloadHandler: FileDownloadAndShareHandler?,
    private val activity: FragmentActivity?,
    private val onDownload: (Attachment) -> Unit,
    private val uiState: MutableState<PdfUiState>,
    private val pdfFile: MutableState<File?>,
    private val attachment: MutableState<Attachment?>,
) {
    @Composable
    operator fun invoke() {
        // The state is read once so the same value both keys the remembered action and is
        // passed into it.
        val pdfUiState = uiState.value
        val style = FSTopAppBarStyle.create(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
            titleColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            navigationIconColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            titleStyle = FSTheme.FSTypography.titleMedium,
        )
        // pdfFile and attachment are not keys. Only their holders are captured, so changes to
        // their values do not rebuild the action.
        val onAction = remember(pdfUiState, attachmentFileDownloadHandler, activity, onDownload) {
            PdfShareAction(pdfUiState, attachmentFileDownloadHandler, activity, pdfFile, attachment, onDownload)
        }
        FSTopAppBar(
            title = title,
            actionIcon = R.drawable.ic_download,
            onNavigationClick = onBackPressed,
            onActionClick = onAction,
            style = style,
        )
    }
}
