/*
 * Fragment that shows the amenity list as Compose content inside a ComposeView. It reads its
 * navigation arguments and gets its view model from Koin, using parameters built by
 * AmenityListActionFunction. It also injects Navigation. The composition itself is produced by
 * AmenityListContentFunction, which receives the fragment.
 */
package com.obvavan.mobile.features.amenitiesRequest.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.runtime.currentComposer
import org.koin.core.parameter.ParametersHolder

class AmenityListFragment : Fragment() {
    private val navArgs by navArgs<AmenityListFragmentArgs>()
    val viewModel: AmenityListViewModel by viewModel<AmenityListViewModel> {
        // This factory runs when the view model is first created. Its result is cast to
        // ParametersHolder, so it must return one or the cast throws.
        AmenityListActionFunction(this, 2).invoke() as ParametersHolder
    }
    val navigation: Navigation by inject()
    val stateCallback = AmenityListActionHandler(this)
    /**
     * args exposes the lazily read navArgs. The first read parses the fragment's arguments Bundle
     * and throws if a required argument is missing.
     */
    val args: AmenityListFragmentArgs
        get() = navArgs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so it does
        // not outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AmenityListContentFunction(this@AmenityListFragment, 0).invoke(currentComposer, 0)
        }
    }
}
