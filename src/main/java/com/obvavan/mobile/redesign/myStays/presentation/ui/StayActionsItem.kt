/*
 * Draws the two call-to-action buttons for the success state, with labels read from the status
 * content and click handlers that forward to onEvent through VerificationEventCallback. The kind
 * value decides which numeric codes those handlers carry.
 */
package com.obvavan.mobile.redesign.myStays.presentation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.VerificationEventCallback
import com.obvavan.mobile.redesign.myStays.model.MyStaysEvent
import com.obvavan.mobile.redesign.myStays.model.MyStaysUiStatus

internal class StayActionsItem(
    val status: MyStaysUiStatus.Success,
    val onEvent: (MyStaysEvent) -> Unit,
    val kind:Int,
) {
    @Composable
    operator fun invoke() {

        val content = status.content

        // Kind 0 passes codes 14 and 8, and any other kind passes 9 and 10. Each remember is keyed
        // only on onEvent, so a later kind with the same onEvent keeps the callback built first.
        MyStaysCtaButtons(
            modifier = Modifier.fillMaxWidth(),
            confirmationLabel = content.addReservationCta,
            findLabel = content.bookStayCta,
            onConfirmationClick = remember(onEvent) { if (kind == 0) VerificationEventCallback(14, onEvent) else VerificationEventCallback(9, onEvent) } as () -> Unit,
            onFindClick = remember(onEvent) { if (kind == 0) VerificationEventCallback(8, onEvent) else VerificationEventCallback(10, onEvent) } as () -> Unit
        )

    }
}
