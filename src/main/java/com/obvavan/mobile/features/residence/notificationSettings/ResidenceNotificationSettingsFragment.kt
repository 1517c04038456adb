/*
 * Shows the residence notification settings screen as Compose content hosted in a fragment. The
 * view model, injected navigation, text repository and navigation arguments are public so that a
 * callback object can act on them. Once the view exists, the fragment watches the view model's
 * collection state and shows an error or success bottom sheet. It then starts loading content for
 * the property and records a page view.
 */
package com.obvavan.mobile.features.residence.notificationSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.ErrorBottomSheet
import com.obvavan.mobile.widget.compose.showBottomSheetInFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceNotificationSettingsFragment : Fragment() {

    val viewModel: ResidenceNotificationSettingsViewModel by viewModel()
    val navigationLazy = inject<Navigation>()
    val textRepositoryLazy = inject<TextRepository>()
    val args by navArgs<ResidenceNotificationSettingsFragmentArgs>()
    /**
     * Key passed to trackPageView each time the view is created.
     */
    private val preferencesKey = "living_notification_preferences"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's, so the composition is released whenever the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ResidenceNotificationSettingsContentLambda(this@ResidenceNotificationSettingsFragment, 0)()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // distinctUntilChanged drops consecutive equal states, so one outcome opens one sheet;
        // observing with viewLifecycleOwner stops delivery once the view is gone.
        viewModel.collectionState
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { collectionState ->
                when (collectionState) {
                    // Retry closes the sheet first, then resubmits with the same arguments the
                    // save callback uses, so a new result can open a fresh sheet.
                    ResidenceNotificationSettingsViewModel.PreferenceCollectionState.Error ->
                        showBottomSheetInFragment { hideSheet ->
                            ErrorBottomSheet(
                                onCloseButtonClicked = hideSheet,
                                tryAgainClicked = {
                                    hideSheet()
                                    viewModel.updateNotificationPreference(args.propertyOwnedId, false)
                                },
                                useChatSettings = viewModel.isChatAvalable
                            )
                        }
                    ResidenceNotificationSettingsViewModel.PreferenceCollectionState.Success ->
                        showBottomSheetInFragment(content = `fragmentComposable-493245783`)
                    else -> {}
                }
            }
        // The observer is registered above before loading starts, so the states this load produces
        // reach the sheets.
        viewModel.loadContent(args.propertyOwnedId, args.propertyCode, false)
        viewModel.trackPageView(preferencesKey)
    }

}
