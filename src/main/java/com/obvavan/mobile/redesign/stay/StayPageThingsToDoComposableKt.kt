/*
 * Renders a stay-page section that pairs a header row (section title plus a tappable action label
 * with an arrow) with a horizontally scrolling lazy row of experience cards. ThingsToDoCarousel is
 * the public entry point, and it sends both the header tap and every card tap through one callback
 * that takes a display name and an ExperienceActivityAction wrapping a click action.
 * ThingsToDoCard stacks an image, an optional note label and the card name, with its width tied to
 * the screen width. The private helpers only lay out and style images and text from FSTheme
 * values.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.redesign.stay.model.ExperienceActivityAction
import com.obvavan.mobile.redesign.stay.model.ThingsToDoAllClickAction
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.utilities.compose.Visibility
import com.obvavan.mobile.utilities.compose.visibility
import coil.compose.AsyncImage
import com.obvavan.mobileapp.R

@Composable
fun ThingsToDoCard(
    modifier: Modifier = Modifier,
    item: UiExperiencesCard,
    onClick: () -> Unit,
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // The card is 40% of the screen width in dp, so a 360 dp screen gives 360 * 0.4 = 144.dp.
    // remember has no keys, so the width from the card's first composition is kept across
    // recompositions.
    val imageWidth = remember { (screenWidthDp * 0.4).dp }

    // Clipping comes before clickable so the touch ripple is drawn inside the rounded shape.
    Column(
        modifier = modifier
            .width(imageWidth)
            .clip(FSTheme.shapes.mediumShape)
            .clickable(onClick = onClick),
    ) {
        // Children stack top to bottom: image, then the note (which may be gone), then the name.
        ExperienceImage(url = item.imageUrl)
        ExperienceLocation(card = item)
        ExperienceTitle(text = item.name)
    }
}

@Composable
private fun ExperienceImage(
    modifier: Modifier = Modifier,
    url: String?,
) {
    // aspectRatio is width over height, so a 144 dp wide card gets a 144 / 0.8 = 180 dp tall
    // image. Crop fills that box and cuts off whatever overflows.
    AsyncImage(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 0.8f)
            .clip(FSTheme.shapes.mediumShape),
        model = url,
        contentScale = ContentScale.Crop,
        contentDescription = "experienceImage"
    )
}

@Composable
fun ThingsToDoCarousel(
    modifier: Modifier = Modifier,
    uiModel: ThingsToDoExperienceUiModel.Experience,
    onClickAction: ThingsToDoAllClickAction,
    activityActionCallback: (String, ExperienceActivityAction) -> Unit,
) {
    // spacedBy puts the horizontal screen margin as vertical space between the header and the card
    // row.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement
            .spacedBy(FSTheme.dimens.baseScreenHorizontalMargin),
    ) {
        // The header is padded by the same margin the row uses as content padding, so the header
        // text and the first card line up at the start edge.
        ExperienceItem(
            modifier = Modifier
                .padding(
                    start = FSTheme.dimens.baseScreenHorizontalMargin,
                    end = FSTheme.dimens.baseScreenHorizontalMargin,
                ),
            experience = uiModel,
        ) {
            // The header link opens all things to do. It reports the section title, not a card
            // name.
            activityActionCallback(
                uiModel.title,
                ExperienceActivityAction(clickAction = onClickAction)
            )
        }

        // contentPadding is used instead of modifier padding so that scrolled cards pass under the
        // margins to the screen edge, while the first and last cards rest inset.
        LazyRow(
            contentPadding = PaddingValues(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            horizontalArrangement = Arrangement
                .spacedBy(FSTheme.FSDimens.spacing.gridGutter),
        ) {
            // Only entries that are UiExperiencesCard are shown; any other entries are dropped.
            // Keys use the card id, which must be unique within the row because LazyRow rejects
            // duplicate keys.
            items(
                uiModel.items.filterIsInstance<UiExperiencesCard>(),
                key = { item: UiExperiencesCard -> item.id }
            ) { item: UiExperiencesCard ->
                ThingsToDoCard(
                    item = item,
                ) {
                    // A card tap reports the card's own name and its own click action.
                    activityActionCallback(
                        item.name,
                        ExperienceActivityAction(clickAction = item.clickAction)
                    )
                }
            }
        }
    }
}

@Composable
private fun ExperienceItem(
    modifier: Modifier = Modifier,
    experience: ThingsToDoExperienceUiModel.Experience,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title only the width left after the action row is measured, so a
        // long title wraps instead of pushing the link off screen.
        Text(
            text = experience.title,
            modifier = Modifier
                .weight(1f)
                .padding(end = FSTheme.FSDimens.spacing.stackM),
            style = FSTheme.FSTypography.titleMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
        )
        // Only this inner row is clickable, so taps on the title text do nothing.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackM),
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // The action label is forced to one line, and ellipsis shortens it when space runs
            // out.
            Text(
                text = experience.actionText.uppercase(),
                style = FSTheme.FSTypography.titleMedium,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right_black),
                contentDescription = "End icon",
                modifier = Modifier.size(15.dp),
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading
            )
        }
    }
}

@Composable
private fun ExperienceLocation(modifier: Modifier = Modifier, card: UiExperiencesCard) {
    Column(
        modifier = modifier
            // Hidden when the note is empty or only spaces
            .visibility(
                if (card.note.replace(" ", "").isEmpty()) Visibility.GONE else Visibility.VISIBLE
            )
            .padding(top = FSTheme.FSDimens.spacing.stackM)
            .fillMaxWidth(),
    ) {
        // The note is shown uppercased, under a top spacing of stackM from the image.
        ExperienceLabel(
            text = card.note.uppercase(),
            style = FSTheme.FSTypography.labelLargeBold,
        )
    }
}

@Composable
private fun ExperienceLabel(modifier: Modifier = Modifier, text: String, style: TextStyle) {
    // Uses the secondary text colour so the note reads as lighter than the name below it.
    Text(
        modifier = modifier
            .padding(top = FSTheme.FSDimens.spacing.stackXs),
        text = text,
        style = style,
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun ExperienceTitle(modifier: Modifier = Modifier, text: String) {
    // No line limit is set, so long names wrap across lines under the note.
    Text(
        modifier = modifier
            .padding(top = FSTheme.FSDimens.spacing.stackM),
        text = text,
        style = FSTheme.FSTypography.bodyMediumRegular,
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
        overflow = TextOverflow.Ellipsis,
    )
}
