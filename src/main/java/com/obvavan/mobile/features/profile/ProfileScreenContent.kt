/*
 * Renders a profile header in Compose, with the layout chosen by an integer variant. A caller
 * builds a ProfileScreenContent and then calls it like a composable function, which passes the
 * title and the back callback into whichever widget the variant selects.
 */
package com.obvavan.mobile.features.profile

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.redesign.legalandprivacy.NavItemRow
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import com.obvavan.mobileapp.R

/**
 * Profile header that picks one of several layouts by variant. Every layout shows the same title
 * and calls the same back or close callback.
 */
class ProfileScreenContent(
    val title: String?,
    val onBackClick: () -> Unit,
    val variant: Int
) {

    // The fourth argument is ignored; only the variant selects the content.
    constructor(
        title: String?,
        onBackClick: () -> Unit,
        ignored: Int,
        variant: Int
    ) : this(title, onBackClick, variant)

    /**
     * The invoke operator lets an instance be called as content() from inside another composable,
     * so it must only be called during composition.
     */
    @Composable
    operator fun invoke() {
        // Only 0 to 4 map to a named layout. Any other value, including negatives, falls through
        // to the else branch.
        when (variant) {
            0 -> ProfileTopBanner(text = title, onClose = onBackClick)
            // Row with 16dp horizontal padding, and its children are centred vertically.
            1 -> Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null title shows as empty text. weight(1f) gives the text all the remaining
                // width, which pushes the icon to the end of the row.
                Text(
                    text = title ?: "",
                    style = FSTheme.typography.linkText,
                    modifier = Modifier.weight(1f)
                )
                // The close icon is tinted white and carries a content description from string
                // resources. Tapping it calls the same onBackClick.
                IconButton(
                    onClick = onBackClick,
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_close_black),
                            contentDescription = stringResource(R.string.content_description_leave),
                            tint = FSTheme.colors.colorWhite
                        )
                    }
                )
            }
            // orEmpty() turns a null title into an empty name.
            2 -> NavItemRow(
                name = title.orEmpty(),
                onClick = onBackClick
            )
            // Variant 3 differs from variant 4 only in passing null as the third style argument
            // where 4 passes the primary text colour.
            3 -> FSTopAppBar(
                title = title,
                onNavigationClick = onBackClick,
                style = FSTopAppBarStyle.create(
                    FSTheme.customColorsPalette.colorSurfacePalette.page,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    null,
                    FSTheme.FSTypography.titleMedium
                )
            )
            // The else branch reuses this style but also passes the close drawable as
            // navigationIcon.
            4 -> FSTopAppBar(
                title = title,
                onNavigationClick = onBackClick,
                style = FSTopAppBarStyle.create(
                    FSTheme.customColorsPalette.colorSurfacePalette.page,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    FSTheme.FSTypography.titleMedium
                )
            )
            else -> FSTopAppBar(
                title = title,
                navigationIcon = R.drawable.ic_close_black,
                onNavigationClick = onBackClick,
                style = FSTopAppBarStyle.create(
                    FSTheme.customColorsPalette.colorSurfacePalette.page,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    FSTheme.FSTypography.titleMedium
                )
            )
        }
    }
}
