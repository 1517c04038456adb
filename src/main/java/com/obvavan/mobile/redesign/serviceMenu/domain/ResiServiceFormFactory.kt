/*
 * Builds resi request form fields and their texts, reading every label from TextRepository by key
 * at call time. Most keys come from the "resiRequestNew" group through text(), while the submit
 * button reads from "fstMakeRequest". The constructor's time zone is passed unchanged into the
 * date field, and nothing is stored between calls.
 */
package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceFieldValidation
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField

import kotlinx.datetime.TimeZone

/**
 * Factory for creating Resi Service forms
 */
class ResiServiceFormFactory(
    private val textRepository: TextRepository,
    private val timeZone: TimeZone?
) {
    /** A required date and time, picked in the property's zone (null: the device's). */
    fun buildSchedulingDateField(id: String, labelKey: String) = ServiceRequestFormField.FSDateField(
        id = id,
        label = text(labelKey),
        validation = ServiceFieldValidation(isRequired = true, minLength = null, maxLength = null),
        isRequired = true,
        minDate = null,
        propertyTimeZone = timeZone
    )

    /** An optional free-text note. */
    fun buildNoteField(id: String, labelKey: String) = ServiceRequestFormField.FSTextAreaField(
        id = id,
        label = text(labelKey),
        placeholder = null,
        validation = ServiceFieldValidation(isRequired = false, minLength = null, maxLength = null)
    )

    /** An optional photo of the request. */
    fun buildImageField(id: String, labelKey: String) = ServiceRequestFormField.FSImageFieldUiModel(
        id = id,
        label = text(labelKey),
        value = null,
        validation = null,
        uploadButtonText = text("uploadButtonText"),
        deleteButtonText = text("deleteButtonText")
    )

    fun buildRequestFormLabel(): String = text("requestFormLabel")

    fun buildDescription(): String = text("requestFormDescription")

    /**
     * Uses the "fstMakeRequest" group, the same one AmenityFormProvider reads, instead of text().
     */
    fun buildSubmitButtonText(): String = textRepository.getText("fstMakeRequest", "submitButton")

    /**
     * Every label and button text except the submit button goes through this helper.
     */
    private fun text(key: String): String = textRepository.getText("resiRequestNew", key)
}
