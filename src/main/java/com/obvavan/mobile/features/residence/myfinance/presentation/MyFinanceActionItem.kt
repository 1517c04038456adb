package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTextIconButton
import com.obvavan.mobile.widget.compose.FSTextIconButtonUiModel
import com.obvavan.mobile.widget.compose.FSUnderlinedTextButton

/**
 * Returns an item body for a LazyColumn rather than drawing anything itself. A null content or a
 * null actionLabel shows an empty, uppercased label.
 */
fun MyFinanceActionItem(
    content: UiMyFinanceInformationContent?,
    onClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Arguments are passed by position, so their order must match FSUnderlinedTextButton's
        // parameter list exactly.
        FSUnderlinedTextButton(
            null,
            content?.actionLabel.orEmpty().uppercase(),
            FSTheme.fsTypography.buttonLabel,
            FSTheme.colorsPalette.interactiveTextColors.primary,
            3,
            0,
            0f,
            false,
            onClick
        )
    }
}

/**
 * Footer counterpart of the action item. A null content or a null footerLabel gives an empty
 * label, shown uppercased.
 */
fun MyFinanceFooterItem(
    content: UiMyFinanceInformationContent?,
    onClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    FSTextIconButton(
        model = FSTextIconButtonUiModel(
            text = content?.footerLabel.orEmpty().uppercase(),
            style = FSTheme.fsTypography.buttonLabel,
            color = FSTheme.colorsPalette.interactiveTextColors.primary
        ),
        null,
        onClick = onClick
    )
}

/**
 * The parameter order here is (onClick, content), the reverse of the two builders above, so
 * positional callers must not swap them.
 */
fun MyFinanceActionCardItem(
    onClick: () -> Unit,
    content: UiMyFinanceInformationContent?
): @Composable LazyItemScope.() -> Unit = {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = 0.dp)
            .height(FSTheme.dimens.sizes.buttonHeight),
        shape = RoundedCornerShape(5),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = FSTheme.colorsPalette.backgroundColors.surface,
            contentColor = FSTheme.colorsPalette.interactiveTextColors.primary
        ),
        border = BorderStroke(
            FSTheme.dimens.sizes.borderWidth,
            FSTheme.colorsPalette.interactiveTextColors.primary
        ),
        contentPadding = PaddingValues(
            start = FSTheme.dimens.sizes.horizontal_1,
            end = FSTheme.dimens.sizes.horizontal_1
        )
    ) {
        // Unlike the other two builders, this label is shown as given, not uppercased.
        Text(text = content?.actionLabel.orEmpty())
    }
}
