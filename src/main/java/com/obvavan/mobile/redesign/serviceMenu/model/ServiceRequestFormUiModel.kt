/*
 * Holds what a service request form screen shows: the service, its exclusivity text, optional
 * headings, unit picker, submit label, lead time and fields, plus validity, submitting and
 * confirmation state.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

/**
 * UI model for the Service Request Form.
 *
 * @param unitPickerField Unit picker field of the form, or `null` when there is none.
 */
data class ServiceRequestFormUiModel(
    val serviceId: String,
    val isExclusive: Boolean,
    val isExclusiveText: String,
    val name: String?,
    val label: String?,
    val description: String?,
    val unitPickerField: ServiceRequestFormField.FSUnitPickerField?,
    val submitButtonText: String?,
    val leadTime: Int?,
    val fields: List<ServiceRequestFormField>?,
    val isValid: Boolean = false,
    val isSubmitting: Boolean = false,
    val confirmationMessage: String? = null
){
    /**
     * Builds a form without a unit picker. It sets unitPickerField to null and isValid and
     * isSubmitting to false, and leaves confirmationMessage as the only optional argument.
     */
    constructor( serviceId: String,
                 isExclusive: Boolean,
                 isExclusiveText: String,
                 name: String?,
                 label: String?,
                 description: String?,
                 submitButtonText: String?,
                 leadTime: Int?,
                 fields: List<ServiceRequestFormField>?,
                 confirmationMessage: String? = null): this(serviceId,isExclusive,isExclusiveText,name,label,description,unitPickerField = null,submitButtonText,leadTime,fields,isValid = false,isSubmitting = false,confirmationMessage)
}
