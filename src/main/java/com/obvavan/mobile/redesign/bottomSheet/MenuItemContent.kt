/*
 * Renders one fixed menu row picked by a text key: home and settings become icon rows, legal
 * privacy becomes an uppercased link, and each click goes through the given callback.
 */
package com.obvavan.mobile.redesign.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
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
    // A key outside these three cases emits nothing, and a key missing from texts shows an empty
    // label through orEmpty.
    when (factoryName) {
        "home" -> {
            // remember keyed on onNavigate keeps the same click lambda across recompositions and
            // builds a new one only when the callback changes.
            DrawerMenuItem(
                text = texts["home"].orEmpty(),
                menuIcon = R.drawable.ic_home_logo,
                closeDrawer = remember(onNavigate) { { HomeNavigationLambda(onNavigate, 1).invoke() } },
            )
        }

        "settings" -> {
            DrawerMenuItem(
                text = texts["settings"].orEmpty(),
                menuIcon = R.drawable.ic_settings,
                closeDrawer = remember(onNavigate) { { HomeNavigationLambda(onNavigate, 3).invoke() } },
            )
        }

        "legalPrivacy" -> {
            ClickableLinkText(
                Modifier,
                text = AnnotatedString(texts["legalPrivacy"]?.uppercase().orEmpty()),
                onClick = remember(onNavigate) { { offset: Int -> HomeBottomSheetClickHandler(onNavigate, 1).invoke(offset) } },
            )
        }
    }
}
