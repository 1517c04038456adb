/*
 * Renders a titled horizontal carousel of experience cards and reports which card positions are on
 * screen. ExperienceCardCarousel stacks ExperienceCardHeader above a LazyRow of the
 * UiExperiencesCard entries taken from the model. A card tap is turned into a
 * ThingsToDoViewModel.SelectExperienceAction, while a tap on the header's action label passes the
 * Experience model itself, so both reach the same onClickAction callback with different types. Two
 * effects share the row's LazyListState: one reads visibility once, the other follows every later
 * layout change.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.experiences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceListViewModel
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobile.redesign.thingsToDo.util.LazyListVisibilityCalculator
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

import kotlinx.coroutines.delay

/**
 * initialIndex is used only as an effect key: a new value restarts both visibility effects and
 * their delays, and it does not scroll the row. The listener can receive the same set twice, once
 * from each effect, and again on every layout change.
 */
@Composable
fun ExperienceCardCarousel(
    modifier: Modifier = Modifier,
    uiModel: ThingsToDoExperienceUiModel.Experience,
    initialIndex: Int = 0,
    topPadding: Dp? = null,
    onClickAction: (Any) -> Unit,
    onVisibleIndicesChanged: (Set<Int>) -> Unit = {}
) {
    // Tracks the visibility of the row items
    val rowState = rememberLazyListState()

    // When topPadding is null, the theme's large padding is used as the column's top inset.
    val defaultTopPadding: Dp = topPadding ?: FSTheme.FSDimens.padding.large

    // Initial delayed visibility check for LazyRow
    LaunchedEffect(initialIndex) {
        // The wait gives the LazyRow time to lay out before its layoutInfo is read once. If
        // nothing is visible yet, the empty result is dropped and no call is made.
        delay(1000)
        val layoutInfo = rowState.layoutInfo
        val visibleIndices = LazyListVisibilityCalculator.visibleItemIndices(layoutInfo)
        if (visibleIndices.isNotEmpty()) {
            onVisibleIndicesChanged(visibleIndices)
        }
    }

    // Observe scroll changes to track visibility of the row items
    LaunchedEffect(rowState, initialIndex) {
        // This effect is keyed on both rowState and initialIndex. Its collect never completes on
        // its own, so it runs until the composable leaves composition or a key changes, which
        // cancels it and starts it again.
        delay(1000)
        // Track the visibility for the horizontal row
        snapshotFlow { rowState.layoutInfo }
            .collect { layoutInfo ->
                val visibleIndices = LazyListVisibilityCalculator.visibleItemIndices(layoutInfo)
                // Empty sets, for example while the row has no items, are not passed on. The
                // listener therefore keeps the last non-empty set it received.
                if (visibleIndices.isNotEmpty()) {
                    onVisibleIndicesChanged(visibleIndices)
                }
            }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = defaultTopPadding),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header's action label reports the whole Experience, not a SelectExperienceAction, so
        // the receiver must tell the two apart by type.
        ExperienceCardHeader(
            experience = uiModel,
            onClickAction = onClickAction
        )

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = rowState, // Use the row state
            contentPadding = PaddingValues(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.gridGutter)
        ) {
            // Entries that are not UiExperiencesCard are dropped, so row positions count only
            // cards. When a card's clickAction is not an
            // ExperienceListViewModel.SelectExperienceAction, the action is still sent with empty
            // product and category ids and position 0.
            items(uiModel.items.filterIsInstance<UiExperiencesCard>()) { card ->
                ExperienceCard(
                    item = card,
                    onClick = {
                        val action = card.clickAction as? ExperienceListViewModel.SelectExperienceAction
                        onClickAction(
                            ThingsToDoViewModel.SelectExperienceAction(
                                productId = action?.productId ?: "",
                                categoryId = action?.categoryId ?: "",
                                experienceType = uiModel.experienceType,
                                rawExperience = card.rawExperience,
                                position = action?.position ?: 0,
                            )
                        )
                    }
                )
            }
        }
    }
}


@Composable
fun ExperienceCardHeader(
    modifier: Modifier = Modifier,
    experience: ThingsToDoExperienceUiModel.Experience,
    onClickAction: (Any) -> Unit
) {
    // The title gets weight(1f), so it takes all the width the action label and arrow leave, and
    // its text wraps instead of pushing them off screen.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = experience.title,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            modifier = Modifier
                .weight(1f)
                .padding(end = FSTheme.FSDimens.padding.small),
            style = FSTheme.FSTypography.titleMedium
        )
        // Only the label and arrow are clickable; tapping the title does nothing.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clickable { onClickAction(experience) },
            horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The action text is shown uppercased on one line and is cut with an ellipsis if it is
            // too long.
            Text(
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                text = experience.actionText.uppercase(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = FSTheme.FSTypography.labelLargeBold
            )
            // The arrow is fixed at 15dp and uses the same primary text colour as the label beside
            // it.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right_black),
                contentDescription = "End icon",
                modifier = Modifier.size(15.dp),
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )
        }
    }
}
