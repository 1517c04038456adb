/*
 * Shows an in-room dining preference screen as Compose content inside a fragment. The property
 * code and confirmation number from the navigation arguments are passed to the Koin view model as
 * parameters. onCreate starts a session on the view model's repository for that property, which
 * the cast requires to be a DefaultInRoomDiningRepository. It also resets the cached order time to
 * 0. The view is a ComposeView that renders IrdPreferenceContentLambda for this fragment.
 */
package com.obvavan.mobile.features.ird.preference

import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.inroomdining.DefaultInRoomDiningRepository
import com.obvavan.inroomdining.providers.IrdProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class IrdPreferenceFragment : Fragment() {
    val navArgs: IrdPreferenceFragmentArgs by navArgs()

    /**
     * Koin creates this lazily on first access, which happens in onCreate; the arguments are read
     * from the fragment's bundle at that point, so a missing or null key fails there.
     */
    val viewModel: IrdPreferenceViewModel by viewModel {
        parametersOf(navArgs.propertyCode, navArgs.confirmationNumber)
    }
    val navigation: Navigation by inject()
    val cacheRepository: CacheRepository by inject()

    val backPressCallback = IrdPreferenceActionHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModel.inRoomDiningRepository as DefaultInRoomDiningRepository).startSession(
            "PROPERTY_CODE",
            navArgs.propertyCode,
            IrdProvider.OTALIO
        )
        // A new order starts as "earliest available" until the guest schedules a time.
        cacheRepository.irdChosenOrderTime = 0L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, not merely
            // until the view is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                IrdPreferenceContentLambda(this@IrdPreferenceFragment, 0).invoke(currentComposer, 0)
            }
        }
    }
}
