/*
 * Shows the My Stays UI as Compose content inside a fragment. The fragment holds three values: a
 * Koin-injected Navigation, an activity-scoped MainNavigationFsViewModel and its typed navigation
 * arguments. It passes itself to MyStaysContentLambda, which builds the content.
 */
package com.obvavan.mobile.redesign.myStays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MyStaysFragment : Fragment() {

    val navigation by inject<Navigation>()
    /**
     * Scoped to the host activity, so fragments of the same activity share this instance.
     */
    internal val mainNavigationViewModel: MainNavigationFsViewModel by activityViewModel()
    internal val navArgs: MyStaysFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // fragment itself is.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { MyStaysContentLambda(this@MyStaysFragment, 0)() }
    }

    companion object
}
