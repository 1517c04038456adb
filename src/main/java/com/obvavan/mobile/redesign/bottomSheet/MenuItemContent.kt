package com.obvavan.mobile.redesign.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobileapp.R

/**
 * Single menu rows of the bottom sheet, picked by their text key
 * [factoryName].
 */
@Composable
internal fun MenuItemContent(
    factoryName: String,
    texts: Map<String, String>,
    onNavigate: ActivityActionCallback,
) {
    // Any key not matched here draws nothing. A missing text shows as an empty label.
    when (factoryName) {
        "home" -> {
            DrawerMenuItem(
                label = texts["home"].orEmpty(),
                icon = R.drawable.ic_home_logo,
                onClick = remember(onNavigate) { HomeNavigationLambda(onNavigate, 1) },
            )
        }

        "settings" -> {
            DrawerMenuItem(
                label = texts["settings"].orEmpty(),
                icon = R.drawable.ic_settings,
                onClick = remember(onNavigate) { HomeNavigationLambda(onNavigate, 3) },
            )
        }

        "legalPrivacy" -> {
            ClickableLinkText(
                null,
                linkedText = AnnotatedString(texts["legalPrivacy"]?.uppercase().orEmpty()),
                onClick = remember(onNavigate) { HomeBottomSheetClickHandler(onNavigate, 1) },
            )
        }
    }
}
