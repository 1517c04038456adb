/*
 * Hosts the guest document screen as a Compose view inside a fragment. Koin builds the view model
 * from the navigation argument data, and the page gets it along with a callback holding this
 * fragment. System back presses navigate up.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.core.parameter.parametersOf

class GuestDocumentFragment : Fragment() {
    internal val navArgs by navArgs<GuestDocumentFragmentArgs>()
    /**
     * Lazy, so navArgs.data is read only on first access to viewModel, after the fragment's
     * arguments are set.
     */
    internal val viewModel by viewModel<GuestDocumentViewModel> { parametersOf(navArgs.data) }
    internal val navigation by inject<Navigation>()
    internal val actionCallback = GuestDocumentActionCallback(this)

    /**
     * The cast throws if Koin supplies another Navigation type, and requireView throws when no
     * view exists.
     */
    fun bindNavigation() { (navigation as ArchitectureComponentsNavigation).navigateUp(this.requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as owner, the handler is active only while the fragment is started
        // and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            bindNavigation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The page renders inside the theme with dark mode off, as the guest list does.
            setContent { ProvideFSThemeWithDarkMode(false) { GuestDocumentPage(viewModel = viewModel, callback = actionCallback) } }
        }
    }
}
