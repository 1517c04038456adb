package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/**
 * The two constructors differ only in parameter order, and that order picks caseId. (label,
 * onClick) gives 1, the search prompt. (onClick, label) gives 0, the padded button. Swapping the
 * arguments at a call site silently changes what is drawn.
 */
class ButtonContent : @Composable () -> Unit {
    @JvmField
    val caseId: Int

    @JvmField
    val label: String

    @JvmField
    val onClick: () -> Unit

    constructor(label: String, onClick: () -> Unit) {
        this.caseId = 1
        this.label = label
        this.onClick = onClick
    }

    constructor(onClick: () -> Unit, label: String) {
        this.caseId = 0
        this.onClick = onClick
        this.label = label
    }

    @Composable
    override fun invoke() {
        when (caseId) {
            0 -> {
                // buttonPadding is applied on both axes around the outer box, not inside the
                // button.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .padding(
                            horizontal = FSTheme.FSDimens.spacing.buttonPaddingX,
                            vertical = FSTheme.FSDimens.spacing.buttonPaddingX,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Button height comes from the theme's buttonHeight, not from its content.
                    // The same background/content pair fills both pairs of color slots, so the
                    // colors match in either state. The label reaches the button only through
                    // ButtonTextLambda3 case 1. The button is always enabled here.
                    Button(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth(1f).height(FSTheme.dimens.buttonHeight),
                        enabled = true,
                        shape = RoundedCornerShape(5),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                            contentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
                            disabledContainerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                            disabledContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
                        ),
                        elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp),
                        content = { ButtonTextLambda3(label, 1)(this) },
                    )
                }
            }

            else -> {
                // Case 1 draws no button of its own. It hands the same label and onClick to the
                // search view, filling the width.
                FSSearchView(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    title = label,
                    onSearch = onClick,
                )
            }
        }
    }
}
