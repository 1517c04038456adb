/*
 * Renders the private jet learn-more screen from the shared PrivateJetViewModel state. The screen
 * entry point collects uiState and picks one of three views: a full-screen loader, an error view
 * whose retry calls loadData, or LearnMoreContent for a loaded summary. LearnMoreContent lays out
 * a scrollable column holding the hero, dividers and experiences, then stacks an untitled back bar
 * over it. Missing learnMore fields fall back to empty strings or an empty list instead of
 * failing.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FullScreenLoading
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.PrivateJetError
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.TopOverlayBar
import com.obvavan.mobile.redesign.privatejet.presentation.components.learnmore.LearnMoreExperiencesSection
import com.obvavan.mobile.redesign.privatejet.presentation.components.learnmore.LearnMoreHeroSection
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.utilities.toAbsoluteUrl

@Composable
internal fun PrivateJetLearnMorePageScreen(viewModel: PrivateJetViewModel, onBack: () -> Unit) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates drive recomposition only while the screen is visible.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize()) {
        // Binding state.value to currentState lets smart casts expose errorData and data. The when
        // is exhaustive over the sealed interface, so adding a new state type stops this from
        // compiling until the new case is handled.
        when (val currentState = state.value) {
            is PrivateJetUiState.Loading -> FullScreenLoading()
            is PrivateJetUiState.Error -> PrivateJetError(
                errorData = currentState.errorData,
                onRetry = viewModel::loadData,
                onBack = onBack
            )
            is PrivateJetUiState.Success -> LearnMoreContent(data = currentState.data, onBack = onBack)
        }
    }
}

@Composable
internal fun LearnMoreContent(data: PrivateJetSummaryResponse, onBack: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
    ) {
        // rememberScrollState keeps the scroll position across recompositions. The whole column
        // scrolls, hero included, underneath the overlay bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 1. Hero Section
            LearnMoreHeroSection(
                title = data.learnMore?.title.orEmpty(),
                imageUrl = (data.learnMore?.hero?.url.orEmpty()).toAbsoluteUrl()
            )

            // copy(0.2f) sets the border colour's alpha to 0.2, which gives a faint rule inset by
            // the screen's horizontal margin. The same divider closes the experiences block below.
            HorizontalDivider(
                Modifier.padding(
                    horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                    vertical = 0.dp
                ),
                color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary.copy(0.2f)
            )

            // The medium spacers on either side of the experiences section give it matching gaps
            // from both dividers.
            Spacer(Modifier.height(FSTheme.FSDimens.padding.medium))

            // 2. Experiences Section
            LearnMoreExperiencesSection(experiences = data.learnMore?.experiences.orEmpty())

            Spacer(Modifier.height(FSTheme.FSDimens.padding.medium))

            HorizontalDivider(
                Modifier.padding(
                    horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                    vertical = 0.dp
                ),
                color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary.copy(0.2f)
            )

            // A larger trailing space follows the last divider at the end of the scroll.
            Spacer(Modifier.height(FSTheme.FSDimens.spacing.stack2xl))
        }

        // The bar is declared after the Column, so the Box draws it on top of the scrolling
        // content. The systemBars inset padding moves the bar below the status bar, while the
        // column itself starts at the top edge beneath it.
        TopOverlayBar(
            title = "",
            onBack = onBack,
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.systemBars)
                .height(FSTheme.dimens.topBarHeight)
                .align(Alignment.TopCenter)
        )
    }
}
