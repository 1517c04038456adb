/*
 * Shows the folio screen in Compose: navigation arguments feed a Koin-built FolioViewModel, and
 * FolioPage renders it with a FolioActionCallback bound to this fragment.
 */
package com.obvavan.mobile.redesign.folio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

class FolioFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments through FolioFragmentArgs.fromBundle, which throws
     * if either value is missing.
     */
    val navArgs: FolioFragmentArgs by navArgs()
    /**
     * Koin receives confirmationNumber before propertyCode, the reverse of the order
     * FolioFragmentArgs declares them.
     */
    internal val viewModel by viewModel<FolioViewModel> {
        parametersOf(
            navArgs.confirmationNumber, navArgs.propertyCode
        )
    }
    internal val navigation by inject<Navigation>()
    internal val navigationAction: FolioActionCallback = FolioActionCallback(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it ends
            // with the fragment's view rather than the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ProvideFSThemeWithDarkMode {
                    FolioPage(viewModel, navigationAction)
                }


            }
        }

    }

    private fun onBackButton() {
        findNavController().navigateUp()
    }
}
