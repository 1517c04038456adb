/*
 * Shows a modal bottom sheet where the user picks a size option and/or a quantity for an amenity,
 * and reports the choice through onConfirm. AmenityItemSelectorBottomSheet owns the quantity and
 * selected-option state and derives the quantity bounds from the amenity's minimum and maximum. It
 * packs that state into an AmenityItemSelectorUiModel for AmenityItemSelectorContent, which draws
 * the rows and sends changes back up through lambdas. SizeOptionItem draws one circular size chip.
 * When the amenity has neither options nor both bounds, the sheet confirms a single item and
 * closes without showing any content.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOptionUiItem
import com.obvavan.mobile.theme.FSTheme

/**
 * Holds all mutable state for the sheet and rebuilds the UI model on every recomposition, so the
 * content composables below only read values and call back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AmenityItemSelectorBottomSheet(
    config: AmenityItemSelectorBottomSheetConfig,
    onDismiss: () -> Unit,
    onConfirm: (Int, AmenityOptionUiItem?) -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway.
    val modalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    val amenity = config.amenity
    val hideQuantity = config.hideQuantityControls

    val maxQuantity = amenity.maximum
    val hasOptions = amenity.options.isNotEmpty()
    val minQuantity = amenity.minimum
    // Quantity is adjustable only when both bounds are present; if either is null, no quantity
    // controls are shown and any quantity change resolves to 0.
    val supportsQuantity = minQuantity != null && maxQuantity != null

    val rawMinQuantity = minQuantity ?: 1
    val rawMaxQuantity = maxQuantity ?: 4
    // Both bounds are forced to at least 1, and the maximum is never below the minimum: minimum 0
    // and maximum 0 give 1..1, while minimum 3 and maximum 2 give 3..3.
    val resolvedMinQuantity = rawMinQuantity.coerceAtLeast(1)
    val resolvedMaxQuantity = rawMaxQuantity.coerceAtLeast(1)
        .coerceAtLeast(resolvedMinQuantity)

    // Remembered without keys, so the value survives recompositions and is not reset if config
    // changes while the sheet is open.
    var quantity by remember {
        mutableIntStateOf(
            if (supportsQuantity && !hideQuantity) resolvedMinQuantity else 1
        )
    }
    // Stores the option's value string rather than the item; confirmAction maps it back to an
    // AmenityOptionUiItem.
    var selectedOption by remember {
        mutableStateOf(
            if (hasOptions) config.initialSelectedOption?.value else null
        )
    }

    val uiModel = AmenityItemSelectorUiModel(
        title = amenity.label,
        showSizeSelector = hasOptions,
        availableSizes = ArrayList(amenity.options.map { it.value }),
        selectedSize = selectedOption,
        showQuantityControls = supportsQuantity && !hideQuantity,
        quantity = quantity,
        minQuantity = if (supportsQuantity && !hideQuantity) {
            resolvedMinQuantity
        } else {
            1
        },
        maxQuantity = if (supportsQuantity && !hideQuantity) {
            resolvedMaxQuantity
        } else {
            null
        },
        buttonText = config.buttonText,
        isButtonEnabled = quantity > 0 && (
            !hasOptions || selectedOption != null
            ),
    )

    // Out-of-range input maps to 0 instead of being raised to the minimum. With bounds 2..5: 1
    // becomes 0, 3 stays 3 and 6 is capped to 5. With quantity unsupported or hidden, every input
    // becomes 0.
    val applyQuantityValue = { nextQuantity: Int ->
        when {
            !supportsQuantity ||
                config.hideQuantityControls ||
                nextQuantity < resolvedMinQuantity -> 0

            else -> nextQuantity
                .coerceAtLeast(resolvedMinQuantity)
                .coerceAtMost(resolvedMaxQuantity)
        }.also { boundedQuantity ->
            quantity = boundedQuantity
        }
        Unit
    }

    // Remembered without keys, so the same lambda instance is passed on every recomposition; it
    // only writes the state.
    val onSelectedOptionChange: (String) -> Unit = remember {
        { selectedOption = it }
    }
    // The lambda reads quantity and selectedOption through their state delegates when it runs, so
    // it always sends the current values even though neither is a remember key.
    val confirmAction: () -> Unit = remember(hasOptions, config, onConfirm) {
        {
            val option = if (hasOptions) {
                // Finds the first option whose value matches the stored string; if nothing
                // matches, null is sent even though options exist.
                config.amenity.options.firstOrNull { it.value == selectedOption }
            } else {
                null
            }
            onConfirm(quantity, option)
        }
    }

    // The insets are null when the view has no root window insets, and both sides then count as 0.
    val insets = ViewCompat.getRootWindowInsets(LocalView.current)
        ?.getInsets(WindowInsetsCompat.Type.systemBars())
    val topInset = with(LocalDensity.current) {
        (insets?.top ?: 0).toDp()
    }
    val bottomInset = with(LocalDensity.current) {
        (insets?.bottom ?: 0).toDp()
    }
    // Screen height minus the status and navigation bars and one s24 spacing. For example, an
    // 800dp screen with 24dp and 48dp bars leaves 728dp minus s24 as the cap for the content.
    val availableHeight = LocalConfiguration.current.screenHeightDp.dp -
        topInset -
        bottomInset -
        FSTheme.FSDimens.spacing.s24

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalSheetState,
        shape = FSTheme.shapes.largeShape,
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
        dragHandle = null
    ) {
        if (!hasOptions && !supportsQuantity) {
            // Nothing to choose: confirm a single item right away
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) runs once while this branch is in composition; the caller
                // gets the confirmation before the dismiss callback.
                onConfirm(1, null)
                onDismiss()
            }
        } else {
            // Caps the content height so a tall layout stays within the visible area between the
            // system bars.
            Box(modifier = Modifier.heightIn(max = availableHeight)) {
                AmenityItemSelectorContent(
                    uiModel = uiModel,
                    onClose = onDismiss,
                    onQuantityChanged = applyQuantityValue,
                    onSelectedChanged = onSelectedOptionChange,
                    onButtonClick = confirmAction,
                    hasOptions = hasOptions
                )
            }
        }
    }
}

/**
 * Stateless: everything it shows comes from uiModel, and every user action goes out through one of
 * the callbacks.
 */
@Composable
fun AmenityItemSelectorContent(
    uiModel: AmenityItemSelectorUiModel,
    onClose: () -> Unit,
    onQuantityChanged: (Int) -> Unit,
    onSelectedChanged: (String) -> Unit,
    onButtonClick: () -> Unit,
    hasOptions: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = FSTheme.FSDimens.padding.medium,
                vertical = FSTheme.FSDimens.padding.large
            )
    ) {
        IconButton(
            onClick = onClose,
            modifier = Modifier.size(FSTheme.FSDimens.padding.xLarge + FSTheme.FSDimens.spacing.s24)
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s24))

        // The plain title is shown only when no size row is shown, so the two never appear
        // together.
        if (!hasOptions) {
            Text(
                text = uiModel.title,
                modifier = Modifier.fillMaxWidth(),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.bodyMediumRegular
            )
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
        }

        if (uiModel.showSizeSelector) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "SIZE",
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    style = FSTheme.FSTypography.labelLargeBold
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A chip counts as selected when its string equals selectedSize; with
                    // duplicate sizes, every matching chip is highlighted.
                    uiModel.availableSizes.forEach { size ->
                        SizeOptionItem(
                            size = size,
                            isSelected = size == uiModel.selectedSize,
                            onClick = remember(size) { { onSelectedChanged(size) } }
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
        }

        if (uiModel.showQuantityControls) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "SELECT QUANTITY",
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    style = FSTheme.FSTypography.labelLargeBold
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Disabled at minQuantity, so the minus button never produces a value below
                    // the minimum and never takes the 0 branch of applyQuantityValue.
                    OutlinedIconButton(
                        onClick = remember(uiModel, onQuantityChanged) {
                            { onQuantityChanged(uiModel.quantity - 1) }
                        },
                        modifier = Modifier.size(FSTheme.FSDimens.padding.xLarge + FSTheme.FSDimens.padding.xSmall),
                        enabled = uiModel.quantity > uiModel.minQuantity,
                        shape = CircleShape
                    ) {
                        Text(text = "-", style = FSTheme.FSTypography.bodyMediumRegular)
                    }
                    Text(
                        text = uiModel.quantity.toString(),
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        textAlign = TextAlign.Center,
                        style = FSTheme.FSTypography.bodyMediumRegular
                    )
                    val maxQuantity = uiModel.maxQuantity
                    // Disabled when there is no maximum or the quantity already equals it;
                    // applyQuantityValue also caps the value, so the limit holds on both sides.
                    OutlinedIconButton(
                        onClick = remember(uiModel, onQuantityChanged) {
                            { onQuantityChanged(uiModel.quantity + 1) }
                        },
                        modifier = Modifier.size(FSTheme.FSDimens.padding.xLarge + FSTheme.FSDimens.padding.xSmall),
                        enabled = if (maxQuantity != null) uiModel.quantity < maxQuantity else false,
                        shape = CircleShape
                    ) {
                        Text(text = "+", style = FSTheme.FSTypography.bodyMediumRegular)
                    }
                }
            }
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
        }

        // When disabled, the button keeps the primary color at half alpha rather than switching to
        // the theme's default disabled color.
        Button(
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(FSTheme.FSDimens.spacing.stack2xl + FSTheme.FSDimens.padding.xSmall),
            enabled = uiModel.isButtonEnabled,
            shape = FSTheme.shapes.smallShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                disabledContainerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary.copy(alpha = 0.5f)
            )
        ) {
            Text(text = uiModel.buttonText)
        }
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.large))
    }
}

/**
 * Selected chips are filled with the primary color and use page-colored text; unselected chips use
 * the page color with a border and primary text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SizeOptionItem(
    size: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val borderWidth = FSTheme.FSDimens.spacing.s4
    Surface(
        onClick = onClick,
        modifier = Modifier.size(FSTheme.FSDimens.padding.xLarge + FSTheme.FSDimens.padding.xSmall),
        shape = CircleShape,
        color = if (isSelected) {
            FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
        } else {
            FSTheme.customColorsPalette.colorSurfacePalette.page
        },
        border = if (!isSelected) {
            // The border is s4 plus half of s4, i.e. one and a half times s4, and it is drawn only
            // on unselected chips.
            BorderStroke(borderWidth + FSTheme.FSDimens.spacing.s4 / 2, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary)
        } else {
            null
        }
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = size,
                color = if (isSelected) {
                    FSTheme.customColorsPalette.colorSurfacePalette.page
                } else {
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                },
                style = FSTheme.FSTypography.labelLargeBold
            )
        }
    }
}
