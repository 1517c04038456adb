package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.androidx.compose.koinViewModel

/**
 * The dining options that the screen's view model loaded (the standard table, then each
 * experience); a tap hands the option to [callbacks].
 */
@Composable
fun DiningOptionContent(callbacks: ReserveTableContentCallback) {
    val viewModel = koinViewModel<ReserveTableDiningOptionViewModel>()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    ProvideFSThemeWithDarkMode(false) {
        val current = state
        if (current !is ReserveTableExperienceUiState.SuccessState) {
            FullScreenLoading(
                backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                indicatorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            )
        } else {
            val content = current.uiModel
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(FSTheme.FSDimens.padding.medium),
                verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.large)
            ) {
                item { Text(text = content.sectionTitle, style = FSTheme.typography.titleMedium) }
                items(content.experiences) { item ->
                    ExperienceItemCard(
                        title = item.title,
                        item = item,
                        selectedText = content.selectedText,
                        selectText = content.selectText,
                        selected = content.selectedExperienceId == item.id,
                        onClick = {
                            callbacks.onDiningOptionItemClick(UiDiningOption(item.id, item.id == "standard", false))
                        }
                    )
                }
            }
        }
    }
}
