/*
 * Shows the confirmation screen after the pre-arrival form is submitted. It renders a Compose
 * screen filled with localized texts and sends one analytics event each time its view is created.
 * The view model is scoped to the hosting activity, so the user, reservation and top bar state
 * come from the earlier form steps. Button actions go to the action callback. The system back
 * button finishes the activity instead of returning to the submitted form.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormViewModel
import com.obvavan.mobile.widget.compose.FsTopBarWithProgressStyle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PreArrivalFormSuccessFragment : Fragment() {

    internal val textRepository: TextRepository by inject()
    val navigation: Navigation by inject()
    /**
     * Scoped to the activity rather than this fragment, so the values read for analytics and the
     * top bar are the ones the form steps already set.
     */
    private val viewModel: PreArrivalFormViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each text is looked up by section and key inside the content lambda, so a
                // recomposition reads it again from the repository.
                PreArrivalFormSuccessScreen(
                    uiModel = UiPreArrivalFormSuccessModel(
                        title = textRepository.getText("preArrival", "submissionSuccess"),
                        description = textRepository.getText("preArrival", "successMessage"),
                        viewArrivalDetail = textRepository.getText("preArrival", "viewArrivalDetails"),
                        closeText = textRepository.getText("global", "close"),
                    ),
                    activityActionCallback = PreArrivalFormSuccessFragmentActionCallback(this@PreArrivalFormSuccessFragment),
                )
            }
        }
        // Track the confirmation screen as a form submit event
        val currentLanguage = viewModel.getCurrentLanguageUseCase.execute()
        val map = hashMapOf<String, String>("page_language" to currentLanguage.localeCode)
        // The map already holds page_language when addUserType receives it; any later put with the
        // same key would overwrite what that call added.
        viewModel.addUserType(map)
        map["user_id"] = viewModel.domainUser.profileId
        map["golden_id"] = viewModel.domainUser.goldenId
        map["upcoming_stay"] = viewModel.getUpcomingStay()
        map["site_section"] = "stay"
        map["property_code"] = viewModel.domainReservation.propertyCode
        map["property_type"] = viewModel.domainReservation.propertyType.name
        map["stay_status"] = inStayStatus(viewModel.domainReservation)
        map["screen_title"] = "stay:arrival_form:confirmation"
        map["stay_reason"] = viewModel.getSelectedStayReasonsText()
        map["arrival_details_update_type"] = viewModel.getArrivalDetailsUpdateType()
        map["event_name"] = "form_submit,add_arrival_details"
        map["form_name"] = "App - Pre-Arrival: Arrival Details"
        // The screen title is passed as the event name, while the map's event_name lists two
        // comma-separated events.
        viewModel.analyticsManager.trackEvent("stay:arrival_form:confirmation", map)
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no top bar model has been set yet, the value stays null and the style change is
        // skipped.
        viewModel.topBarModel.value =
            viewModel.topBarModel.value?.copy(topBarStyle = FsTopBarWithProgressStyle.BACK_NAVIGATION_TYPE)
        // Registered with the view lifecycle owner, so the callback is removed when this view is
        // destroyed and cannot outlive the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            },
        )
    }

    companion object
}
