/*
 * Renders one of two UI pieces chosen by kind, reading item, callback and model through casts that
 * differ per branch. With kind 0 it draws an add-on card with a name, a description, a price and a
 * minus/count/plus stepper whose buttons call the two lambdas passed as callback and model. Any
 * other kind draws an info-page section that sends an InfoPageAction to the action callback when
 * clicked. count is the current quantity in the first branch and the section's position in the
 * second, and the scope argument is never read.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainPropertyInfoPage
import com.obvavan.mobile.redesign.stay.InfoSection
import com.obvavan.mobile.redesign.stay.model.InfoPageAction
import com.obvavan.mobile.redesign.stay.model.StayUiModel
import com.obvavan.mobile.theme.FSTheme

/**
 * The properties are untyped and each branch of invoke casts them, so a caller must pair kind with
 * matching values, or the cast throws ClassCastException during composition.
 */
class SlrComposableLambda(
    val count: Int,
    val kind: Int,
    val item: Any,
    val callback: Any,
    val model: Any,
) {


    @Composable
    operator fun invoke(scope: Any?) {
        // Only 0 selects the add-on card; every other value, including negative ones, falls
        // through to the info section.
        when (kind) {
            0 -> {
                val item = item as UiAddOnItem
                // In this branch callback acts as the decrement action and model as the increment
                // action.
                val onDecrementClicked = callback as () -> Unit
                val onIncrementClicked = model as () -> Unit
                Column(
                    modifier = Modifier.fillMaxWidth().padding(FSTheme.FSDimens.padding.large),
                    verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium),
                ) {
                    Text(
                        text = item.name,
                        style = FSTheme.typography.bodyMedium.copy(
                            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                        )
                    )
                    Text(
                        text = item.description,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                        style = FSTheme.typography.captionMedium
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The price and its per-unit caption are bottom-aligned, and the caption
                        // gets an extra small bottom padding so it sits slightly above the price's
                        // bottom edge.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                text = item.priceText,
                                style = FSTheme.typography.bodyLarge.copy(
                                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                                )
                            )
                            Text(
                                text = item.pricePerText,
                                modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.s2),
                                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                                style = FSTheme.typography.captionMedium
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Disabled at zero so the quantity cannot be lowered below 0; with
                            // count 0 the minus button is off, and with count 1 it is on.
                            QuantityButton(
                                icon = Icons.Filled.Remove,
                                enabled = count > 0,
                                onClick = onDecrementClicked
                            )
                            // The current quantity is shown between the two buttons and comes
                            // straight from count, so the caller must recreate the lambda with the
                            // new value after each change.
                            Text(
                                text = count.toString(),
                                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                                style = FSTheme.typography.bodyMedium
                            )
                            // Enabled only while count is below the item's maxPerReservation; with
                            // a maximum of 3, count 2 leaves plus on and count 3 turns it off.
                            QuantityButton(
                                icon = Icons.Filled.Add,
                                enabled = count < item.maxPerReservation,
                                onClick = onIncrementClicked
                            )
                        }
                    }
                }
            }

            else -> {
                // In this branch count is the section's index and only decides the top padding
                // below.
                val item = item as DomainPropertyInfoPage
                val viewModel = callback as ActivityActionCallback
                val uiModel = model as StayUiModel
                val title = item.title
                // Only the first section gets top padding
                val modifier = Modifier.padding(
                    start = FSTheme.FSDimens.padding.xLarge,
                    top = if (count == 0) FSTheme.FSDimens.padding.xLarge else 0.dp,
                    end = FSTheme.FSDimens.padding.xLarge,
                    bottom = FSTheme.FSDimens.padding.xLarge
                )
                // Remembered with viewModel, uiModel and item as keys, so recomposition reuses the
                // same click lambda until one of them changes; the action pairs the stay's
                // domainProperty with this page.
                val onClick = remember(viewModel, uiModel, item) {
                    { viewModel.onAction(InfoPageAction(uiModel.domainProperty, item)) }
                }
                InfoSection(
                    text = title,
                    modifier = modifier,
                    onClick = onClick
                )
            }
        }
    }

}
