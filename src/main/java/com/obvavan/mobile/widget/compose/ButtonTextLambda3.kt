/*
 * Renders a nullable label as one of three Text styles chosen by caseIndex, and ignores the invoke
 * argument p1. Cases 0 and 1 force the text non-null with !!, so a null label throws there, while
 * the caption case shows an empty string instead.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import java.util.Locale

// Button labels and the animated helper text; caseIndex picks the body.
class ButtonTextLambda3(
    private val text: String?,
    private val caseIndex: Int
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?): Unit = when (caseIndex) {
        0 -> run {
            // Locale.ROOT keeps uppercasing the same on every device locale, e.g. "ok" always
            // becomes "OK".
            Text(text = text!!.uppercase(Locale.ROOT), style = FSTheme.typography.labelLarge)
        }

        1 -> run {
            Text(
                text = text!!,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
                style = FSTheme.FSTypography.labelLargeBold
            )
        }

        else -> run {
            Text(
                text = text ?: "",
                modifier = Modifier.padding(top = 4.dp),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                style = FSTheme.FSTypography.captionMedium
            )
        }
    }

}
