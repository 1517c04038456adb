/*
 * Hosts the search screen as Compose content inside a fragment. Its dependencies come from Koin;
 * the main navigation view model is shared at activity scope. `onCreateView` hands them, plus a
 * callback bound to this fragment, to `SearchComposeContent`. `onViewCreated` then marks the
 * screen as visited and records a screen view.
 */
package com.obvavan.mobile.redesign.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationFsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SearchScreenFragment : Fragment() {
    /**
     * Resolved lazily through Koin on first access; the action callback also reaches it through
     * this property.
     */
    val searchViewModel: SearchViewModel by inject()
    /**
     * Scoped to the host activity, so every fragment of that activity sees the same instance.
     */
    val mainNavigationViewModel: MainNavigationFsViewModel by activityViewModel()
    val navigation: Navigation by inject()
    val textRepository: TextRepository by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // ComposeView detaches, so it ends together with the view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            SearchComposeContent(
                searchViewModel = searchViewModel,
                mainNavigationViewModel = mainNavigationViewModel,
                navigation = navigation,
                textRepository = textRepository,
                actionCallback = SearchScreenActionCallback(this@SearchScreenFragment),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including a return from the back stack, so the visit flag
        // and the tracking call below can repeat for one fragment.
        searchViewModel.setVisitedSearchScreen()
        // Track the search screen view
        searchViewModel.analyticsManager.trackScreenWithMap(
            "global_search",
            hashMapOf("site_section" to "search"),
        )
    }
}
