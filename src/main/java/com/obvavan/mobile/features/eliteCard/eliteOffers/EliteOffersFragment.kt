/*
 * Hosts the elite offers Compose UI in a fragment and asks its view model to load offers once the
 * view exists.
 */
package com.obvavan.mobile.features.eliteCard.eliteOffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.core.presentation.navigation.Navigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EliteOffersFragment : Fragment() {

    val viewModel: EliteOffersViewModel by viewModel()
    val navigation: Navigation by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view rather than the fragment, since
            // the view can be destroyed and recreated while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EliteOffersComposable(this@EliteOffersFragment, 0)()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack loads the offers again.
        viewModel.loadEliteOffers()
    }
}
