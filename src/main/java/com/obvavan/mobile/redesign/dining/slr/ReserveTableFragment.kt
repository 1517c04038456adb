/*
 * Shows the table-reservation UI as Compose content inside a bottom sheet dialog fragment.
 * onCreateView returns a ComposeView that renders ReserveTableFragmentContent. That content reads
 * the navigation arguments and passes them, with six remembered callbacks, to
 * ReserveTableBottomSheet. The composable is wrapped in ProvideFSThemeWithDarkMode with false as
 * its argument.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.android.ext.android.inject

class ReserveTableFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This strategy disposes the composition when the view tree's lifecycle owner is
            // destroyed. The content is therefore released together with the fragment's view and
            // built again on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ReserveTableFragmentContent()
            }
        }
    }

    @Composable
    fun ReserveTableFragmentContent() {
        ProvideFSThemeWithDarkMode(false) {
            // The callbacks are remembered and only recreated when the fragment instance changes.
            val fragment = this
            // A missing propertyCode or restaurantId reaches the sheet as an empty string rather
            // than null. Each callback lambda discards the result of invoke and returns Unit,
            // which gives it the function type the parameter expects.
            ReserveTableBottomSheet(
                navArgs.propertyCode ?: "",
                navArgs.restaurantId ?: "",
                navArgs.isEdit,
                remember(fragment) { ReserveTableActions(fragment, 4) },
                remember(fragment) { { code: String -> ReserveTableActionLambda3(fragment, 0).invoke(code); Unit } },
                remember(fragment) { { phone: String -> ReserveTableActionLambda3(fragment, 1).invoke(phone); Unit } },
                remember(fragment) { { link: String -> ReserveTableActionLambda3(fragment, 2).invoke(link); Unit } },
                remember(fragment) { { code: String, zone: String, iris: String -> ReserveTableComposableLambda(fragment, 0).invoke(code, zone, iris); Unit } },
                remember(fragment) { { restaurant: Any -> ReserveTableActionLambda3(fragment, 3).invoke(restaurant); Unit } },
            )
        }
    }

    /**
     * Koin resolves Navigation lazily, on first access. navArgs() also builds its value lazily,
     * from the fragment's arguments Bundle, and throws if the fragment has no arguments.
     */
    val navigation: Navigation by inject()
    val navArgs: ReserveTableFragmentArgs by navArgs()

}
