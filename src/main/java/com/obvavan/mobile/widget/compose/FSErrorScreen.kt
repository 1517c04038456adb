package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Full-screen error page: the error's icon, title and message, a retry button with the error's
 * button title, and a back arrow with the screen title (empty: none) above them.
 */
@Composable
fun FSErrorScreen(
    errorScreenData: ErrorScreenData,
    buttonClick: () -> Unit,
    navigateBack: () -> Unit,
    titleResourceId: String = "",
) = FSErrorScaffold(errorScreenData, buttonClick, navigateBack, titleResourceId)

/** The error page with the retry button's border colour and its loading state (a spinner instead of the title). */
@Composable
@JvmName("FSErrorScaffold")
fun FSErrorScaffold(
    errorScreenData: ErrorScreenData,
    buttonClick: () -> Unit,
    navigateBack: () -> Unit,
    titleResourceId: String = "",
    buttonBorderColor: Color = Color.Unspecified,
    isLoading: Boolean = false,
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
    ) {
        Column(Modifier.align(Alignment.TopStart).padding(FSTheme.FSDimens.padding.medium)) {
            IconButton(onClick = navigateBack) {
                Icon(painterResource(R.drawable.ic_back), contentDescription = "back")
            }
            if (titleResourceId.isNotEmpty()) {
                Text(titleResourceId, style = FSTheme.FSTypography.titleMedium)
            }
        }
        Column(
            Modifier.align(Alignment.Center).padding(FSTheme.FSDimens.padding.large),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(painterResource(errorScreenData.iconResId), contentDescription = null)
            Text(errorScreenData.title, style = FSTheme.FSTypography.titleMedium, textAlign = TextAlign.Center)
            Text(errorScreenData.message, style = FSTheme.FSTypography.bodyMediumRegular, textAlign = TextAlign.Center)
            Button(
                onClick = buttonClick,
                enabled = !isLoading,
                border = if (buttonBorderColor != Color.Unspecified) BorderStroke(1.dp, buttonBorderColor) else null
            ) {
                if (isLoading) CircularProgressIndicator(Modifier.size(20.dp)) else Text(errorScreenData.buttonTitle)
            }
        }
    }
}
