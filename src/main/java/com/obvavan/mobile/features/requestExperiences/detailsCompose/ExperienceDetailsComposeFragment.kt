/*
 * Shows the details of the experience chosen in the host activity, using Compose. An
 * activity-scoped view model supplies the selected product, property code and reservation, and a
 * fragment-scoped details view model built with that property code holds the page state. onCreate
 * seeds that state before the view exists, and onCreateView renders the page. onViewCreated starts
 * observation and tracking, and openChat hands the same shared data to the pre-conversation
 * screen.
 */
package com.obvavan.mobile.features.requestExperiences.detailsCompose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.amenitiesRequest.details.DetailsActivityActionCallback
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesViewModel
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExperienceDetailsComposeFragment : Fragment() {
    val requestExperiencesViewModel: RequestExperiencesViewModel by activityViewModel()

    /**
     * The parameter block reads the shared view model on first access, and a null property code is
     * passed as an empty string.
     */
    val experienceDetailsViewModel: ExperienceDetailsViewModel by viewModel(
        parameters = { parametersOf(requestExperiencesViewModel.selectedData.propertyCode.orEmpty()) }
    )

    val navigation: Navigation by inject()

    /**
     * Created once per fragment instance and handed to the page for its actions.
     */
    private val navigationCallback = DetailsActivityActionCallback(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        experienceDetailsViewModel.updatePageState {
            // Reservation is allowed only when there is a non-empty options list; a null product
            // or null options give null == true, which is false.
            copy(canMakeReservation = requestExperiencesViewModel.selectedData.selectedProduct?.options?.isNotEmpty() == true)
        }

        // Without a selected product, the details view model receives no data.
        requestExperiencesViewModel.selectedData.selectedProduct?.let {
            experienceDetailsViewModel.processData(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideFSThemeWithDarkMode(false) {
                    ExperienceDetailsPage(experienceDetailsViewModel, navigationCallback)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is computed once here, and the observer stops when the view lifecycle ends.
        requestExperiencesViewModel.canAddToCart.observe(viewLifecycleOwner, enabled(requestExperiencesViewModel.selectedData.selectedProduct?.options?.isNotEmpty() == true))
        // Null pending reservation and confirmation numbers are passed as empty strings, while
        // pendingMessage is passed as it is.
        experienceDetailsViewModel.trackContent(
            requestExperiencesViewModel.selectedData.selectedProduct,
            requestExperiencesViewModel.pendingResNo.orEmpty(),
            requestExperiencesViewModel.pendingMessage,
            requestExperiencesViewModel.reservation?.confirmationNumber.orEmpty()
        )
    }

    fun openChat() {
        // The last argument is true for every reservation type except YACHT, including when there
        // is no reservation.
        val chatIntent = ChatIntent(
            requestExperiencesViewModel.selectedData.selectedProduct?.name,
            arguments?.getString("departmentType"),
            requestExperiencesViewModel.selectedData.selectedProduct?.detailPageUrl,
            requestExperiencesViewModel.reservation?.reservationType != ReservationType.YACHT
        )
        startActivity(
            PreConversationActivity.buildIntent(
                requireContext(),
                requestExperiencesViewModel.selectedData.propertyCode.orEmpty(),
                chatIntent
            )
        )
    }

}

private fun enabled(enabled: Boolean): (any: Any?) -> Unit = {
    (it as? Boolean)?.let {
    }
}
