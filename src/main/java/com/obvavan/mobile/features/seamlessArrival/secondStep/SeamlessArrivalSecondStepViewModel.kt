/*
 * Holds the second step's editable product fields and keeps a live validity flag for them.
 * fieldsByName wraps a mutable map in LiveData, and every value set on it runs the validator
 * against requiredFields and posts the outcome to validationResult. onUpdateField edits one entry
 * of that map and sets the same map again so the mediator fires.
 */
package com.obvavan.mobile.features.seamlessArrival.secondStep

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductField
import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalSelectedData
import com.obvavan.mobile.features.seamlessArrival.secondStep.model.UiSeamlessArrivalSecondStepPageContent

class SeamlessArrivalSecondStepViewModel(
	private val mapper: SeamlessArrivalSecondStepUiMapper,
	private val validator: SeamlessArrivalStepValidator,
	private val dateTimeFormatter: DateTimeFormatter
) : BaseBindingViewModel() {

	var selectedData: SeamlessArrivalSelectedData? = null
	val pageContent = MutableLiveData<UiSeamlessArrivalSecondStepPageContent>()
	val validationResult = MediatorLiveData<Boolean>()
	/**
	 * Read at each fieldsByName change, so it must be assigned before the fields are posted; an
	 * empty set leaves only the number-total check.
	 */
	internal var requiredFields = setOf<String>()
	val fieldsByName = MutableLiveData<MutableMap<String, SAProductField>>()

	init {
		// re-validate the step whenever a field changes
		validationResult.addSource(fieldsByName) {
			validationResult.value = validator.validate(requiredFields, it)
		}
	}

	fun onUpdateField(inputId: String, text: String) {
		// A null map or an unknown inputId changes nothing and triggers no validation.
		fieldsByName.value?.let { updatedFieldByName ->
			updatedFieldByName[inputId]?.let { item ->
				updatedFieldByName[inputId] = item.copy(value = text)
				// Re-assigning the same map instance is what notifies the mediator; mutating the
				// map alone reaches no observer.
				fieldsByName.value = updatedFieldByName
			}
		}
	}
}
