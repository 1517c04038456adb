package com.obvavan.mobile.redesign.legalandprivacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.features.deleteAccount.presentation.DeleteAccountBottomSheet

// Bottom sheet content; shows the restart popup when the user is no longer signed in
internal fun DeleteAccountSheetContent(fragment: LegalAndPrivacyFragment): @Composable (onCloseButtonClicked: () -> Unit) -> Unit =
    { onCloseButtonClicked ->
        fragment.viewModel.value.apply {
            // Remembered per fragment so recomposition reuses one callback instead of creating a
            // new one.
            val showRestartAppPopup = remember(fragment) { LegalAndPrivacyClickAction(fragment) }
            // Runs on each recomposition, so sign-in is checked again whenever the sheet
            // recomposes.
            considerForceSignOut(showRestartAppPopup)
            // closing the sheet checks again: after the deletion signed the user out, the restart popup shows
            DeleteAccountBottomSheet(onCloseButtonClicked = { considerForceSignOut(showRestartAppPopup); onCloseButtonClicked() })
        }
    }
