package com.obvavan.mobile.features.deleteAccount.presentation.navigation

import androidx.compose.runtime.Composable
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.phoneOrSmsTags

/**
 * Re-entry point for a composable. Variant 0 redraws the delete-account nav host and needs a
 * Function0 argument; any other value redraws the phone-or-SMS tags and needs a List.
 */
class DeleteAccountComposeLambda(
    @JvmField val changed: Int,
    @JvmField val variant: Int,
    @JvmField val argument: Any,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> DeleteAccountNavHost(argument as () -> Unit)
            else -> phoneOrSmsTags(argument as List<String>)
        }
    }
}
