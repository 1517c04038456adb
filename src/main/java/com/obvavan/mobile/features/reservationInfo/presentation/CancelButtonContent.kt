package com.obvavan.mobile.features.reservationInfo.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSUnderlineButton

class CancelButtonContent(
    private val fragment: ReservationInfoFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the caller reports no changed inputs and the composer allows skipping, the previous
        // output of this group is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(vertical = FSTheme.fsDimens.spacing.buttonVerticalPadding)
            val text = fragment.textRepository
                .getText("reservationDetail", "cancelCTA")
                .uppercase()
            val textStyle = FSTheme.typography.labelLarge.copy(
                letterSpacing = 2.sp
            )
            val contentColor = Color.b_3
            // The click action is remembered and only recreated when the fragment changes.
            val fragmentChanged = composer.changed(fragment)
            // On first composition the slot holds Composer.Empty, so the action is created once
            // and reused across recompositions.
            var callback = composer.rememberedValue()
            if (fragmentChanged || callback === Composer.Empty) {
                callback = ReservationInfoCancelDialogAction(
                    fragment = fragment,
                    mode = 1
                )
                composer.updateRememberedValue(callback)
            }
            // The remembered slot is untyped, so it is cast back to the click callback.
            @Suppress("UNCHECKED_CAST")
            FSUnderlineButton(
                modifier = modifier,
                text = text,
                textStyle = textStyle,
                contentColor = contentColor,
                callback = callback as () -> Unit
            )
        }
    }
}
