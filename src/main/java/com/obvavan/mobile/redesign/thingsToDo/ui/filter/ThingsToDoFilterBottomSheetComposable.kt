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
import com.obvavan.mobile.widget.compose.FilledButton

@Composable
fun ThingsToDoFilterBottomSheetComposable(
    filters: List<ThingsToDoFilterUiModel>,
    activityActionCallback: ActivityActionCallback
) {

    // The bottom bar reads the footer from the last entry of filters, so the list must be
    // non-empty and end with a Footer. An empty list throws NoSuchElementException, and any other
    // last entry throws ClassCastException.
    Scaffold(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = FSTheme.FSDimens.spacing.medium, topEnd = FSTheme.FSDimens.spacing.large)),
        containerColor = FSTheme.colors.surface.sheet,
        bottomBar = { Footer(footer = filters.last() as ThingsToDoFilterUiModel.Footer, callback = activityActionCallback) }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
        ) {
            // Every entry is laid out here, including the Footer, which matches no branch below
            // and draws nothing, so it is never shown twice.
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

@Composable
fun Header(
    modifier: Modifier = Modifier,
    header: ThingsToDoFilterUiModel.Header,
    callback: ActivityActionCallback
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.large)
    ) {
        IconButton(onClick = { callback(ActivityAction.OnFilterClearButtonClicked) }, modifier = Modifier.size(FSTheme.FSDimens.spacing.large)) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_pp_chevron_down),
                contentDescription = null
            )
        }
        Text(
            text = header.title,
            style = FSTheme.FSTypography.title,
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            textAlign = TextAlign.Start
        )
        HorizontalDivider(color = FSTheme.colors.outline.divider)
    }
}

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
                start = FSTheme.FSDimens.spacing.large,
                end = FSTheme.FSDimens.spacing.large,
                top = FSTheme.FSDimens.spacing.small,
                bottom = FSTheme.FSDimens.spacing.extraLarge
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Clear and apply only report their action through the callback. No filter state is
        // changed in this file.
        FilterButton(text = footer.clearButtonText, onClick = { callback(ActivityAction.OnFilterClearButtonClicked) })
        FilledButton(
            text = footer.applyFilterText,
            style = FSTheme.FSTypography.label.inColor(color = FSTheme.colors.action.text),
            colors = ButtonDefaults.buttonColors(containerColor = FSTheme.colors.action.fill)
        ) {
            callback(ActivityAction.OnApplyButtonClicked)
        }
    }
}

@Composable
fun ExpandableSection(
    modifier: Modifier = Modifier,
    item: ThingsToDoFilterUiModel.FilterItem,
    color: Color = FSTheme.colors.accent.badge,
    callback: ActivityActionCallback
) {
    // Sections start expanded. The flag is kept only with remember, so it goes back to true
    // whenever this section leaves composition and returns, for example after scrolling out of the
    // LazyColumn.
    var expanded by remember {
        mutableStateOf(true)
    }
    // A section with no child options gets no arrow, ignores row clicks and composes no child
    // list, so only its own checkbox remains.
    val showIcon = item.items.isNotEmpty()

    // selected is always false, so the unselected colours are the ones that show.
    NavigationDrawerItem(
        label = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = FSTheme.FSDimens.spacing.small),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.small)
            ) {
                Text(text = item.title, style = FSTheme.FSTypography.body)
                // The count badge appears only for a positive count. Zero or a negative value
                // hides it.
                if (item.selectedItemsCount > 0) {
                    Box(
                        modifier = Modifier
                            .background(
                                color = color,
                                shape = RoundedCornerShape(FSTheme.FSDimens.spacing.large)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = item.selectedItemsCount.toString(),
                            modifier = Modifier.padding(
                                horizontal = FSTheme.FSDimens.spacing.extraSmall,
                                vertical = FSTheme.FSDimens.spacing.extraSmall,
                            ),
                            style = FSTheme.FSTypography.label.inColor(FSTheme.colors.action.inverseText)
                        )
                    }
                }
            }
        },
        selected = false,
        colors = NavigationDrawerItemDefaults.colors(
            selectedContainerColor = FSTheme.colors.surface.sheet,
            unselectedContainerColor = FSTheme.colors.accent.drawerItem,
            selectedIconColor = FSTheme.colors.accent.drawerItem,
            unselectedIconColor = FSTheme.colors.accent.drawerItem,
            selectedTextColor = FSTheme.colors.accent.drawerItem,
            unselectedTextColor = FSTheme.colors.accent.drawerItem,
            selectedBadgeColor = FSTheme.colors.accent.drawerItem
        ),
        onClick = { if (showIcon) expanded = !expanded },
        icon = {
            AppCheckbox(
                isChecked = item.selectedItemsCount > 0,
                text = "",
            ) {
                // The section checkbox sends filterItem = null, which addresses the whole section
                // by its type. Its checked state is derived from the count, not stored here.
                callback(
                    ActivityAction.OnThingsToDoFilterClicked(
                        parentTab = item.type,
                        filterItem = null
                    )
                )
            }
        },
        badge = {
            if (showIcon) {
                // KeyboardArrowRight turned -90° points up when expanded and turned 90° points
                // down when collapsed. The angle animates between the two.
                val rotationState by animateFloatAsState(
                    targetValue = if (expanded) -90f else 90f,
                    label = ""
                )
                Box(
                    modifier = Modifier
                        .rotate(rotationState)
                        .size(FSTheme.FSDimens.spacing.large)
                ) {
                    Icon(
                        modifier = Modifier.fillMaxSize(),
                        imageVector = Icons.Default.KeyboardArrowRight,
                        contentDescription = null
                    )
                }
            }
        },
        modifier = modifier.offset(x = -FSTheme.FSDimens.spacing.medium)
    )

    // This divider follows every section, whether or not the section has child options.
    HorizontalDivider(modifier = modifier, color = FSTheme.colors.outline.divider)

    // The child list stays composed while collapsed and is only hidden, so the expand and collapse
    // animations can run both ways.
    if (showIcon) {
        AnimatedFilterItem(
            item = item,
            visible = expanded,
            callback = callback
        )
    }
}

@Composable
fun FilterButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // wrapContentWidth keeps the clear button at its text's width, which leaves room for the apply
    // button in the SpaceBetween row.
    Button(
        modifier = modifier.wrapContentWidth(),
        onClick = onClick
    ) {
        Text(text = text)
    }
}

@Composable
fun AnimatedFilterItem(
    modifier: Modifier = Modifier,
    item: ThingsToDoFilterUiModel.FilterItem,
    visible: Boolean,
    callback: ActivityActionCallback
) {
    // AnimatedVisibility keeps the children laid out until the vertical shrink finishes, then
    // removes them.
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column {
            item.items.forEach {
                Row(verticalAlignment = Alignment.Top) {
                    AppCheckbox(
                        isChecked = it.isSelected,
                        text = it.label,
                    ) {
                        // Each child checkbox sends its parent section's type together with the
                        // child itself, so one section's options can be told apart from another's.
                        callback(
                            ActivityAction.OnThingsToDoFilterClicked(
                                parentTab = item.type,
                                filterItem = it
                            )
                        )
                    }
                }
            }
        }
    }
}
