/*
 * Draws the reservation screen's underlined cancel button. Its label comes from the fragment's
 * text repository, and clicks go to a cancel-dialog action built from the fragment.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSUnderlineButton

class CancelButtonContent(
    private val fragment: ReservationInfoFragment
) {
    @Composable
    fun Content() {
        val modifier = Modifier.padding(vertical = FSTheme.FSDimens.padding.small)
        // The label is the "reservationDetail" group's "cancelCTA" text, upper-cased before
        // display; with the 2 sp letter spacing this sets the button's look.
        val text = fragment.textRepository
            .getText("reservationDetail", "cancelCTA")
            .uppercase()
        val textStyle = FSTheme.typography.labelLarge.copy(
            letterSpacing = 2.sp
        )
        val contentColor = Color.Black
        // The click action is remembered and only recreated when the fragment changes.
        val callback = remember(fragment) {
            ReservationInfoCancelDialogAction(fragment, 1)
        }
        FSUnderlineButton(
            modifier = modifier,
            text = text,
            textStyle = textStyle,
            color = contentColor,
            onClick = { callback.invoke() }
        )
    }
}
