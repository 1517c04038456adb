@file:OptIn(ExperimentalMaterial3Api::class)

package com.obvavan.mobile.widget.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/**
 * A dropdown field: its label, the field showing the selected option (or the placeholder as a
 * floating label) and the option menu, then the error message.
 */
data class FSDropdownFieldUiModel(
    val id: String = "",
    val label: String? = null,
    val options: List<String?>,
    val selectedOption: String? = null,
    val placeholder: String? = null,
    val isRequired: Boolean = false,
    val errorMessage: String? = null,
    val isEnabled: Boolean = true,
)

@Composable
fun FSDropdownField(
    uiModel: FSDropdownFieldUiModel,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val expanded = remember { mutableStateOf(false) }
    val focused = remember { mutableStateOf(false) }
    val value = remember(uiModel.selectedOption) { mutableStateOf(uiModel.selectedOption.orEmpty()) }
    val selected = focused.value || expanded.value
    val raised = selected || value.value.isNotEmpty()
    val labelOffset = animateDpAsState(if (raised) (-28).dp else 0.dp, label = "labelOffset")
    val labelAlpha = animateFloatAsState(if (raised) 1f else 0.6f, label = "labelAlpha")
    val borderColor = when {
        uiModel.errorMessage != null -> FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary
        selected -> FSTheme.customColorsPalette.colorSurfacePalette.accent
        else -> FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
    }
    Column(modifier = modifier) {
        uiModel.label?.let { label ->
            Text(
                text = label,
                style = FSTheme.FSTypography.labelLargeBold,
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.small),
            )
        }
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { if (uiModel.isEnabled) expanded.value = it },
        ) {
            DropdownFieldContent(
                textColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                containerColor = borderColor,
                selected = selected,
                value = value.value,
                labelOffsetState = labelOffset,
                labelAlphaState = labelAlpha,
                hint = uiModel.placeholder.orEmpty(),
                labelStyle = FSTheme.FSTypography.captionMedium,
                focusState = focused,
                expandedState = expanded,
                model = uiModel,
                onSelect = { index ->
                    value.value = uiModel.options[index].orEmpty()
                    onValueChange(value.value)
                },
            )(this)
        }
        uiModel.errorMessage?.let { message ->
            Text(
                text = message,
                color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary,
                style = FSTheme.FSTypography.captionMedium,
                modifier = Modifier.padding(top = FSTheme.FSDimens.padding.xSmall),
            )
        }
    }
}
