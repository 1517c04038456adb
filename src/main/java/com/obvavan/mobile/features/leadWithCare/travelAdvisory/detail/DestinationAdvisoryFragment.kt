/*
 * Shows one destination's travel advisory as a list of sections that expand and collapse in place.
 * When the view is created, it sets the title and back navigation, sets up the RecyclerView with
 * an injected adapter, and installs a click listener. It then observes advisoryData on the
 * activity-scoped view model and asks that model to load content for the id passed in the
 * navigation arguments. Each section item holds its own expanded flag. The listener rebuilds the
 * adapter's list from its current items, adding or removing that section's children.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem
import com.obvavan.mobile.FragmentDestinationAdvisoryBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.TravelAdvisoryAdapter
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview.TravelAdvisorySectionAction
import com.obvavan.style.widgets.views.TopNavigationBar
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DestinationAdvisoryFragment : BaseBindingFragment<FragmentDestinationAdvisoryBinding, DestinationAdvisoryViewModel>(FragmentDestinationAdvisoryBinding::inflate) {

    /**
     * activityViewModel shares one instance across the activity, and LiveData keeps its last
     * value. So the observer may first receive the list from a previous visit until loadContent
     * replaces it.
     */
    override val viewModel: DestinationAdvisoryViewModel by activityViewModel()
    private val adapter: TravelAdvisoryAdapter by inject()
    private val args: DestinationAdvisoryFragmentArgs by navArgs()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val topNavBar: TopNavigationBar = binding.topNavBar
        topNavBar.setPlainTitle("Travel Advisory")
        binding.topNavBar.setBackClickListener { findNavController().popBackStack() }

        // This must run before the adapter is attached two lines below, because RecyclerView
        // refuses to change stable-id mode once the adapter has observers.
        adapter.setHasStableIds(true)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapter
        // The cast assumes the default animator is still installed. Turning off change animations
        // keeps the toggled header from cross-fading when notifyItemChanged rebinds it.
        val itemAnimator = recyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        itemAnimator.changeDuration = 0L
        itemAnimator.endAnimations()

        adapter.actionListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                val clickAction = item?.clickAction
                if (clickAction is TravelAdvisorySectionAction) {
                    // The position comes from the click action and is used directly as the adapter
                    // index, so it must match the list as it is now.
                    val position = clickAction.position
                    val recyclerItem = adapter.getItem(position)
                    if (recyclerItem is StringIdExpandableItem) {
                        // Expanding inserts the section's children right after it, collapsing removes them
                        if (recyclerItem.expanded) {
                            recyclerItem.expanded = false
                            // A new list is built from a copy of the current items, so submitItems
                            // always receives a different list instance.
                            val items = ArrayList<RecyclerItem>(adapter.items)
                            items.removeAll(recyclerItem.children)
                            adapter.submitItems(items)
                            // The header itself is not moved; it is only rebound, so it reflects
                            // the new expanded value.
                            adapter.notifyItemChanged(position)
                            return
                        }
                        recyclerItem.expanded = true
                        val items = ArrayList<RecyclerItem>(adapter.items)
                        // For example, a header at position 2 with three children puts them at
                        // positions 3 to 5, and every later item moves down by three.
                        items.addAll(position + 1, recyclerItem.children)
                        adapter.submitItems(items)
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }

        viewModel.advisoryData.observe(viewLifecycleOwner) { items ->
            adapter.submitItems(items)
        }

        // This runs on every view creation, so returning to this screen reloads the list.
        viewModel.loadContent(args.id)
    }
}
