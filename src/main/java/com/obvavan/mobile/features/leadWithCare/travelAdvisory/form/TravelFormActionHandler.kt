/*
 * Routes LiveData emissions from the shared TravelFormViewModel to the fragment that registered
 * the handler. It implements both Observer and a function type, so one instance can serve either
 * role. The integer kind picks the branch: 0 handles navigation events, 1 refreshes the pager
 * adapter, 2 checks request states, and any other value binds one tab's model. The owner is cast
 * on each access, so it must be the fragment type that its kind expects.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form

import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.state.Resource
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation

/**
 * Observer callbacks of the travel form screens; [kind] selects which callback runs for [owner].
 */
class TravelFormActionHandler(private val owner: BaseBindingFragment<*, *>, private val kind: Int) :
    (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    /**
     * Observer delivery forwards to invoke, so both entry points share one dispatch.
     */
    override fun onChanged(value: Any?) = invoke(value)


    /**
     * The cast runs on every access, so a kind 0 or 1 handler whose owner is not a
     * TravelFormFragment throws ClassCastException here.
     */
    private val fragment: TravelFormFragment
        get() = owner as TravelFormFragment

    private val tabItemFragment: TravelFormTabItemFragment
        get() = owner as TravelFormTabItemFragment

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null action is not a NavigateToDestinationAdvisoryAction, so it is ignored
                // like any other action.
                val action = (value as Event<*>).getContentIfNotHandled() as ActivityAction?
                if (action is TravelFormViewModel.NavigateToDestinationAdvisoryAction) {
                    // Navigation is skipped when the fragment currently has no view.
                    fragment.view?.let { view ->
                        val directions =
                            TravelFormFragmentDirections.actionTravelFormFragmentToDestinationAdvisoryFragment()
                        (fragment.navigation as ArchitectureComponentsNavigation).navigateToDirections(
                            view,
                            ArchComponentsNavigationDirections(directions),
                            false
                        )
                    }
                }
            }
            1 -> {
                val resource = value as Resource<List<TravelFormUiModel>>
                (resource.data as List<TravelFormUiModel>?)?.let { items ->
                    fragment.pagerAdapter?.let { adapter ->
                        adapter.uiModels = items
                        // The whole list is replaced and every page is rebound; tab titles read
                        // this same list through TravelFormTabConfigurator.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            2 -> {
                val state = value as TravelRequestState
                // Ordinals 0, 1 and 2 are accepted and do nothing; any higher ordinal throws.
                when (state.ordinal) {
                    0, 1, 2 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // The page position comes from the "index" argument set by
                // TravelFormViewPagerAdapter, defaulting to 0; for example, the third page reads
                // items[2]. An index past the list's end throws.
                val resource = value as Resource<List<TravelFormUiModel>>
                (resource.data as List<TravelFormUiModel>?)?.let { items ->
                    tabItemFragment.binding.setTravelFormUiModel(
                        items[tabItemFragment.arguments?.getInt("index", 0) ?: 0]
                    )
                }
            }
        }
    }
}
