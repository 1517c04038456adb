/*
 * Shows one tab's list of care items, taken from a view model shared across the activity. On view
 * creation it gives the list a linear layout and an injected adapter. It then observes the shared
 * state and shows only the part for the tab whose position comes from the "index" argument. Item
 * taps are passed on to stateFragment.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.FragmentCareFindServiceStateTabBinding
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.CareFindServiceStateAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CareFindServiceStateTabItemFragment :
    BaseBindingFragment<FragmentCareFindServiceStateTabBinding, CareFindServiceStateViewModel>(
        FragmentCareFindServiceStateTabBinding::inflate
    ) {

    /**
     * Set by the host. Taps are dropped while it is null.
     */
    var stateFragment: CareFindServiceStateFragment? = null

    // Shared with the host activity so every tab sees the same state
    private val viewModelLazy = activityViewModel<CareFindServiceStateViewModel>()

    private val adapterLazy = inject<CareFindServiceStateAdapter>()

    override val viewModel: CareFindServiceStateViewModel get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapterLazy.value
        // The state's items hold one nested model per tab. An index past the end, or an element of
        // another type, gives an empty list. Only RecyclerItem entries are shown. requireArguments
        // throws if the fragment has no arguments.
        viewModelLazy.value.stateLiveData.observe(viewLifecycleOwner) { state ->
            adapterLazy.value.submitItems((state.items.getOrNull(requireArguments().getInt("index")) as? CareFindServiceStateUiModel)?.items.orEmpty().filterIsInstance<RecyclerItem>())
        }
        adapterLazy.value.itemListener = object : OnItemActionListener {
            override fun onItemAction(clickedItem: ClickedRecyclerItem) {
                stateFragment?.onItemAction(clickedItem)
            }
        }
    }

    companion object
}
