/*
 * Draws a divider over a tappable header row holding an optional icon (or an equal 20dp gap) and a
 * title; each tap flips a remembered flag, and while it is true the description appears below in a
 * platform TextView hosted through AndroidView. The flag lives only in this composable, so callers
 * cannot open or close it from outside. The theme colour is read during composition and passed to
 * the view's factory and update lambdas as an ARGB int.
 */
package com.obvavan.mobile.theme

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun ExpandableDetail(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    @DrawableRes icon: Int?,
    style: TextStyle = FSTheme.FSTypography.labelSmallBold,
) {
    // remember keeps the flag across recompositions, starting collapsed, but it is not saved
    // state, so it resets when the composable leaves composition or the activity is recreated.
    val expanded = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
        )
        // clickable comes before padding, so the tappable area includes the vertical padding and
        // not just the icon and title.
        Row(
            modifier = Modifier
                .clickable { expanded.value = !expanded.value }
                .padding(vertical = FSTheme.FSDimens.padding.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "navigation link icon",
                    modifier = Modifier.size(20.dp),
                )
            } else {
                // The spacer matches the icon's 20dp, so titles stay aligned whether or not a row
                // has an icon.
                Spacer(modifier = Modifier.width(20.dp))
            }

            // weight(1f) gives the title all width left after the icon or spacer and its own
            // horizontal padding.
            Text(
                modifier = Modifier
                    .padding(horizontal = FSTheme.FSDimens.spacing.stackS)
                    .weight(1f),
                text = title,
                style = style,
            )
            Crossfade(targetState = expanded.value) {}
        }
        // Converted here because the FSTheme getters are composable and cannot be called inside
        // the factory or update lambdas, and TextView.setTextColor takes an int.
        val textColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary.toArgb()
        // When collapsed, the AndroidView leaves composition and its TextView is released, so each
        // expand runs the factory again.
        if (expanded.value) {
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = FSTheme.FSDimens.padding.large),
                factory = { context ->
                    TextView(context).apply {
                        // Text and colour are set when the factory builds the view and on each update.
                        text = description
                        setTextColor(textColor)
                    }
                },
                update = { view ->
                    view.text = description
                    view.setTextColor(textColor)
                },
            )
        }
    }
}
