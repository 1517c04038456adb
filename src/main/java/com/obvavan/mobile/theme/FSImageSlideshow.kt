/*
 * Shows a horizontally swipeable set of images, one page per URL, each loaded by Coil's AsyncImage
 * and cropped to a 0.8 width-to-height box. An empty list composes nothing. In tooling previews a
 * black placeholder with a label replaces the pager, so no image is requested there.
 */
package com.obvavan.mobile.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import coil.compose.AsyncImage

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageSlideshow(
    modifier: Modifier = Modifier,
    imageUrls: List<String>
) {
    val isPreviewMode = LocalInspectionMode.current
    // Returning early means no Box is placed, so the caller's modifier is not applied and the slot
    // takes no space.
    if (imageUrls.isEmpty()) return

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        if (isPreviewMode) {
            // Placeholder shown in tooling previews
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black, shape = RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Image Preview",
                    color = Color.White,
                    style = FSTheme.FSTypography.bodyLargeRegular
                )
            }
        } else {
            // The pageCount lambda reads the list size, so with three URLs the pages are 0 to 2
            // and each page index is used directly as an index into imageUrls.
            val pagerState = rememberPagerState(pageCount = { imageUrls.size })
            // With horizontal content padding each page is the pager width minus both margins, and
            // neighbouring pages can show inside those margins, separated by pageSpacing.
            val paddingValues = PaddingValues(
                horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
            )
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = paddingValues,
                pageSpacing = FSTheme.FSDimens.spacing.stackS,
            ) { page ->
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // aspectRatio(0.8f) sets height to width divided by 0.8, for example 320dp
                    // wide gives 400dp tall; Crop fills that box and trims the overflow, and a
                    // null description keeps the image out of accessibility announcements.
                    AsyncImage(
                        modifier = Modifier.fillMaxWidth().aspectRatio(0.8f),
                        model = imageUrls[page],
                        contentScale = ContentScale.Crop,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
