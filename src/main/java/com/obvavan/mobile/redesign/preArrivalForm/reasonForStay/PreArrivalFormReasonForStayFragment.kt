/*
 * Hosts the reason-for-stay step of the pre-arrival form as a Compose screen. Its own view model
 * holds the UI state, while the activity-scoped PreArrivalFormViewModel holds the saved
 * preferences, the available reasons and the pending selection shared with the other steps.
 * onCreateView sets the content and tracks the screen, and onViewCreated builds the state and
 * adjusts the top bar. Screen actions go through OnCreateViewActionCallback, which writes choices
 * back through updateSelectedData. The isOpenedFromEdit argument selects the tracking name, the
 * top-bar style, the title and whether progress is shown.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalFormViewModel
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.widget.compose.FSTopBarWithProgressModel
import com.obvavan.mobile.widget.compose.FsTopBarWithProgressStyle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreArrivalFormReasonForStayFragment : Fragment() {

    val reasonForStayViewModel by viewModel<PreArrivalFormReasonForStayViewModel>()
    /**
     * This view model is scoped to the activity, so its values survive navigation between form
     * steps and are shared with the other step fragments.
     */
    val preArrivalFormViewModel by activityViewModel<PreArrivalFormViewModel>()
    private val textRepository by inject<TextRepository>()
    val args by navArgs<PreArrivalFormReasonForStayFragmentArgs>()
    val navigation by inject<Navigation>()

    // Only values that differ from the saved preferences are kept; otherwise null is stored.
    fun updateSelectedData() {
        // Selected ids are gathered from every item of every group, and any state other than
        // Success gives an empty list. A list is kept only if it differs from the saved one,
        // compared in order: saved null with selection [] gives null; saved [3] with selection [3]
        // gives null; saved [1,2] with selection [2,1] is kept. The note follows the same rule
        // with "" as its fallback, so saved "hi" with an empty note keeps "". The other fields of
        // the copy are left unchanged.
        preArrivalFormViewModel.preArrivalSelectedData = preArrivalFormViewModel.preArrivalSelectedData.copy(
            selectedStayReasonsId = ((reasonForStayViewModel.uiState.value as? PreArrivalFormReasonForStayViewModel.UiState.Success)
                ?.preArrivalModel
                ?.reasonForStayItems
                ?.flatMap { it.items }
                ?.filter { it.isSelected }
                ?.map { it.id }
                ?: emptyList())
                .takeIf { preArrivalFormViewModel.preArrivalPreferences.stayReasonIds == null && it.isNotEmpty() || preArrivalFormViewModel.preArrivalPreferences.stayReasonIds != null && preArrivalFormViewModel.preArrivalPreferences.stayReasonIds != it },
            comments = ((reasonForStayViewModel.uiState.value as? PreArrivalFormReasonForStayViewModel.UiState.Success)
                ?.preArrivalModel
                ?.specialNote
                ?: "")
                .takeIf { preArrivalFormViewModel.preArrivalPreferences.comments == null && it.isNotEmpty() || preArrivalFormViewModel.preArrivalPreferences.comments != null && preArrivalFormViewModel.preArrivalPreferences.comments != it }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // is tied to the fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideFSThemeWithDarkMode {
                    ReasonForStayScreen(
                        reasonForStayViewModel = reasonForStayViewModel,
                        isFromSubmissionScreen = args.isOpenedFromEdit,
                        callback = OnCreateViewActionCallback(this@PreArrivalFormReasonForStayFragment)
                    )
                }
            }
        }.also {
            // The analytics name depends on how the screen was opened, and it is sent on every
            // onCreateView, including when the screen returns from the back stack.
            preArrivalFormViewModel.trackScreen(
                if (args.isOpenedFromEdit) {
                    "stay:arrival_details:reason_for_stay"
                } else {
                    "stay:arrival_form:step_2"
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state is built from the shared data, so a selection stored by an earlier visit is
        // shown again.
        reasonForStayViewModel.buildScreenState(
            preArrivalFormViewModel.preArrivalPreferences,
            preArrivalFormViewModel.availableStayReasons,
            preArrivalFormViewModel.preArrivalSelectedData
        )

        val topBarNavigationType = if (args.isOpenedFromEdit) {
            FsTopBarWithProgressStyle.BACK_NAVIGATION_TYPE
        } else {
            FsTopBarWithProgressStyle.CLOSE_NAVIGATION_TYPE
        }
        val preArrivalQuestionText = if (args.isOpenedFromEdit) {
            ""
        } else {
            // The question index label appears only when the screen is not opened from edit; from
            // edit the title stays empty.
            textRepository.getText("preArrival", "questionIndex", "{index}", "2/3")
        }

        // The top bar is replaced only if one already exists, and a null model stays null. A
        // progress of 0.6666667f matches the "2/3" step label.
        preArrivalFormViewModel.topBarModel.value = if (preArrivalFormViewModel.topBarModel.value != null) {
            FSTopBarWithProgressModel(
                title = preArrivalQuestionText,
                progress = 0.6666667f,
                showProgress = !args.isOpenedFromEdit,
                topBarStyle = topBarNavigationType
            )
        } else {
            null
        }
    }

    companion object
}
