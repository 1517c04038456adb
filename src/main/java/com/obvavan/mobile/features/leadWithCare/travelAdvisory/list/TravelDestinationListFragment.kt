/*
 * Shows a list of travel destinations and opens a destination's advisory screen when one is
 * tapped. The fragment fills the view model's previews with two fixed entries. It also observes
 * that LiveData, so the observer hands the list to the injected adapter. Taps go through the
 * adapter's click listener to the injected navigation helper, which uses the generated directions
 * class.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.FragmentTravelDestinationBinding
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationClickAction
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationsAdapter
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.UiTravelDestinationPreview
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelDestinationListFragment : BaseBindingFragment<FragmentTravelDestinationBinding, TravelDestinationsViewModel>(FragmentTravelDestinationBinding::inflate){
    /**
     * Created through Koin's viewModel(), so the same instance is kept across configuration
     * changes of this fragment.
     */
    override val viewModel: TravelDestinationsViewModel by viewModel()

    private val adapter: TravelDestinationsAdapter by inject()
    private val navigation: Navigation by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds item spacing, a vertical linear layout and the adapter before any data arrives.
        binding.recyclerView.let { recycler ->
            recycler.addItemDecoration(ItemOffsetDecoration(requireActivity(), R.dimen.small))
            recycler.layoutManager = LinearLayoutManager(requireActivity())
            recycler.adapter = adapter.apply {
                // A tap is ignored when the item, its click action or its id is null, or when the
                // action is not a TravelDestinationClickAction.
                clickListener = OnItemActionListener { item ->
                    (item?.clickAction as? TravelDestinationClickAction)?.id?.let { destinationId ->
                        this@TravelDestinationListFragment.view?.let { view ->
                            with(navigation) {
                                // The destination id travels as the "id" argument of the
                                // list-to-advisory action.
                                navigateToDirections(view, ArchComponentsNavigationDirections(TravelDestinationListFragmentDirections.actionTravelDestinationListFragmentToDestinationAdvisoryFragment(destinationId)), false)
                            }
                        }
                    }

                }
            }
        }

        binding.topNavBar.setPlainTitle("Travel Advisory")
        binding.topNavBar.setBackClickListener { requireActivity().onBackPressed() }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view registers a fresh observer.
        viewModel.previews.observe(
            viewLifecycleOwner,
            Observer { previews ->
                adapter.submitItems(previews)
                // The whole list is redrawn after each submission.
                adapter.notifyDataSetChanged()
            }
        )

        // Set after observing, so the observer shows these two entries once the view is started;
        // each view creation resets the list to them.
        viewModel.previews.value = listOf(
            UiTravelDestinationPreview("1", "Toronto", quarantineText = "Quarantine not required", action = TravelDestinationClickAction(1)),
            UiTravelDestinationPreview("2", "Beijing", quarantineText = "Quarantine is required", action = TravelDestinationClickAction(2))
        )
    }
}
