/*
 * Builds three LazyColumn item bodies for the finance screen, each a lambda with a LazyItemScope
 * receiver that a list hands to item(content = ...), so nothing is drawn until the list composes
 * it. Each takes its label from an optional UiMyFinanceInformationContent, so missing content
 * shows empty text rather than failing. Each passes the caller's onClick through unchanged. None
 * keeps state: colours, type and sizes are read from FSTheme when the item composes.
 */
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
 * Returns an item body for a LazyColumn rather than drawing anything itself: the "other ways to
 * pay" link. A null content shows an empty label.
 */
fun MyFinanceActionItem(
    content: UiMyFinanceInformationContent?,
    onClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Arguments here are positional, so they depend on the order of FSUnderlinedTextButton's
        // parameters. Reordering or inserting a parameter there would silently change what the
        // numbers and the boolean mean. The surrounding Box only centres the link across the full
        // width.
        FSUnderlinedTextButton(
            Modifier,
            content?.otherWaysToPay.orEmpty().uppercase(),
            FSTheme.FSTypography.labelLargeBold,
            FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            3f,
            0f,
            0f,
            true,
            onClick
        )
    }
}

/**
 * Footer counterpart of the action item: "manage payment methods". A null content gives an empty
 * label, shown uppercased.
 */
fun MyFinanceFooterItem(
    content: UiMyFinanceInformationContent?,
    onClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    FSTextIconButton(
        model = FSTextIconButtonUiModel(
            text = content?.managePaymentMethods.orEmpty().uppercase(),
            textStyle = FSTheme.FSTypography.labelLargeBold,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        ),
        Modifier,
        onClick = onClick
    )
}

/**
 * Outlined "add payment method" button. Unlike the two builders above, onClick comes first here,
 * so positional callers must watch the order. RoundedCornerShape(5) is the percent overload, so a
 * 48dp-tall button would get corners of about 2.4dp. The border uses the same colour as the text.
 * Content padding is only horizontal, so FSTheme.dimens.buttonHeight alone sets the height.
 */
fun MyFinanceActionCardItem(
    onClick: () -> Unit,
    content: UiMyFinanceInformationContent?
): @Composable LazyItemScope.() -> Unit = {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = 0.dp)
            .height(FSTheme.dimens.buttonHeight),
        shape = RoundedCornerShape(5),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
            contentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        ),
        border = BorderStroke(
            FSTheme.dimens.borderWidth,
            FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        ),
        contentPadding = PaddingValues(
            start = FSTheme.FSDimens.padding.medium,
            end = FSTheme.FSDimens.padding.medium
        )
    ) {
        // This label is not uppercased, unlike the other two. With null content the button stays
        // clickable but shows no text.
        Text(text = content?.addPaymentMethodCta.orEmpty())
    }
}
