/*
 * Renders the activity details screen as a fixed sequence of lazy list sections, picking one
 * section per item index from a single Content state. Indices 0 to 3 each map to one fixed
 * section, and every other index renders the description, so the caller's item count decides how
 * many times that last section appears. The sections read only from the Content passed in and hold
 * no state of their own.
 */
package com.obvavan.mobile.redesign.activityDetails.presentation

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsUiState
import com.obvavan.mobile.theme.ImageSlideshow
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.ExpandableText
import com.obvavan.mobile.theme.section.ExpandableDetails
import com.obvavan.mobile.widget.compose.activitycard.ActivityCard
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardMode

/** Content of one lazy list item of the activity details screen, chosen by [index]. */
@Composable
fun LazyItemScope.ActivityDetailsItem(index: Int, content: ActivityDetailsUiState.Content) {
    // The index is the item's position in the lazy list, so the on-screen order follows these
    // branches: things to know, availability badge, images, activity card, then the description.
    when (index) {
        0 -> {
            ExpandableDetails(
                title = content.thingsToKnowTitle,
                items = content.thingsToKnow,
            )
        }

        1 -> {
            Column {
                // A missing availability text shows as an empty badge and a missing color falls
                // back to GREEN, so the badge still renders when both values are null.
                StatusBadge(
                    text = content.availabilityText.orEmpty(),
                    type = content.availabilityColor ?: SAIconColorType.GREEN,
                    modifier = Modifier
                        .padding(top = FSTheme.FSDimens.padding.large)
                        .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                )
                Spacer(modifier = Modifier.size(FSTheme.FSDimens.padding.large))
            }
        }

        2 -> {
            ImageSlideshow(
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
                imageUrls = content.images,
            )
        }

        3 -> {
            ActivityCard(
                model = content.activityCard,
                modifier = Modifier
                    .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                    .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
                mode = ActivityCardMode.Details,
            )
        }

        else -> {
            // Reached for index 4 and also for any negative index.
            ExpandableText(
                text = content.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = FSTheme.FSDimens.padding.small)
                    .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                expandText = content.readMoreText,
                collapseText = content.readLessText,
            )
        }
    }
}
