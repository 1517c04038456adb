package com.obvavan.mobile.redesign.myStays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MyStaysFragment : Fragment() {

    private val navigation by inject<Navigation>()
    /**
     * Scoped to the hosting activity, so this instance is shared with other fragments there.
     */
    private val mainNavigationViewModel: MainNavigationFsViewModel by activityViewModel()
    private val navArgs: MyStaysFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition only when the fragment's view lifecycle is destroyed, not on a
        // mere detach, so Compose state survives transient detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { MyStays(navigation, mainNavigationViewModel, navArgs) }
    }

    companion object
}
