/*
 * Renders a filter bottom sheet from a flat list of filter UI models. Every user choice is
 * reported as an action through the shared ActivityActionCallback, and nothing is changed locally.
 * The entry composable puts headers and expandable filter sections in a lazy list, and it takes
 * the footer for the bottom bar from the list's last element. Each section shows a checkbox, a
 * selected-count badge and an arrow, and can expand to list its options, each with its own
 * checkbox. Checked states are read only from the models, so a tap changes what is shown only
 * after the caller supplies an updated list.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.filter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.R
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton

/**
 * Expects a non-empty list whose last element is a Footer: last() throws on an empty list, and the
 * cast throws for any other type. Elements are dispatched by type, so headers and sections appear
 * in list order and the footer entry stays out of the scrolling content.
 */
@Composable
fun ThingsToDoFilterBottomSheetComposable(
    filters: List<ThingsToDoFilterUiModel>,
    activityActionCallback: ActivityActionCallback
) {

    // The scaffold's padding values are applied to the list so that its rows stay clear of the
    // bottom bar holding the footer.
    Scaffold(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = FSTheme.FSDimens.padding.medium, topEnd = FSTheme.FSDimens.padding.large)),
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
        bottomBar = { Footer(footer = filters.last() as ThingsToDoFilterUiModel.Footer, callback = activityActionCallback) }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
        ) {
            // No key is given, so items are identified by position, and state remembered inside a
            // section belongs to its slot in the list, not to the filter it shows.
            items(items = filters) { item ->
                when (item) {
                    is ThingsToDoFilterUiModel.FilterItem -> ExpandableSection(
                        item = item,
                        callback = activityActionCallback
                    )

                    is ThingsToDoFilterUiModel.Header -> Header(
                        header = item,
                        callback = activityActionCallback
                    )

                    // the footer is shown in the bottom bar
                    else -> {}
                }
            }
        }
    }
}

/**
 * Top of the sheet: a chevron button, then the title aligned to the start edge, then a divider,
 * spaced evenly in a centered column.
 */
@Composable
fun Header(
    modifier: Modifier = Modifier,
    header: ThingsToDoFilterUiModel.Header,
    callback: ActivityActionCallback
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.large)
    ) {
        // The chevron only sends the dismiss action; closing the sheet is up to whoever handles
        // the callback.
        IconButton(onClick = { callback.onAction(ThingsToDoFilterBottomSheetFragment.Companion.DismissFilterBottomSheetActivityAction) }, modifier = Modifier.size(FSTheme.FSDimens.padding.large)) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_pp_chevron_down),
                contentDescription = null
            )
        }
        Text(
            text = header.title,
            style = FSTheme.FSTypography.titleMedium,
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            textAlign = TextAlign.Start
        )
        HorizontalDivider(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
    }
}

/**
 * Bottom bar with the clear and apply buttons pushed to opposite ends by SpaceBetween. Each sends
 * a fixed action object with no filter data attached.
 */
@Composable
fun Footer(
    modifier: Modifier = Modifier,
    footer: ThingsToDoFilterUiModel.Footer,
    callback: ActivityActionCallback
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(
                start = FSTheme.FSDimens.padding.large,
                end = FSTheme.FSDimens.padding.large,
                top = FSTheme.FSDimens.padding.small,
                bottom = FSTheme.FSDimens.padding.xLarge
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        FilterButton(text = footer.clearButtonText, onClick = { callback.onAction(ThingsToDoFilterBottomSheetFragment.Companion.ClearFilterActivityAction) })
        // Styled as the primary action, with inverse heading text on the primary button color,
        // unlike the plain clear button beside it.
        FSFilledButton(
            text = footer.applyFilterText,
            textStyle = FSTheme.FSTypography.labelLargeBold.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading),
            colors = ButtonDefaults.buttonColors(containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary),
            onClick = { callback.onAction(ThingsToDoFilterBottomSheetFragment.Companion.ApplyFilterActivityAction) },
        )
    }
}

/**
 * One filter row with a checkbox, a label, a count badge and, when the filter has options, an
 * arrow that expands or collapses the option list below it. A filter without options acts as a
 * single toggle with no arrow and no list.
 */
@Composable
fun ExpandableSection(
    modifier: Modifier = Modifier,
    item: ThingsToDoFilterUiModel.FilterItem,
    color: Color = FSTheme.customColorsPalette.colorSurfacePalette.accent,
    callback: ActivityActionCallback
) {
    // Sections start expanded. remember keeps this flag only while the item stays composed, so a
    // section that scrolls out of the lazy list and back starts expanded again.
    var expanded by remember {
        mutableStateOf(true)
    }
    // Having options decides four things: whether options or the filter itself are counted,
    // whether tapping the row toggles expansion, and whether the arrow and the option list are
    // shown.
    val showIcon = item.items.isNotEmpty()
    // A section counts its selected options, or itself when it has none.
    val selectedItemsCount = if (showIcon) item.items.count { it.isSelected } else if (item.isSelected) 1 else 0

    // Example: with three options and two of them selected, the count is 2, the badge reads 2 and
    // the checkbox is checked; tapping it sends isChecked false. With none selected it sends true.
    // selected is fixed to false and both color states match, so the row never shows selected
    // styling. Tapping the row only toggles expansion, and only when options exist.
    NavigationDrawerItem(
        label = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = FSTheme.FSDimens.padding.small),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small)
            ) {
                Text(text = item.filterText, style = FSTheme.FSTypography.bodyMediumRegular)
                // At zero the badge is left out, so a number appears only when at least one
                // option, or the optionless filter itself, is selected.
                if (selectedItemsCount > 0) {
                    Box(
                        modifier = Modifier
                            .background(
                                color = color,
                                shape = RoundedCornerShape(FSTheme.FSDimens.padding.large)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = selectedItemsCount.toString(),
                            modifier = Modifier.padding(
                                horizontal = FSTheme.FSDimens.padding.xSmall,
                                vertical = FSTheme.FSDimens.padding.xSmall,
                            ),
                            style = FSTheme.FSTypography.labelLargeBold.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary)
                        )
                    }
                }
            }
        },
        selected = false,
        colors = NavigationDrawerItemDefaults.colors(
            selectedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
            unselectedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
            selectedIconColor = FSTheme.customColorsPalette.colorSurfacePalette.accent,
            unselectedIconColor = FSTheme.customColorsPalette.colorSurfacePalette.accent,
            selectedTextColor = FSTheme.customColorsPalette.colorSurfacePalette.accent,
            unselectedTextColor = FSTheme.customColorsPalette.colorSurfacePalette.accent,
            selectedBadgeColor = FSTheme.customColorsPalette.colorSurfacePalette.accent
        ),
        onClick = { if (showIcon) expanded = !expanded },
        icon = {
            FilterCheckbox(
                isChecked = selectedItemsCount > 0,
                text = "",
            ) {
                // The section checkbox addresses the whole section: checking it selects every
                // option, unchecking clears them. Its checked state is derived from the count.
                callback.onAction(
                    ThingsToDoFilterBottomSheetFragment.Companion.FilterItemCheckedActivityAction(
                        isChecked = selectedItemsCount == 0,
                        filterItem = item,
                    )
                )
            }
        },
        badge = {
            if (showIcon) {
                // Targets -90 degrees when expanded and 90 when collapsed, so the right-pointing
                // arrow points up while the section is open and down while it is closed.
                // animateFloatAsState moves between the two angles on each toggle.
                val rotationState by animateFloatAsState(
                    targetValue = if (expanded) -90f else 90f,
                    label = ""
                )
                Box(
                    modifier = Modifier
                        .rotate(rotationState)
                        .size(FSTheme.FSDimens.padding.large)
                ) {
                    Icon(
                        modifier = Modifier.fillMaxSize(),
                        imageVector = Icons.Default.KeyboardArrowRight,
                        contentDescription = null
                    )
                }
            }
        },
        modifier = modifier.offset(x = -FSTheme.FSDimens.padding.medium)
    )

    // The caller's modifier is used here without the negative offset added to the row above, so
    // the divider is not shifted left with it.
    HorizontalDivider(modifier = modifier, color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)

    // The option list is composed only for filters that have options; after that, its visibility
    // follows expanded.
    if (showIcon) {
        AnimatedFilterItem(
            item = item,
            visible = expanded,
            callback = callback
        )
    }
}

/**
 * Plain Material button sized to its text; it is used here for the clear action.
 */
@Composable
fun FilterButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    Button(
        modifier = modifier.wrapContentWidth(),
        onClick = onClick
    ) {
        Text(text = text)
    }
}

/**
 * Expands and shrinks the option list vertically as visible changes, with one checkbox row per
 * option in model order.
 */
@Composable
fun AnimatedFilterItem(
    modifier: Modifier = Modifier,
    item: ThingsToDoFilterUiModel.FilterItem,
    visible: Boolean,
    callback: ActivityActionCallback
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column {
            item.items.forEach {
                Row(verticalAlignment = Alignment.Top) {
                    // The option itself is sent with the inverse of its current selection, so a
                    // selected option sends isChecked false; its checkbox stays as it is until the
                    // model changes.
                    FilterCheckbox(
                        isChecked = it.isSelected,
                        text = it.filterText,
                    ) {
                        // Each option toggles itself.
                        callback.onAction(
                            ThingsToDoFilterBottomSheetFragment.Companion.FilterItemCheckedActivityAction(
                                isChecked = !it.isSelected,
                                filterItem = it,
                            )
                        )
                    }
                }
            }
        }
    }
}

/** A checkbox with its label; tapping either reports the click. */
@Composable
private fun FilterCheckbox(isChecked: Boolean, text: String, onClick: () -> Unit) {
    // Both the whole row and the checkbox's own change callback call onClick. The checked value
    // shown comes only from isChecked, so nothing changes on screen until the caller passes a new
    // value.
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        androidx.compose.material3.Checkbox(
            checked = isChecked,
            onCheckedChange = { onClick() },
            colors = androidx.compose.material3.CheckboxDefaults.colors(
                checkedColor = FSTheme.customColorsPalette.colorSurfacePalette.accent,
            ),
        )
        // Sections pass an empty label, so only the checkbox is drawn for them and their title
        // comes from the drawer item's label.
        if (text.isNotEmpty()) {
            Text(text = text, style = FSTheme.FSTypography.bodyMediumRegular)
        }
    }
}
