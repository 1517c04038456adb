/*
 * Handles clicks for two kinds of view, chosen by the constructor: type 0 for a segment of
 * IrdSegmentedControl and type 1 for a service row in SpaCategoryAdapter. target, index and
 * payload are stored as Any and cast back in onClick according to type. For a segment it updates
 * the control's selection list and views, then publishes. For a spa row it follows the adapter's
 * listener chain to SpaFragment and navigates to the service screen.
 */
package com.obvavan.inroomdining.customview

import android.view.View
import androidx.core.view.children
import androidx.navigation.NavDirections
import com.obvavan.inroomdining.presentation.DelegatingCallback
import com.obvavan.inroomdining.presentation.adapter.UiIrdModifier
import com.obvavan.mobile.adapters.spa.SpaAdapter
import com.obvavan.mobile.adapters.spa.SpaCategoryAdapter
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.fragments.spa.SpaFragment
import com.obvavan.mobile.fragments.spa.SpaFragmentDirections

class ItemClickListener : View.OnClickListener {

    /**
     * Segment click: index is the segment's position in segmentContainer.
     */
    constructor(target: IrdSegmentedControl, index: Int, payload: UiIrdModifier){
        this.type = 0
        this.target = target
        this.index = index
        this.payload = payload
    }

    /**
     * Spa row click, with index last in this order; payload may be null and onClick does not read
     * it.
     */
    constructor(target: SpaCategoryAdapter, payload: SpaService?, index: Int){
        this.type = 1
        this.target = target
        this.payload = payload
        this.index = index
    }

    val type: Int
    val index: Int
    val target: Any
    val payload: Any?

    override fun onClick(view: View?) {
        // Any type other than 0 falls into the spa branch.
        when(type){
            0 -> {
                val target = target as IrdSegmentedControl
                val payload = payload as UiIrdModifier
                val index = index
                val binding = target.binding
                // Single choice with selected [2]: clicking 2 clears the list, deselects child 2
                // and publishes; clicking 1 makes the list [1], deselects every child, selects
                // child 1 and publishes below.
                if (target.singleChoice) {
                    if (target.selectedIndexArray.contains(index)) {
                        target.selectedIndexArray.clear()
                        binding.segmentContainer.getChildAt(index).isSelected = false
                        target.publishSelection(payload)
                        return
                    } else {
                        target.selectedIndexArray.clear()
                        target.selectedIndexArray.add(index)

                        val container = binding.segmentContainer
                        container.children.forEachIndexed { index, view ->
                            view.isSelected = false
                        }

                        // Select the clicked child
                        container.getChildAt(index).isSelected = true
                    }
                }else{
                    // Multi choice with maxSelectedItems 2 and list [0, 3]: clicking 1 would make
                    // three, so the unchanged state is published and nothing toggles. Clicking 3
                    // removes it at position 1 and flips child 3 off.
                    val indexOfQuantity = target.selectedIndexArray.indexOf(index)
                    if (indexOfQuantity == -1) {
                        if (target.selectedIndexArray.size + 1 > target.maxSelectedItems) {
                            target.publishSelection(payload)
                            return
                        }
                        target.selectedIndexArray.add(index)
                    } else {
                        target.selectedIndexArray.removeAt(indexOfQuantity)
                    }

                    val putSelectionOnView = binding.segmentContainer.getChildAt(index)
                    // The flag is flipped rather than set, so it matches the list only while both
                    // started in step.
                    putSelectionOnView.isSelected = !putSelectionOnView.isSelected
                }

                target.publishSelection(payload)
                return
            }
            else -> {
                // Every link must be present: a null listener, fragment callback or fragment view
                // ends the click with no navigation.
                val target = target as SpaCategoryAdapter
                val listener = target.listener
                if (listener != null) {
                    // These casts assume the category adapter's listener was built with a
                    // DelegatingCallback target and a SpaCategory payload.
                    val callback = listener.target as DelegatingCallback
                    val category = listener.payload as SpaCategory
                    val fragmentCallback = (callback.target as SpaAdapter).listener
                    if (fragmentCallback != null) {
                        val spaFragment = fragmentCallback.fragment as SpaFragment
                        val fragmentView = spaFragment.view
                        if (fragmentView != null) {
                            // Opens the category at the clicked position
                            val directions: NavDirections =
                                SpaFragmentDirections.actionSpaToSpaService(spaFragment.propertyCode, category, index)
                            val navigation = spaFragment.navigation
                            (navigation as ArchitectureComponentsNavigation).navigateToDirections(
                                fragmentView,
                                ArchComponentsNavigationDirections(directions),
                                false
                            )
                        }
                    }
                }
                return
            }
        }
    }
}
