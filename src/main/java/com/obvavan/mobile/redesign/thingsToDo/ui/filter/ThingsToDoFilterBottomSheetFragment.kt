package com.obvavan.mobile.redesign.thingsToDo.ui.filter

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel
import com.obvavan.mobile.redesign.thingsToDo.model.TripAnalytics
import com.obvavan.mobileapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet for picking filters. Choices go back to the caller only through onApplyFilter and
 * onClearFilter, each called once just before the sheet is dismissed. The defaults are only for
 * the framework, which recreates the sheet without its reservation type, analytics and callbacks.
 */
class ThingsToDoFilterBottomSheetFragment(
    internal val reservationType: ReservationType? = null,
    internal val analytics: TripAnalytics? = null,
    internal val onApplyFilter: ((List<FilterItem>) -> Unit)? = null,
    internal val onClearFilter: ((List<FilterItem>) -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * Koin injects the other ViewModel dependencies; only analytics and reservationType come from
     * this fragment.
     */
    internal val viewModel: ThingsToDoFilterBottomSheetViewModel by viewModel {
        parametersOf(analytics, reservationType)
    }

    /**
     * The composable sends these through FSLegacyUiOut.TriggerActivityAction, and the callback in
     * onCreateView handles them.
     */
    companion object {
        data object DismissFilterBottomSheetActivityAction : ActivityAction
        data object ApplyFilterActivityAction : ActivityAction
        data object ClearFilterActivityAction : ActivityAction
        data object ExpandFilterBottomSheetActivityAction : ActivityAction
        data class FilterItemCheckedActivityAction(
            val isChecked: Boolean,
            val filterItem: ThingsToDoFilterUiModel.FilterItem
        ) : ActivityAction
    }

    override fun getTheme(): Int {
        return R.style.Theme_BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Recreated by the framework (rotation, process restore) the sheet has no callbacks, which
        // cannot be saved, so it closes.
        if (onApplyFilter == null || onClearFilter == null) {
            dismiss()
            return ComposeView(requireContext())
        }
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, not just
            // until the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // filterItemsState is read inside setContent, so each new value from the ViewModel
                // recomposes the sheet.
                // The sheet is drawn in the app's theme, as the page under it is
                ProvideFSThemeWithDarkMode {
                ThingsToDoFilterBottomSheetComposable(
                    filters = viewModel.filterItemsState.value,
                    activityActionCallback = object : ActivityActionCallback {
                        override fun onAction(activityAction: ActivityAction) {
                            when (activityAction) {
                                DismissFilterBottomSheetActivityAction -> dismiss()
                                ExpandFilterBottomSheetActivityAction -> expandSheet()
                                // Every selection is cleared, then the caller reloads without filters.
                                ClearFilterActivityAction -> {
                                    viewModel.clearSelection()
                                    onClearFilter?.invoke(emptyList())
                                    dismiss()
                                    viewModel.trackFilterEvent("things_to_do_filter_reset", "Clear")
                                }
                                // The selections are already saved; the caller reloads with them.
                                ApplyFilterActivityAction -> {
                                    onApplyFilter?.invoke(viewModel.items)
                                    dismiss()
                                    viewModel.trackFilterEvent("things_to_do_filter_applied", "Apply")
                                }
                                is FilterItemCheckedActivityAction ->
                                    viewModel.updateCategorySelection(activityAction.isChecked, activityAction.filterItem)
                                else -> Unit
                            }
                        }
                    },
                )
                }
            }
        }
    }

    /** Takes the full display height and opens the sheet expanded. */
    private fun expandSheet() {
        val sheet = dialog?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.layoutParams = sheet.layoutParams.apply { height = resources.displayMetrics.heightPixels }
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Runs each time the dialog starts. Setting the full height and STATE_EXPANDED stops the sheet
     * from opening at its collapsed peek height.
     */
    override fun onStart() {
        super.onStart()
        // Show the sheet expanded at the full screen height
        dialog?.let { d ->
            val sheet =
                d.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            // Returns without resizing if the sheet view is not found.
            val sheetHeight = (resources.displayMetrics.heightPixels * 1.0f).toInt()
            sheet.layoutParams = sheet.layoutParams.apply { height = sheetHeight }
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
