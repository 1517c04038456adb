/*
 * Fills a LazyColumn with the dining-option screen: a details header, then either the add-ons of
 * the selected experience or the list of experiences, then a footer and a bottom spacer.
 * content.showAddOns chooses which middle section appears. Tapping an experience reports its id
 * through onItemSelected, and add-on steppers report the add-on id with "increment" or "decrement"
 * through itemContent.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/**
 * Implements Function1 so an instance can be passed directly where a LazyListScope content lambda
 * is expected.
 */
class SuccessContentLazyListBuilder(
    val content: UiSelectDiningOptionContent,
    val onItemSelected: (String) -> Unit,
    val itemContent: (String, String) -> Unit
) : Function1<LazyListScope, Unit> {


    /**
     * The parameter is the list scope, and items are appended in call order, which fixes their
     * order on screen.
     */
    override operator fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item(
            key = null,
            contentType = null
        ) {
            SelectDiningOptionDetails(content  = content)
        }
        // In the add-on branch the experience cards are not shown, only the add-ons of the
        // selected experience.
        if (content.showAddOns) {
            LazyColumn.item(
                key = null,
                contentType = null
            ) {
                Text(
                    text = content.addOnsSectionTitle,
                    style = FSTheme.typography.titleMedium,
                    modifier = Modifier
                        .padding(vertical = FSTheme.FSDimens.padding.large)
                )
            }
            // Add-ons of the currently selected experience, or none if it is not in the list
            val items = content.experiences.firstOrNull { it.id == content.selectedExperienceId }?.addOns.orEmpty()
            // LazyColumn needs keys to be unique, so each add-on id may appear once, or
            // composing the list throws. When the quantities map or its entry is absent, the card
            // shows 0.
            LazyColumn.items(
                items = items,
                key = { it.id },
                contentType = { null }
            ) { addOn ->
                AddOnItemCard(
                    item = addOn,
                    quantity = content.addOnQuantities?.get(addOn.id) ?: 0,
                    onIncrease = { itemContent(addOn.id, "increment") },
                    onDecrease = { itemContent(addOn.id, "decrement") },
                )
            }
        } else {
            // Used when add-ons are hidden: a section title followed by one selectable card per
            // experience.
            LazyColumn.item(
                key = null,
                contentType = null
            ) {
                Text(
                    text = content.sectionTitle,
                    style = FSTheme.typography.titleMedium,
                    modifier = Modifier
                        .padding(vertical = FSTheme.FSDimens.padding.large)
                )
            }
            // Keys are experience ids and must be unique. With unique ids, isSelected is true
            // for at most one card.
            LazyColumn.items(
                items  = content.experiences,
                key = { it.id },
                contentType = { null },
            ) { experience ->
                ExperienceItemCard(
                    title = content.title,
                    item = experience,
                    selectText = content.selectText,
                    selectedText = content.selectedText,
                    selected = experience.id == content.selectedExperienceId,
                    onClick = { onItemSelected(experience.id) }
                )
            }
        }

        // The footer is added after either branch, so it always closes the list content.
        LazyColumn.item(key = null, contentType = null) {
            PoweredByFooter(poweredByText = content.poweredByText)
        }

        // A fixed 16dp gap after the footer keeps the last item off the bottom edge.
        LazyColumn.item(key = null, contentType = null) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
