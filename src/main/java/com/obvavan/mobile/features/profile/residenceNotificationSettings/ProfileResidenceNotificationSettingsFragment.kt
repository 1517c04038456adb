/*
 * Hosts the profile area's residence notification settings screen in a ComposeView. The view model
 * and services come from Koin and the arguments from the navigation component. The callback and
 * the content reach them through this fragment's public properties. Once the view exists, the
 * fragment observes the collection state, asks the view model to load content for the owned
 * property and code, and records a page view.
 */
package com.obvavan.mobile.features.profile.residenceNotificationSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileResidenceNotificationSettingsFragment : Fragment() {

    val viewModel by viewModel<ResidenceNotificationSettingsViewModel>()
    val navigation by inject<Navigation>()
    val textRepository by inject<TextRepository>()
    /**
     * Parsed lazily by fromBundle on first access, so a missing or null argument throws when
     * onViewCreated first reads it.
     */
    val navArgs: ProfileResidenceNotificationSettingsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle rather than the fragment's, so it
        // is disposed whenever the view is destroyed, for example while the fragment sits on the
        // back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NotificationSettingsContentLambda(this@ProfileResidenceNotificationSettingsFragment, 0)()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.collectionState.distinctUntilChanged().observe(viewLifecycleOwner) {
            (it as? ResidenceNotificationSettingsViewModel.PreferenceCollectionState.Success)?.run {
            }
        }
        with(viewModel) {
            loadContent(
                ownedPropertyId = navArgs.propertyOwnedId,
                propertyCode = navArgs.propertyCode,
                forceRefresh = false
            )
            trackPageView("profile:residence:notification_settings")
        }
    }

    companion object
}
