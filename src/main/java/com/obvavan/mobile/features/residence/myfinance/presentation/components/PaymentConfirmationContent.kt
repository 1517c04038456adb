package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.theme.FSTheme

@Composable
fun PaymentConfirmationContent(
    model: TransactionDetailsUiModel,
    content: UiMyFinanceInformationContent,
    modifier: Modifier,
    onBack: () -> Unit,
) {
    // Color.Unspecified falls back to the surface colour. The result goes only to the top bar,
    // while the scaffold container always uses the surface colour.
    val containerColor = if (model.containerColor == Color.Unspecified)
        FSTheme.colors.background.surface
    else model.containerColor
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopBarOrIconContent(model, onBack, containerColor)
        },
        bottomBar = {
            BottomBarContent(onBack, model)
        },
        containerColor = FSTheme.colors.background.surface,
        content = {
            TextSectionContent(model, content)
        }
    )
}
