package com.obvavan.mobile.features.residence.emergencyCommunications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommPhoneViewModel
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsNavHost
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsViewModel
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.androidx.compose.koinViewModel

/**
 * Compose content for the fragment. Kind 0 builds a kind 1 instance for the same fragment and
 * hosts it inside the theme, so the two kinds are always used as a pair.
 */
class EmergencyCommunicationsContent(
    // 0: themed wrapper, otherwise: the navigation host content
    @JvmField val fragment: EmergencyCommunicationsFragment,
    @JvmField val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            // Dark mode is passed as false, so this screen does not follow the system dark
            // theme.
            0 -> ProvideFSThemeWithDarkMode(false) {
                EmergencyCommunicationsContent(fragment, 1)()
            }
            else -> {
                // Both view models come from the composition's ViewModelStoreOwner, which throws
                // IllegalStateException when none is provided.
                val emergencyCommunicationsViewModel: EmergencyCommunicationsViewModel = koinViewModel()
                val emCommPhoneViewModel: EmCommPhoneViewModel = koinViewModel()
                // Each fragment argument falls back to an empty string when the bundle
                // or the key is absent, so the nav host never receives null.
                val arguments = fragment.arguments
                val propertyCode = arguments?.getString("propertyCode") ?: ""
                val propertyOwnedId = arguments?.getString("propertyOwnedId") ?: ""
                val propertyType = arguments?.getString("propertyType") ?: ""
                // The close callback captures the fragment, so it is rebuilt when the
                // fragment instance changes.
                val onOuterBack = remember(fragment) { { fragment.findNavController().popBackStack(); Unit } }
                // The three strings go in the order code, owned id, type. They are all
                // Strings, so swapping two of them would still compile.
                EmergencyCommunicationsNavHost(
                    propertyCode,
                    propertyOwnedId,
                    propertyType,
                    emergencyCommunicationsViewModel,
                    emCommPhoneViewModel,
                    onOuterBack
                )
            }
        }
    }
}
