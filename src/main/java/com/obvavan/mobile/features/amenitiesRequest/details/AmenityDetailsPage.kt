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
import com.obvavan.mobile.theme.FSImageSlideShow
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FSTitle
import com.obvavan.mobile.theme.FsTextExpandableText
import com.obvavan.mobile.theme.section.BiographySection
import com.obvavan.mobile.theme.section.BulletPointsSection
import com.obvavan.mobile.theme.section.FSIconSection
import com.obvavan.mobile.theme.section.FSLinkSection
import com.obvavan.mobile.theme.section.ThreeColumnTableSection
import com.obvavan.mobile.theme.section.TwoColumnTableSection

/**
 * Screen entry point. The top bar and the content read the same state, so a chat-availability
 * update reaches both.
 */
@Composable
fun AmenityDetailsPage(
    viewModel: AmenityDetailsViewModel,
    callback: ActivityActionCallback
) {
    // Collects only while the lifecycle is at least STARTED. The later update from the view
    // model's init shows up on recomposition.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The scaffold's inner padding must reach the content, or the first items sit under the top
    // bar.
    Scaffold(
        topBar = { TopAppBarContent(callback = callback, pageState = state) },
        content = { paddingValues ->
            AmenityDetailsPageContent(
                modifier = Modifier.padding(paddingValues),
                model = state,
                callback = callback
            )
        }
    )
}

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
        // weight(1f) gives the list all the height the Column has left, so it scrolls inside the
        // screen.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(
                items = model.items
            ) { item ->
                val fsDimens = FSTheme.getFSDimens().values
                // Items render in list order. Types with no branch here render nothing instead of
                // failing.
                when (item) {
                    is ModuleContentItem.Biography -> {
                        BiographySection(
                            modifier = Modifier
                                .padding(horizontal = fsDimens.horizontalMargin)
                                .padding(bottom = fsDimens.sectionSpacing),
                            title = item.title,
                            biographies = item.biographies,
                        )
                    }

                    is ModuleContentItem.BulletPoints -> {
                        // Bullet points are the only section with extra top spacing besides the
                        // title.
                        BulletPointsSection(
                            modifier = Modifier
                                .padding(top = fsDimens.bulletPointsTopSpacing)
                                .padding(bottom = fsDimens.sectionSpacing)
                                .padding(horizontal = fsDimens.horizontalMargin),
                            bulletPointsSection = item
                        )
                    }

                    is ModuleContentItem.Overview -> {
                        FsTextExpandableText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = fsDimens.sectionSpacing)
                                .padding(horizontal = fsDimens.horizontalMargin),
                            text = item.value,
                            readMoreText = item.readMore,
                            readLessText = item.readLess
                        )
                    }

                    is ModuleContentItem.Icon -> {
                        // Icons get no bottom spacing, so whatever follows sits directly below
                        // them.
                        FSIconSection(
                            iconList = item.icons,
                            modifier = Modifier.padding(horizontal = fsDimens.horizontalMargin)
                        )
                    }

                    is ModuleContentItem.ImageCarousel -> {
                        // No horizontal margin, so the carousel spans the full width.
                        FSImageSlideShow(
                            modifier = Modifier.padding(bottom = fsDimens.sectionSpacing),
                            images = item.images,
                        )
                    }

                    is ModuleContentItem.Links -> {
                        // No padding is applied here. The callback routes link taps to the hosting
                        // activity.
                        FSLinkSection(
                            modifier = Modifier,
                            values = item.links,
                            title = item.title,
                            actionCallback = callback
                        )
                    }

                    is ModuleContentItem.Title -> {
                        // The title uses its own top and bottom spacing instead of sectionSpacing.
                        FSTitle(
                            modifier = Modifier
                                .padding(top = fsDimens.titleTopSpacing, bottom = fsDimens.titleBottomSpacing)
                                .padding(horizontal = fsDimens.horizontalMargin),
                            primaryTitle = item.title
                        )
                    }

                    is ModuleContentItem.TwoColumns -> {
                        TwoColumnTableSection(
                            modifier = Modifier
                                .padding(bottom = fsDimens.sectionSpacing)
                                .padding(horizontal = fsDimens.horizontalMargin),
                            tableSection = item.columns,
                        )
                    }

                    is ModuleContentItem.ThreeColumns -> {
                        ThreeColumnTableSection(
                            modifier = Modifier
                                .padding(bottom = fsDimens.sectionSpacing)
                                .padding(horizontal = fsDimens.horizontalMargin),
                            tableSection = item.columns,
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
