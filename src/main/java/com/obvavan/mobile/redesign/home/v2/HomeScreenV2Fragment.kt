/*
 * Hosts the redesigned home screen as a Compose view inside a fragment, with a navigation
 * coordinator and a text repository resolved lazily through Koin on first access.
 */
package com.obvavan.mobile.redesign.home.v2

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.home.v2.navigation.HomeNavigationCoordinator
import org.koin.android.ext.android.inject

class HomeScreenV2Fragment : Fragment() {

    val navigationCoordinator: HomeNavigationCoordinator by inject()
    val textRepository: TextRepository by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle owner, so it is released
        // when the fragment's view is destroyed rather than the fragment itself.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            HomeScreenV2Content(this@HomeScreenV2Fragment, 0).invoke(currentComposer, 0)
        }
    }

    companion object
}
