package com.obvavan.mobile.redesign.thingsToDo.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.obvavan.analyticsmodule.analytics.Destination
import com.obvavan.analyticsmodule.analytics.EventName
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.FSLegacyUiOut
import com.obvavan.mobile.kmp.features.bff.model.BFFThingsToDoFilters
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel.FilterItem
import com.obvavan.mobile.redesign.thingsToDo.model.TripAnalytics
import com.obvavan.mobileapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet for picking filters. Choices go back to the caller only through onApplyFilter and
 * onClearFilter, each called once just before the sheet is dismissed.
 */
class ThingsToDoFilterBottomSheetFragment(
    private val reservationType: ReservationType,
    private val analytics: TripAnalytics,
    private val onApplyFilter: (MutableList<BFFThingsToDoFilters.FilterGroup>) -> Unit,
    private val onClearFilter: (MutableList<BFFThingsToDoFilters.FilterGroup>) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Koin injects the other ViewModel dependencies; only analytics and reservationType come from
     * this fragment.
     */
    private val viewModel: ThingsToDoFilterBottomSheetViewModel by viewModel {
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
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, not just
            // until the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // filterItemsState is read inside setContent, so each new value from the ViewModel
                // recomposes the sheet.
                ThingsToDoFilterBottomSheetComposable(
                    items = viewModel.filterItemsState.value,
                    callback = { out ->
                        when (out) {
                            is FSLegacyUiOut.NavigateToHomeScreen -> {}
                            is FSLegacyUiOut.OpenURL -> {}
                            is FSLegacyUiOut.TriggerActivityAction -> {
                                when (val activityAction = out.activityAction) {
                                    DismissFilterBottomSheetActivityAction -> this@ThingsToDoFilterBottomSheetFragment.dismiss()

                                    // Same sizing as onStart. Both !! throw if the dialog is not a
                                    // BottomSheetDialog or has no design_bottom_sheet view.
                                    ExpandFilterBottomSheetActivityAction -> {
                                        val d = this@ThingsToDoFilterBottomSheetFragment.dialog
                                        val settings = (d as? BottomSheetDialog)!!
                                        val sheet =
                                            (settings.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? View)!!
                                        // Takes the full display height, e.g. 2400 px becomes a
                                        // 2400 px sheet.
                                        val h =
                                            (resources.displayMetrics.heightPixels * 1.0f).toInt()
                                        sheet.layoutParams =
                                            sheet.layoutParams.apply { height = h }
                                        val beh =
                                            BottomSheetBehavior.from(sheet) as BottomSheetBehavior<View>
                                        beh.state = BottomSheetBehavior.STATE_EXPANDED
                                    }

                                    // An empty list tells the caller that no filter groups apply.
                                    // The ViewModel is still used after dismiss() to record the
                                    // reset event.
                                    ClearFilterActivityAction -> {
                                        onClearFilter(mutableListOf())
                                        this@ThingsToDoFilterBottomSheetFragment.dismiss()

                                        viewModel.analyticsManager.trackEventAndroid(
                                            EventName.THINGS_TO_DO_FILTER_RESET,
                                            viewModel.analytics.thingsToDoFilterProperties(),
                                            Destination.ANALYTICS_WEBENGAGEANDFIREBASE
                                        )

                                    }

                                    ApplyFilterActivityAction -> {
                                        // Only group entries are passed on. Other item kinds, such
                                        // as headers, are dropped.
                                        val filterGroupList =
                                            viewModel.items.filterIsInstance<FilterItem.Data.FilterGroup>()
                                        onApplyFilter(getFilterItemList(filterGroupList))
                                        this@ThingsToDoFilterBottomSheetFragment.dismiss()

                                        // getSelectedFilters reads items at this point, so it
                                        // includes every checkbox change made while the sheet was
                                        // open.
                                        val properties = viewModel.analytics.thingsToDoFilterProperties(
                                            "Apply",
                                            viewModel.getSelectedFilters()
                                        )
                                        viewModel.analyticsManager.trackEventAndroid(
                                            EventName.THINGS_TO_DO_FILTER_APPLIED,
                                            properties,
                                            Destination.ANALYTICS_WEBENGAGEANDFIREBASE
                                        )
                                    }

                                    is FilterItemCheckedActivityAction -> {
                                        // The action supplies the checked state, and its
                                        // filterItem identifies the category.
                                        viewModel.updateCategorySelection(
                                            activityAction,
                                            activityAction.filterItem
                                        )
                                    }
                                }
                            }

                            is FSLegacyUiOut.ToastError -> {}
                            is FSLegacyUiOut.ToastSuccess -> {}
                        }

                    },
                )
            }
        }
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
            val h = (resources.displayMetrics.heightPixels * 1.0f).toInt()
            sheet.layoutParams = sheet.layoutParams.apply { height = h }
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Converts UI groups to the model the caller expects. A null groupName or null markets becomes
     * empty. Every category is copied, including unselected ones, with its isSelected flag.
     */
    private fun getFilterItemList(
        filterGroupList: List<FilterItem.Data.FilterGroup>
    ): MutableList<BFFThingsToDoFilters.FilterGroup> {
        return filterGroupList.map { filterGroup ->
            BFFThingsToDoFilters.FilterGroup(
                groupName = filterGroup.groupName.orEmpty(),
                markets = filterGroup.markets.orEmpty(),
                categories = filterGroup.categories.map {
                    BFFThingsToDoFilters.Category(
                        name = it.name,
                        activityActions = it.activityActions,
                        parameters = it.parameters,
                        isSelected = it.isSelected
                    )
                }
            )
        }.toMutableList()
    }
}
