/*
 * Draws the logout button as a black, underlined text button inside the theme's small padding. It
 * uses bold medium body text with letter spacing widened to 2 sp.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSUnderlineButton

@Composable
fun LogoutButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // The text is uppercased here, so callers may pass it in any case.
    val buttonText = text.uppercase()

    FSUnderlineButton(
        modifier = modifier.padding(FSTheme.FSDimens.padding.small),
        text = buttonText,
        textStyle = FSTheme.FSTypography.bodyMediumBold.copy(
            letterSpacing = 2.sp
        ),
        color = Color.Black,
        onClick = { onClick() }
    )
}
