package com.obvavan.mobile.redesign.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
        // The badge flag is true only when the unread count is above 0.
        val unreadCount by mainNavigationViewModel.unreadMessages.collectAsState()
        SearchScreen(
            textRepository.getText("searchHome", "title"),
            unreadCount > 0,
            searchViewModel.uiState.value,
            searchViewModel.query.value,
            searchViewModel.results.value,
            searchViewModel.filterItemType.value,
            actionCallback,
        )
    }
}
