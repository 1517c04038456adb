package com.obvavan.mobile.redesign.dining

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.theme.ImageSlideshow
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FSTitle
import com.obvavan.mobile.theme.ExpandableText
import com.obvavan.mobile.theme.section.ChatToBookButton
import com.obvavan.mobile.theme.section.IconModules
import com.obvavan.mobile.theme.section.LinkModules
import com.obvavan.mobile.theme.section.BiographySection
import com.obvavan.mobile.theme.section.BulletPointsSection
import com.obvavan.mobile.theme.section.threeColumnTable
import com.obvavan.mobile.theme.section.twoColumnTable

@Composable
fun DiningDetailScreen(
    viewModel: DiningDetailViewModel,
    callback: ActivityActionCallback
) {
    // Collection pauses while the lifecycle is below STARTED, so updates that arrive in the
    // background do not recompose the page.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The top bar receives the whole state, so it updates from the same emissions as the content.
    Scaffold(topBar = {
        // Back always; the chat action only while chat is available, with its dot for unread messages.
        FSTopAppBar(
            onNavigationClick = { callback.onAction(NavigateBackActivityAction) },
            onActionClick = if (uiState.isChatAvailable) {
                { callback.onAction(ChatActivityAction) }
            } else null,
            showAction = uiState.hasNotification
        )
    }, content = { paddingValues ->
        DiningDetailPageContent(
            modifier = Modifier.padding(paddingValues),
            diningDetailLayout = uiState,
            callback = callback
        )
    })
}

/**
 * Stacks the scrolling module list above a single call-to-action button.
 */
@Composable
fun DiningDetailPageContent(
    modifier: Modifier,
    diningDetailLayout: UiDiningDetailPageContent,
    callback: ActivityActionCallback
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 1f gives the list only the height left over after the button below, so the button
        // stays pinned at the bottom while the list scrolls above it.
        LazyColumn(
            modifier = Modifier.weight(1f),
        ) {
            // Rows follow the order of items exactly as the mapper built it; item types without a
            // branch below render nothing.
            items(diningDetailLayout.items) { item ->
                when (item) {
                    is ModuleContentItem.Title -> {
                        // Paddings stack in call order: the vertical title spacing applies first,
                        // then the horizontal margin inside it.
                        FSTitle(
                            modifier = Modifier
                                .padding(
                                    top = FSTheme.FSDimens.spacing.headingS,
                                    bottom = FSTheme.FSDimens.spacing.headingS
                                )
                                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                            text = item.title
                        )
                    }

                    is ModuleContentItem.ImageCarousel -> {
                        ImageSlideshow(
                            modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
                            imageUrls = item.images.filterNotNull()
                        )
                    }

                    is ModuleContentItem.Overview -> {
                        // fillMaxWidth comes before the paddings, so the text spans the full width
                        // minus both horizontal margins.
                        ExpandableText(
                            text = item.value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = FSTheme.FSDimens.spacing.stackS)
                                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                            expandText = item.readMore,
                            collapseText = item.readLess
                        )
                    }

                    is ModuleContentItem.Icon -> {
                        IconModules(
                            modifier = Modifier
                                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                            icons = item.icons
                        )
                    }

                    is ModuleContentItem.Links -> {
                        // Unlike the other sections, links get no horizontal margin here.
                        LinkModules(
                            modifier = Modifier,
                            title = item.title,
                            items = item.links,
                            callback = callback
                        )
                    }

                    is ModuleContentItem.Biography -> {
                        BiographySection(
                            modifier = Modifier
                                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                                .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
                            title = item.title,
                            items = item.biographies
                        )
                    }

                    is ModuleContentItem.TwoColumns -> {
                        twoColumnTable(
                            modifier = Modifier
                                .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin)
                                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                            item = item.columns
                        )
                    }

                    is ModuleContentItem.ThreeColumns -> {
                        threeColumnTable(
                            modifier = Modifier
                                .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin)
                                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                            item = item.columns
                        )
                    }

                    is ModuleContentItem.BulletPoints -> {
                        // Top spacing separates the bullets from the section before; the bottom
                        // spacing matches the other sections.
                        BulletPointsSection(
                            modifier = Modifier
                                .padding(top = FSTheme.FSDimens.spacing.stackS)
                                .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin)
                                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                            item = item,
                        )
                    }

                    else -> {}
                }
            }
        }
        // Reservation takes precedence over chat, chat over call
        val cta =
            when {
                // The mapper always sets isChatAvailable to false, so with its output the button
                // reads book now when an OpenTable id exists and call to book otherwise.
                diningDetailLayout.canMakeReservation -> diningDetailLayout.bookNowCta
                diningDetailLayout.isChatAvailable -> diningDetailLayout.chatToBookCta
                else -> diningDetailLayout.callToBookCta
            }
        // The button is always shown; only its text changes with the flags above.
        ChatToBookButton(Modifier, text = cta, callback = callback)
    }
}
