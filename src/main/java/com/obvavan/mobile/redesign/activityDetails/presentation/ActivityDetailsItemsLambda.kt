package com.obvavan.mobile.redesign.activityDetails.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsUiState
import com.obvavan.mobile.theme.FSImageSlideshow
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FsExpandableText
import com.obvavan.mobile.theme.section.ExpandableDetails
import com.obvavan.mobile.widget.compose.activitycard.ActivityCard
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardMode

/** Content of one lazy list item of the activity details screen, chosen by [index]. */
@Composable
fun LazyItemScope.ActivityDetailsItem(index: Int, content: ActivityDetailsUiState.Content) {
    // The index picks one fixed section. 0 is things to know, 1 the status badge, 2 the slideshow,
    // 3 the activity card. Every other index, negative ones included, shows the description. With
    // an item count of 5, indices 0 to 4 show each section once. A larger count would repeat the
    // description.
    when (index) {
        0 -> {
            ExpandableDetails(
                title = content.thingsToKnowTitle,
                items = content.thingsToKnow,
            )
        }

        1 -> {
            Column {
                StatusBadge(
                    text = content.availabilityText,
                    color = content.availabilityColor,
                    modifier = Modifier
                        .padding(top = FSTheme.fsDimens.spacing.statusTopPadding)
                        .padding(horizontal = FSTheme.fsDimens.spacing.horizontalPadding),
                )
                // The spacer keeps a gap below the badge, since the badge has only top padding.
                Spacer(modifier = Modifier.size(FSTheme.fsDimens.spacing.statusBottomSpacing))
            }
        }

        2 -> {
            // The slideshow gets bottom padding only, so the images span the full width.
            FSImageSlideshow(
                modifier = Modifier.padding(bottom = FSTheme.fsDimens.spacing.sectionBottomPadding),
                images = content.images,
            )
        }

        3 -> {
            // Details mode is passed for this card on the details screen.
            ActivityCard(
                data = content.activityCard,
                modifier = Modifier
                    .padding(horizontal = FSTheme.fsDimens.spacing.horizontalPadding)
                    .padding(bottom = FSTheme.fsDimens.spacing.sectionBottomPadding),
                mode = ActivityCardMode.Details,
            )
        }

        else -> {
            FsExpandableText(
                text = content.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = FSTheme.fsDimens.spacing.descriptionVerticalPadding)
                    .padding(horizontal = FSTheme.fsDimens.spacing.horizontalPadding),
                null,
                null,
                readMoreText = content.readMoreText,
                readLessText = content.readLessText,
                0,
                0,
            )
        }
    }
}
