/*
 * Builds a full-screen payment result screen from a TransactionDetailsUiModel.
 * PaymentConfirmationContent sets up a Scaffold with a top bar and a sticky bottom button, and
 * passes the Scaffold's inner padding to PaymentConfirmationBody. The body lays out the result
 * icon, title, message and optional transaction details in a scrolling column. The model supplies
 * the strings, icons and the optional bar color, while UiMyFinanceInformationContent is only
 * handed on to TransactionDetailsSection.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.widget.compose.FSButton
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import com.obvavan.mobileapp.R

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.theme.FSTheme

@Composable
fun PaymentConfirmationContent(
    model: TransactionDetailsUiModel,
    content: UiMyFinanceInformationContent,
    modifier: Modifier,
    onBack: () -> Unit,
) {
    // Color.Unspecified in the model means the theme's base surface color is used instead. That is
    // also the Scaffold's container color, so without a model color the top bar matches the page.
    val containerColor = if (model.containerColor == Color.Unspecified)
        FSTheme.customColorsPalette.colorSurfacePalette.base
    else model.containerColor
    // Both the close icon in the top bar and the sticky bottom button call onBack, so dismissing
    // and confirming reach the caller the same way.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            // Close on the left, the model's action icon on the right.
            FSTopAppBar(
                navigationIcon = R.drawable.ic_close,
                actionIcon = model.actionIcon,
                onNavigationClick = onBack,
                showAction = true,
                style = FSTopAppBarStyle.create(
                    containerColor,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                )
            )
        },
        bottomBar = {
            BottomBarContent(onBack, model)
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
        content = { padding ->
            PaymentConfirmationBody(model, content, padding)
        }
    )
}

/**
 * The result icon, title and message, then the transaction details when the model has them.
 */
@Composable
private fun PaymentConfirmationBody(
    model: TransactionDetailsUiModel,
    content: UiMyFinanceInformationContent,
    padding: PaddingValues,
) {
    // Modifier order matters here. The Scaffold padding comes first so the content clears both
    // bars, then scrolling, then the horizontal margin, which applies inside the scrolled area.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.stackXl))
        // The tint is left unspecified so the drawable keeps its own colors. The icon has no
        // content description, leaving the title and message below to carry the meaning.
        Icon(
            painter = painterResource(model.iconResId),
            contentDescription = null,
            modifier = Modifier.size(FSTheme.dimens.progressSize),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.stackL))
        Text(
            text = model.title,
            style = FSTheme.FSTypography.headlineMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.stackM))
        Text(
            text = model.message,
            style = FSTheme.FSTypography.bodyMediumRegular,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            textAlign = TextAlign.Center
        )
        // The section margin and details appear only when transactionDetail is non-null; otherwise
        // the column ends after the message.
        model.transactionDetail?.let { detail ->
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
            TransactionDetailsSection(detail, content, Modifier)
        }
    }
}

/**
 * The sticky call to action: it closes the confirmation.
 */
@Composable
private fun BottomBarContent(onBack: () -> Unit, model: TransactionDetailsUiModel) {
    // fillMaxWidth is applied before padding, so the button is inset by the screen margin on every
    // side.
    FSButton(
        text = model.stickyCtaText,
        onClick = onBack,
        modifier = Modifier
            .fillMaxWidth()
            .padding(FSTheme.dimens.baseScreenHorizontalMargin),
        contentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading
    )
}
