/*
 * Renders the amenity details screen from the view model's state. It shows a top bar whose back
 * and chat taps are forwarded to the activity callback, and a scrolling list that turns each
 * content item into its matching section. AmenityDetailsPage collects the state flow and
 * recomposes whenever it changes. AmenityDetailsPageContent holds no state of its own and only
 * reads the model it is given, so it can draw any UiAmenityDetailsPage. Sections appear in exactly
 * the order of model.items, and item types without a branch below draw nothing and take no space.
 */
package com.obvavan.mobile.features.amenitiesRequest.details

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
import com.obvavan.mobile.redesign.dining.ModuleContentItem
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.theme.ImageSlideshow
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FSTitle
import com.obvavan.mobile.theme.ExpandableText
import com.obvavan.mobile.theme.section.BiographySection
import com.obvavan.mobile.theme.section.BulletPointsSection
import com.obvavan.mobile.theme.section.IconModules
import com.obvavan.mobile.theme.section.LinkModules
import com.obvavan.mobile.theme.section.threeColumnTable
import com.obvavan.mobile.theme.section.twoColumnTable

/**
 * Entry point for the screen. No user action is handled here: each one leaves through
 * callback.onAction as an activity action for the host to act on.
 */
@Composable
fun AmenityDetailsPage(
    viewModel: AmenityDetailsViewModel,
    callback: ActivityActionCallback
) {
    // Collection pauses while the lifecycle is below STARTED and resumes afterwards. The screen
    // therefore shows the latest state without collecting while it is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Scaffold hands its inner padding to content. Applying it to the page below keeps the first
    // sections from sliding under the top bar.
    Scaffold(
        topBar = {
            // Back always; the chat action only while chat is available, with its dot for unread messages.
            FSTopAppBar(
                onNavigationClick = { callback.onAction(NavigateBackActivityAction) },
                onActionClick = if (state.isChatAvailable) {
                    { callback.onAction(ChatActivityAction) }
                } else null,
                showAction = state.hasNotification
            )
        },
        content = { paddingValues ->
            AmenityDetailsPageContent(
                modifier = Modifier.padding(paddingValues),
                model = state,
                callback = callback
            )
        }
    )
}

/**
 * The callback is passed down only to the link sections, which use it to report taps. Every other
 * section just reads fields of its item.
 */
@Composable
internal fun AmenityDetailsPageContent(
    modifier: Modifier,
    model: UiAmenityDetailsPage,
    callback: ActivityActionCallback,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The list is the column's only child. weight(1f) gives it all the remaining height, so it
        // scrolls inside the screen bounds instead of being measured with unbounded height.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // No keys are supplied, so each section is identified by its index in model.items.
            items(
                items = model.items
            ) { item ->
                when (item) {
                    is ModuleContentItem.Biography -> {
                        // Most sections share the screen's horizontal margin and a section-sized
                        // gap below. Chained padding modifiers add up, so every value in a chain
                        // applies.
                        BiographySection(
                            modifier = Modifier
                                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                                .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
                            title = item.title,
                            items = item.biographies,
                        )
                    }

                    is ModuleContentItem.BulletPoints -> {
                        BulletPointsSection(
                            modifier = Modifier
                                .padding(top = FSTheme.FSDimens.spacing.stackS)
                                .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin)
                                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                            item = item
                        )
                    }

                    is ModuleContentItem.Overview -> {
                        // The read-more and read-less labels arrive already looked up and
                        // uppercased by the view model. This call does no text lookup of its own.
                        ExpandableText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin)
                                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                            text = item.value,
                            expandText = item.readMore,
                            collapseText = item.readLess
                        )
                    }

                    is ModuleContentItem.Icon -> {
                        // Icons get only the horizontal margin, with no gap below them.
                        IconModules(
                            icons = item.icons,
                            modifier = Modifier.padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                        )
                    }

                    is ModuleContentItem.ImageCarousel -> {
                        // The carousel runs edge to edge with no horizontal margin. Null entries
                        // in item.images are dropped before the URLs are passed on.
                        ImageSlideshow(
                            modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
                            imageUrls = item.images.filterNotNull(),
                        )
                    }

                    is ModuleContentItem.Links -> {
                        // Links get a plain Modifier, so any spacing comes from LinkModules
                        // itself.
                        LinkModules(
                            modifier = Modifier,
                            items = item.links,
                            title = item.title,
                            callback = callback
                        )
                    }

                    is ModuleContentItem.Title -> {
                        // Titles use heading spacing above and below instead of the section gap
                        // the other blocks use.
                        FSTitle(
                            modifier = Modifier
                                .padding(top = FSTheme.FSDimens.spacing.headingS, bottom = FSTheme.FSDimens.spacing.headingS)
                                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                            text = item.title
                        )
                    }

                    is ModuleContentItem.TwoColumns -> {
                        // Both table types share the same spacing. They differ only in which table
                        // builder receives item.columns.
                        twoColumnTable(
                            modifier = Modifier
                                .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin)
                                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                            item = item.columns,
                        )
                    }

                    is ModuleContentItem.ThreeColumns -> {
                        threeColumnTable(
                            modifier = Modifier
                                .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin)
                                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                            item = item.columns,
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
