package com.obvavan.mobile.redesign.search

import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * The search fragment's content (the Kotlin form of SearchComposeContent.java): the theme with dark
 * mode off around the search screen, fed from the view models.
 */
@Composable
fun SearchComposeContent(
    searchViewModel: SearchViewModel,
    mainNavigationViewModel: MainNavigationFsViewModel,
    navigation: Navigation,
    textRepository: TextRepository,
    actionCallback: ActivityActionCallback,
) {
    ProvideFSThemeWithDarkMode(false) {
        SearchScreen(
            textRepository.getText("searchHome", "title"),
            searchViewModel.focused.value,
            searchViewModel.uiState.value,
            searchViewModel.query.value,
            searchViewModel.results.value,
            searchViewModel.filterItemType.value,
            actionCallback,
        )
    }
}
