package com.obvavan.mobile.features.burger.presentation

import androidx.compose.runtime.Composable
import com.obvavan.mobile.features.deleteAccount.presentation.DeleteAccountBottomSheet

@Composable
internal fun BurgerDeleteAccountSheet(onCloseButtonClicked: () -> Unit) {

    // Keeps the default modifier and forwards only the close callback.
    DeleteAccountBottomSheet(onCloseButtonClicked = onCloseButtonClicked)
}
