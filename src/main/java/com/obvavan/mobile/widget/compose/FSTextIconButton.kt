/*
 * Draws a tappable row of text followed by a right-arrow icon. The text content, color and
 * optional style come from an FSTextIconButtonUiModel, and the spacing comes from the theme.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun FSTextIconButton(
    model: FSTextIconButtonUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // A null textStyle in the model falls back to the theme's labelLargeBold.
    val textStyle = model.textStyle ?: FSTheme.FSTypography.labelLargeBold
    // One color serves as both text color and icon tint, so the two always match.
    val colorPrimary = model.color
    val gSpacing = FSTheme.FSDimens.spacing.buttonInlineIcon

    // The click handler sits on the whole row, so taps on either the text or the icon call
    // onClick.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Long text wraps to at most two lines and is then ellipsized.
        Text(
            text = model.text,
            color = colorPrimary,
            style = textStyle,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // The start padding taken from the theme's buttonInlineIcon spacing sets the gap between
        // the text and the arrow.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_black),
            contentDescription = "Chevron icon",
            modifier = Modifier.padding(start = gSpacing),
            tint = colorPrimary,
        )
    }
}
