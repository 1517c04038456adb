/*
 * Handles the second step's buttons and applies this screen's field edits before moving on. On
 * continue, it reads the step view model's fieldsByName and selectedData. It rebuilds the
 * product's firstOptionFieldSets with edited fields swapped in by name and stores the copy on the
 * host's SeamlessArrivalViewModel. It then navigates to the third step with the same isForArrival
 * flag.
 */
package com.obvavan.mobile.features.seamlessArrival.secondStep

import android.view.View
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductFieldSet
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalSelectedData
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalViewModel

// Click listeners of the second step screen: 0 continues to the third step, any other type goes back.
class SecondStepClickHandler(kType: Int, host: SeamlessArrivalSecondStepFragment) :
	View.OnClickListener {
	private val kType: Int
	private val host: SeamlessArrivalSecondStepFragment

	init {
		this.kType = kType
		this.host = host
	}

	override fun onClick(view: View?) {
		when (this.kType) {
			0 -> {
				val viewModel = host.viewModel
				val fieldsByName: Map<String, SAProductField>? = viewModel.fieldsByName.value
				var data: SeamlessArrivalSelectedData? = null
				// If the fields, the selection or its product is null, the shared selection stays
				// as it was, but navigation still happens.
				if (fieldsByName != null) {
					val selectedData = viewModel.selectedData
					if (selectedData != null) {
						val product: SACategoryProduct? = selectedData.product
						if (product != null) {
							// replace the product's fields by the ones edited on this step
							val fieldSets = product.firstOptionFieldSets.map { fieldSet: SAProductFieldSet ->
								fieldSet.copy(fields = fieldSet.fields.map { field -> fieldsByName[field.name] ?: field })
							}
							// Fields that have no entry in fieldsByName keep their original
							// object, while a field whose name is in the map is replaced by the
							// edited copy.
							data = selectedData.copy(product = product.copy(firstOptionFieldSets = fieldSets))
						}
					}
				}
				if (data != null) {
					val arrivalViewModel: SeamlessArrivalViewModel = host.seamlessArrivalViewModel
					arrivalViewModel.selectedData = data
				}
				val directions = SeamlessArrivalSecondStepFragmentDirections
					.actionSeamlessArrivalSecondStepFragmentToSeamlessArrivalThirdStepFragment(host.args.isForArrival)
				val navigation: Navigation = host.navigation
				// requireView throws if the fragment has no view at click time.
				navigation.navigateToDirections(host.requireView(), ArchComponentsNavigationDirections(directions))
			}

			else -> host.navigateBack()
		}
	}
}
