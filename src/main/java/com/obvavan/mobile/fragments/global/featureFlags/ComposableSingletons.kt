/*
 * Defines three fixed composables for the feature-flag screen: flag content built with five true
 * values, a one-line title, and a back-arrow icon. The title and icon both use the theme's inverse
 * heading text colour, so they match.
 */
package com.obvavan.mobile.fragments.global.featureFlags

import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.obvavan.mobile.theme.FSTheme

internal object ComposableSingletons {
    // Preview content with every flag enabled and no-op callbacks
    val `lambda-1` : @Composable () -> Unit = {
        FeatureFlagContentUI(true, true, true, true, true, object : FeatureFlagsCallbacks {
            override fun finish() {}

            override fun updateFlag(flag: String, value: Boolean) {}
        })
    }

    /**
     * maxLines = 1 with Ellipsis cuts a long title short with an ellipsis instead of wrapping it.
     */
    val `lambda-2` : @Composable () -> Unit = {
        Text(
            text = "Feature Flags",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading)
        )
    }

    /**
     * The tint matches the title colour so the icon and title look alike.
     */
    val `lambda-3` : @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Localized description",
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading
        )
    }

}
