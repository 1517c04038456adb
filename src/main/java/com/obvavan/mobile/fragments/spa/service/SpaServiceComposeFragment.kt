/*
 * Hosts the spa service screen as a Compose page inside a fragment. The page gets a view model
 * built from the navigation arguments and a callback that routes its actions back through this
 * fragment. args, viewModel and navigation are lazy, so each is resolved only on first use, when
 * the page composes or an action arrives.
 */
package com.obvavan.mobile.fragments.spa.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SpaServiceComposeFragment : Fragment() {

    val args by navArgs<SpaServiceComposeFragmentArgs>()
    /**
     * Koin hands these three values over by position, so their order must match the order the view
     * model's definition expects.
     */
    internal val viewModel: SpaServiceViewModel by viewModel {
        parametersOf(
            args.propertyCode,
            args.spaService,
            args.departmentType
        )
    }

    val navigation by inject<Navigation>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposing the composition with the view tree lifecycle stops it from outliving the
        // fragment's view, which is destroyed before the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ProvideFSThemeWithDarkMode(false) {
                SpaServicePage(
                    viewModel = viewModel,
                    callback = SpaServiceActionCallback(this@SpaServiceComposeFragment),
                )
            }
        }
    }
}
