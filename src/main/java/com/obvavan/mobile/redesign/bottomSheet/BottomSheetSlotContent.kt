/*
 * Renders one slot of a bottom sheet from a loosely typed value whose meaning is chosen by an
 * integer kind. Calling the instance like a function emits either a full-width title or an icon
 * sized from the theme's dimens, inside whatever composable calls it.
 */
package com.obvavan.mobile.redesign.bottomSheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.theme.FSTheme
import java.util.Locale

// Kinds 0 and 1 show the value as an upper-cased full-width title, any other kind an optional icon resource.
class BottomSheetSlotContent(
    val value: Any?,
    val kind: Int,
) {

    @Composable
    operator fun invoke() {
        // For kinds 0 and 1 the value must be a non-null String, or the cast throws. For every
        // other kind it must be an Int resource id or null.
        when (kind) {
            0 -> {
                // Locale.ROOT keeps the upper-casing independent of the device language, so "home"
                // always becomes "HOME".
                val upper = (value as String).uppercase(Locale.ROOT)
                val style = FSTheme.FSTypography.titleMedium
                Text(
                    text = upper,
                    modifier = Modifier.fillMaxWidth(),
                    style = style,
                )
            }
            1 -> {
                val upper = (value as String).uppercase(Locale.ROOT)
                val style = FSTheme.FSTypography.titleMedium
                Text(
                    text = upper,
                    modifier = Modifier.fillMaxWidth(),
                    style = style,
                )
            }
            else -> {
                // A null value returns early and emits nothing. A non-null value that is not an
                // Int makes the cast throw.
                val resId = value as Int?
                resId ?: return
                Icon(
                    painter = painterResource(resId),
                    contentDescription = "LocalizedDescription",
                    modifier = Modifier.size(FSTheme.dimens.iconSize),
                )
            }
        }
    }
}
