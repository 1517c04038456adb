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
import com.obvavan.mobile.features.amenitiesRequest.details.TopAppBarContent
import com.obvavan.mobile.theme.FSImageSlideshow
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FSTitle
import com.obvavan.mobile.theme.FsExpandableText
import com.obvavan.mobile.theme.section.ChatToBookButton
import com.obvavan.mobile.theme.section.IconModules
import com.obvavan.mobile.theme.section.LinkModules
import com.obvavan.mobile.theme.section.biographySection
import com.obvavan.mobile.theme.section.bulletPointsSection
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
        TopAppBarContent(
            uiState,
            callback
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
                                    top = FSTheme.fsDimens.spacing.titleTopSpacing,
                                    bottom = FSTheme.fsDimens.spacing.titleBottomSpacing
                                )
                                .padding(horizontal = FSTheme.fsDimens.spacing.horizontalMargin),
                            title = item.title
                        )
                    }

                    is ModuleContentItem.ImageCarousel -> {
                        FSImageSlideshow(
                            modifier = Modifier.padding(bottom = FSTheme.fsDimens.spacing.sectionSpacing),
                            images = item.images
                        )
                    }

                    is ModuleContentItem.Overview -> {
                        // fillMaxWidth comes before the paddings, so the text spans the full width
                        // minus both horizontal margins.
                        FsExpandableText(
                            text = item.value,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = FSTheme.fsDimens.spacing.paragraphSpacing)
                                .padding(horizontal = FSTheme.fsDimens.spacing.horizontalMargin),
                            readMore = item.readMore,
                            readLess = item.readLess
                        )
                    }

                    is ModuleContentItem.Icon -> {
                        IconModules(
                            modifier = Modifier
                                .padding(horizontal = FSTheme.fsDimens.spacing.horizontalMargin),
                            icons = item.icons
                        )
                    }

                    is ModuleContentItem.Links -> {
                        // Unlike the other sections, links get no horizontal margin here.
                        LinkModules(
                            modifier = Modifier,
                            title = item.title,
                            links = item.links,
                            callback = callback
                        )
                    }

                    is ModuleContentItem.Biography -> {
                        biographySection(
                            modifier = Modifier
                                .padding(horizontal = FSTheme.fsDimens.spacing.horizontalMargin)
                                .padding(bottom = FSTheme.fsDimens.spacing.sectionSpacing),
                            subtitle = item.title,
                            biographies = item.biographies
                        )
                    }

                    is ModuleContentItem.TwoColumns -> {
                        twoColumnTable(
                            modifier = Modifier
                                .padding(bottom = FSTheme.fsDimens.spacing.sectionSpacing)
                                .padding(horizontal = FSTheme.fsDimens.spacing.horizontalMargin),
                            list = item.columns
                        )
                    }

                    is ModuleContentItem.ThreeColumns -> {
                        threeColumnTable(
                            modifier = Modifier
                                .padding(bottom = FSTheme.fsDimens.spacing.sectionSpacing)
                                .padding(horizontal = FSTheme.fsDimens.spacing.horizontalMargin),
                            list = item.columns
                        )
                    }

                    is ModuleContentItem.BulletPoints -> {
                        // Top spacing separates the bullets from the section before; the bottom
                        // spacing matches the other sections.
                        bulletPointsSection(
                            modifier = Modifier
                                .padding(top = FSTheme.fsDimens.spacing.paragraphSpacing)
                                .padding(bottom = FSTheme.fsDimens.spacing.sectionSpacing)
                                .padding(horizontal = FSTheme.fsDimens.spacing.horizontalMargin),
                            content = item,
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
        ChatToBookButton(Modifier, ctaText = cta, activityActionCallback = callback)
    }
}
