/*
 * Renders a titled, horizontally scrolling row of experience cards. ExploreCarousel shows the
 * model's title, keeps only the UiExperiencesCard entries of its items, and lays each out as an
 * ExperienceCard. Each card stacks a cropped image, the experience name and a short note. A tap is
 * not handled here: the card and an ExperienceActivityAction built from its clickAction go to the
 * caller's callback.
 */
package com.obvavan.mobile.redesign.stay

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.redesign.stay.model.ExperienceActivityAction
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.asyncImage

@Composable
fun ExperienceCard(
    modifier: Modifier = Modifier,
    item: UiExperiencesCard,
    shape: Shape = FSTheme.shapes.mediumShape,
    onClick: () -> Unit
) {
    // screenWidthDp is already in dp, so a 400dp-wide screen gives 280dp cards. Reading
    // LocalConfiguration makes the width follow screen-size changes such as rotation.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    Column(
        modifier = modifier
            // Each card takes 70% of the screen width
            .width((screenWidth * 0.7).dp)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Children stack top to bottom in this order: image, name label, then note.
        ExperienceImage(
            imageUrl = item.imageUrl,
            shape = shape
        )

        ExperienceLabel(
            text = item.name
        )

        ExperienceDetails(
            card = item
        )
    }
}

@Composable
fun ExperienceImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    shape: Shape,
) {
    // With the full width fixed, aspectRatio 1.5 sets the height to width / 1.5, so a 280dp card
    // gets a 186.7dp image. Crop fills that box, and clip rounds it to the given shape.
    asyncImage(
        modifier
            .fillMaxWidth()
            .aspectRatio(1.5f)
            .clip(shape),
        imageUrl,
        "experienceImage",
        ContentScale.Crop)
}

/**
 * The modifier has no default and goes only to the outer Column, so callers must pass one even
 * when it is empty.
 */
@Composable
fun ExploreCarousel(
    modifier: Modifier,
    uiModel : ThingsToDoExperienceUiModel.Experience,
    shape: Shape = FSTheme.shapes.mediumShape,
    activityActionCallback: (UiExperiencesCard, ExperienceActivityAction) -> Unit,
) {
    // The large spacing is the gap between the title and the card row.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.large)
    ) {
        ExperienceTitle(
            modifier = Modifier
                .padding(
                    start = FSTheme.FSDimens.padding.medium,
                    end = FSTheme.FSDimens.padding.medium,
                ),
            experience = uiModel
        )

        // Horizontal contentPadding insets the first and last cards from the screen edges, yet
        // scrolled cards still draw through that padding instead of being cut off at it.
        LazyRow(
            contentPadding = PaddingValues(horizontal = FSTheme.FSDimens.padding.medium),
            horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small),
        ) {
            // Keys must be unique within uiModel.items, since LazyRow throws on duplicate
            // keys. Stable ids keep each card's state tied to its item when the list changes.
            items(uiModel.items.filterIsInstance<UiExperiencesCard>(), key = { it.id }) { card ->
                ExperienceCard(
                    item = card,
                    shape = shape,
                    onClick = {
                        activityActionCallback(
                            card,
                            ExperienceActivityAction(card.clickAction)
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun ExperienceTitle(
    modifier: Modifier = Modifier,
    experience: ThingsToDoExperienceUiModel.Experience
) {
    // The Row holds a single Text, so the Row only supplies full width and vertical centring.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all remaining width, so one line plus an ellipsis is what
        // cuts off long titles.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = FSTheme.FSDimens.padding.medium),
            text = experience.title,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = FSTheme.FSTypography.headlineMedium
        )
    }
}

@Composable
fun ExperienceDetails(
    modifier: Modifier = Modifier,
    card : UiExperiencesCard
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The note uses the caption style and the secondary text colour from ExperienceStyledText.
        ExperienceStyledText(
            style = FSTheme.FSTypography.captionMedium,
            text = card.note
        )
    }
}

@Composable
fun ExperienceStyledText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    text: String
) {
    // Top padding separates this text from the name label above it, and maxLines 2 caps its
    // height.
    Text(
        modifier = modifier
            .padding(top = FSTheme.FSDimens.padding.small),
        text = text,
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = style,
    )
}

@Composable
fun ExperienceLabel(
    modifier: Modifier = Modifier,
    text: String
) {
    // No maxLines is set, so long names wrap over several lines. Cards in the same row can then
    // end up with different heights.
    Text(
        modifier = modifier
            .padding(top = FSTheme.FSDimens.padding.medium),
        text = text,
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        overflow = TextOverflow.Ellipsis,
        style = FSTheme.FSTypography.titleMedium
    )
}
