package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FilledButton

/** The page's bottom action; disabled while loading or when nothing is chosen yet. */
@Composable
fun ReserveTableBottomButton(
    text: String,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    FilledButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(FSTheme.FSDimens.padding.large)
            .height(FSTheme.dimens.buttonHeight),
        text = text,
        textStyle = FSTheme.FSTypography.labelLargeBold.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary),
        enabled = enabled && !isLoading,
        shape = FSTheme.shapes.mediumShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
            disabledContainerColor = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary
        ),
        onClick = onClick
    )
}

/** Outlined choice button (time slots, quantities); filled when selected. */
@Composable
fun OutlinedActionButton(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean = false,
    onClick: () -> Unit
) {
    val palette = FSTheme.customColorsPalette
    OutlinedButton(
        modifier = modifier,
        shape = FSTheme.shapes.mediumShape,
        border = BorderStroke(1.dp, palette.colorTextPalette.colorTextPrimary),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (isSelected) palette.colorTextPalette.colorTextPrimary else palette.colorSurfacePalette.base,
            contentColor = if (isSelected) palette.colorTextPalette.colorTextInversePrimary else palette.colorTextPalette.colorTextPrimary
        ),
        onClick = onClick
    ) {
        // in the content color the button gives it (the style's black would vanish on a selected slot)
        Text(text = text, color = LocalContentColor.current, style = FSTheme.typography.labelMedium)
    }
}

/** A labelled count with minus and plus buttons; minus stops at one. */
@Composable
fun CounterField(
    label: String,
    value: Int,
    onDecrement: () -> Unit,
    onIncrement: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small)
    ) {
        Text(
            text = label,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            style = FSTheme.typography.titleSmall
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            OutlinedActionButton(text = "-", onClick = { if (value > 1) onDecrement() })
            Text(text = value.toString(), style = FSTheme.typography.bodyMedium)
            OutlinedActionButton(text = "+", onClick = onIncrement)
        }
    }
}

/** Selects the slot's text. */
class SlotSelectAction(
    private val option: String,
    private val selection: String,
    private val onSelect: (String) -> Unit
) : () -> Unit {
    override fun invoke() = onSelect(option)
}

/** kind 0 lowers the count by one, any other kind raises it; the new count is reported. */
class IntStateChangeAction(
    private val onChange: (Int) -> Unit,
    private val count: MutableIntState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        count.intValue = if (kind == 0) count.intValue - 1 else count.intValue + 1
        onChange(count.intValue)
    }
}

/** The continue button of the contact details and card pages. */
@Composable
fun ContinueButton(
    title: String,
    enabled: Boolean,
    loading: Boolean = false,
    onClick: () -> Unit
) = ReserveTableBottomButton(title, enabled, loading, onClick)

/** A round-cornered outlined icon button for changing a quantity. */
@Composable
fun QuantityButton(icon: ImageVector, enabled: Boolean, onClick: () -> Unit) {
    OutlinedIconButton(onClick = onClick, enabled = enabled, shape = FSTheme.shapes.smallShape) {
        Icon(imageVector = icon, contentDescription = null)
    }
}
