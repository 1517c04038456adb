package com.obvavan.mobile.redesign.thingsToDo.ui.hero

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoConfigurableCard
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel

/**
 * Text card laid over the hero media: a title and up to three lines of description; a tap calls
 * onClick.
 */
@Composable
fun FeaturedExperienceCard(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
            .clickable(onClick = onClick)
            .padding(FSTheme.FSDimens.padding.medium)
    ) {
        Text(
            text = title,
            style = FSTheme.FSTypography.titleMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        Text(
            text = description,
            modifier = Modifier.padding(top = FSTheme.FSDimens.padding.small),
            style = FSTheme.FSTypography.bodyMediumRegular,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * One pager page of the hero carousel: the card's text, sending the card's product for selection.
 */
@Composable
fun ThingsToDoHeroCardItem(
    index: Int,
    card: ThingsToDoConfigurableCard,
    activityActionCallback: ActivityActionCallback,
    modifier: Modifier = Modifier
) {
    FeaturedExperienceCard(modifier, card.title, card.description) {
        activityActionCallback.onAction(ThingsToDoViewModel.HeroCarouselSelectExperienceAction(card.product))
    }
}
