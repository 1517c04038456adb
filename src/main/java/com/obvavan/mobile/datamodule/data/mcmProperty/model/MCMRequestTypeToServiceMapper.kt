/*
 * Builds a Service entry for an MCMRequestType. map uses the type's id as the identifier and its
 * value as the name, and attaches a RequestForm whose fields are a date-time picker, a note and a
 * photo upload. Every label and photo-picker button text comes from the TextRepository, and a new
 * field list is built on each call.
 */
package com.obvavan.mobile.datamodule.data.mcmProperty.model

import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.RequestForm
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DateTimeFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfigType
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.PhotoFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.requests.Service
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class MCMRequestTypeToServiceMapper(val textProvider: TextRepository) {

    private fun createFieldConfigList(): List<FieldConfig> {
        // The text and photo fields share one validation instance
        val validation = FieldValidation(
            required = false
        )
        return listOf(
            DateTimeFieldConfig().apply {
                type = FieldConfigType.DateTime.value
                label = textProvider.getText("resiRequestNew", "timeDateTitle")
            },
            TextFieldConfig().apply {
                type = FieldConfigType.Text.value
                label = textProvider.getText("resiRequestNew", "noteTitle")
                // The `this.` is needed because the local val of the same name would otherwise
                // take precedence inside apply, and the line would then try to reassign a val.
                this.validation = validation
            },
            PhotoFieldConfig().apply {
                type = FieldConfigType.Photo.value
                label = textProvider.getText("resiRequestNew", "imageTitle")
                uploadButtonTitle = textProvider.getText("imageForm", "uploadPhotoCTA")
                takePhotoText = textProvider.getText("imageForm", "takePhoto")
                photoLibraryText = textProvider.getText("imageForm", "photoLibrary")
                cancelText = textProvider.getText("imageForm", "cancel")
                this.validation = validation
            }
        )
    }

    /**
     * Only the first argument, the request type's value, and the field list vary. The three empty
     * strings and the zero are the same for every request type.
     */
    private fun mapRequestForm(requestType: MCMRequestType?): RequestForm =
        RequestForm(
            requestType?.value,
            "",
            "",
            "",
            0,
            createFieldConfigList()
        )

    fun map(requestType: MCMRequestType?): Service =
        Service(
            identifier = requestType?.id.toString(),
            name = requestType?.value,
            icon = null,
            requestForm = mapRequestForm(requestType),
            hideOnRequestPage = false
        )
}
