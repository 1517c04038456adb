package com.obvavan.mobile.redesign.dining.slr

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenLoading

/**
 * The booking summary as its own screen, drawn from what [viewModel] loaded: its sections' edit
 * actions go back to the page that took the details, and its policy links open through [openUrl].
 */
@Composable
fun ReserveTableBookingSummaryScreen(
    viewModel: ReserveTableBookingSummaryViewModel,
    openUrl: (String) -> Unit,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val onEdit = { backDispatcher?.onBackPressed(); Unit }
    val state by viewModel.state.collectAsStateWithLifecycle()
    when (val current = state) {
        // The view model emits no error state; until the summary is built the page loads.
        !is ReserveTableBookingSummaryUiState.SuccessState -> FullScreenLoading(
            backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
            indicatorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
        )
        else -> {
            val content = current.uiModel
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(FSTheme.FSDimens.padding.large),
                verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.large)
            ) {
                item { ReserveTableItemLambda(content, 0).invoke(this) }
                item { BookingSummarySectionLambda(content, onEdit, 0).invoke(this) }
                item { BookingSummarySectionLambda(content, onEdit, 1).invoke(this) }
                if (content.hasCreditCard) {
                    item { BookingSummarySectionLambda(content, onEdit, 2).invoke(this) }
                }
                if (content.hasPrice) {
                    item { ReserveTableItemLambda(content, 1).invoke(this) }
                }
                item {
                    ReserveTableSectionLambda2(
                        0,
                        content,
                        { openUrl(content.openTableUserAgreement) },
                        { openUrl(content.privacyNotice) },
                        { openUrl(content.fsPrivacyPolicy) }
                    ).invoke(this)
                }
                item { ReserveTableItemLambda(content, 2).invoke(this) }
            }
        }
    }
}
