/*
 * Draws one padded row that holds a message and, when enabled, a tappable close icon that calls
 * onCloseClick. The padding, the gap and both colors come from constructor fields. The colors
 * arrive as raw Long bits and are rebuilt into Compose Color values. The message box takes all the
 * width that the icon and the gap leave.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * titleColor and closeIconTint hold packed Color bits; toULong reinterprets them without changing
 * them, so a value taken from Color.value.toLong() round-trips.
 */
class CardContent(
    @JvmField val horizontalPadding: Float, @JvmField
    val verticalPadding: Float, @JvmField
    val spacing: Float, @JvmField
    val showCloseIcon: Boolean, @JvmField val onCloseClick: () -> Unit, @JvmField
    val closeIconTint: Long, @JvmField
    val titleColor: Long, @JvmField
    val message: String
) : @Composable (Any?) -> Unit {
    /**
     * The argument is never read.
     */
    @Composable
    override fun invoke(p1: Any?) {
        // spacedBy adds space only between children, so a hidden icon leaves no gap; with spacing
        // 8 and the icon shown, the text box gets the inner width minus 26dp.
        Row(
            modifier = Modifier.padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) measures this box after the icon, so a long message wraps instead of
            // pushing the icon out of the row.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth(1f),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Letter spacing scales with font size: at 14sp, 0.72em comes to about 10sp. A
                // maxLines of Int.MAX_VALUE lets the message wrap onto as many lines as it needs.
                Text(
                    text = message,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                    maxLines = Int.MAX_VALUE,
                    style = FSTheme.FSTypography.bodyMediumRegular.copy(
                        color = Color(titleColor.toULong()),
                        letterSpacing = 0.72.em,
                    ),
                )
            }
            // The icon is the row's second child, not part of the box.
            if (showCloseIcon) {
                // Remembers the click action until onCloseClick changes
                val clickAction = remember(onCloseClick) { DelegatingAction(9, onCloseClick) }
                // "Close Icon" is the text accessibility services read for the icon.
                Icon(
                    painter = painterResource(R.drawable.ic_close_black),
                    contentDescription = "Close Icon",
                    modifier = Modifier.size(18.dp).clickable(onClick = clickAction as () -> Unit),
                    tint = Color(closeIconTint.toULong()),
                )
            }
        }
    }
}
