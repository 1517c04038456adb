/*
 * Decides whether a step's fields are complete. Every required key must have a non-empty value,
 * and if that field has options, the option matching the value must have an empty formError. When
 * a min or max total is non-zero, the integer values of the Number fields must also sum inside
 * that range. collectRequiredKeys derives the required key set from a field map.
 */
package com.obvavan.mobile.features.seamlessArrival.secondStep

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductFieldType

class SeamlessArrivalStepValidator {
	private var minTotal: Int = 0
	private var maxTotal: Int = 0

	fun validate(
		requiredFields: Set<String>,
		selectedData: MutableMap<String, SAProductField>
	): Boolean {
		requiredFields.forEach {
			val field = selectedData[it]
			val value = field?.value
			val options = field?.options
			// A required key missing from the map counts as empty and fails.
			if (value.isNullOrEmpty()) {
				return false
			} else if (options != null) {
				// a selected option that carries a form error fails the validation
				val option = options.find { option -> option.value == value }
				if (option != null && option.formError.isNotEmpty()) {
					return false
				}
			}
		}
		//to check value of Number Value/Input fields
		if (maxTotal != 0 || minTotal != 0) {
			// Non-numeric values add 0; with values "2", "x" and "3" the sum is 5, which passes
			// for min 1 and max 5 but fails for max 4.
			selectedData.values.filter {
				it.type == SAProductFieldType.Number
			}.sumOf { field ->
				field.value.toIntOrNull() ?: 0
			}.also {
				if (it > maxTotal || it < minTotal){
					return false
				}
			}
		}
		return true
	}

	companion object {

		/**
		 * buildSet keeps the map's iteration order in the returned set.
		 */
		fun collectRequiredKeys(data: LinkedHashMap<String, SAProductField>): Set<String> =
			buildSet {
				data.forEach {
					if (it.value.required) {
						add(it.key)
					}
				}
			}
	}
}
