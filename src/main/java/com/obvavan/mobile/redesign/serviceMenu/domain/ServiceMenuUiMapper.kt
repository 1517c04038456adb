/*
 * Turns service menu backend data into the UI models for the redesigned service menu, and reads
 * every visible string from TextRepository by node and text id. buildAmenitiesUiModel maps amenity
 * categories into category models, then into expandable cards. It checks the current draft order
 * to decide whether each amenity's add button is enabled. buildServiceRequestUiModel maps service
 * categories and calls buildServiceRequestForm once per service to build that service's form. The
 * mapper keeps no state besides the text repository, so its methods can be called in any order and
 * each result depends only on its arguments and the repository's texts.
 */
package com.obvavan.mobile.redesign.serviceMenu.domain

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.FieldType
import com.obvavan.mobile.kmp.features.bff.model.RequestForm
import com.obvavan.mobile.kmp.features.bff.model.ServiceMenuData
import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityCategoryUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityDraftOrder
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOptionUiItem
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityUiItem
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceCategoryUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceFieldValidation
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestUiModel
import com.obvavan.mobile.widget.compose.ErrorScreenData
import com.obvavan.mobile.widget.compose.FSExpandableCardItemModel
import com.obvavan.mobile.widget.compose.FSExpandableCardModel
import com.obvavan.mobileapp.R
import com.obvavan.style.paintcode.icons.ContentIconType

/**
 * Every public method reads its texts through textRepository, so the mapped models carry whatever
 * strings the repository returns for those keys.
 */
class ServiceMenuUiMapper(val textRepository: TextRepository) {

    /**
     * Needs no backend data: the title, message and retry button text all come from the "global"
     * node.
     */
    fun buildErrorScreenData(): ErrorScreenData = ErrorScreenData(
        title = textRepository.getText(
            node = "global",
            textId = "failToLoad"
        ),
        message = textRepository.getText(
            node = "global",
            textId = "failToLoadMessage"
        ),
        buttonTitle = textRepository.getText(
            node = "global",
            textId = "tryAgain"
        )
    )

    /**
     * A null data gives empty category and card lists, but the title is still filled in. The draft
     * order only affects whether each card item is enabled; it never changes which categories or
     * amenities appear.
     */
    fun buildAmenitiesUiModel(
        data: ServiceMenuData?,
        draftOrder: AmenityDraftOrder
    ): AmenitiesUiModel {
        // Categories without an id are dropped, and a missing name becomes an empty string.
        val categoryUiModels = data?.amenityCategories.orEmpty().mapNotNull { categoryData ->
            val categoryId = categoryData.id ?: return@mapNotNull null
            val categoryName = categoryData.name.orEmpty()
            // The category icon is handed to every amenity in the category, so all amenities in
            // one category share one icon.
            val categoryIcon = categoryData.icon
            // Amenities without an id are skipped. Options are all kept, and a missing option id,
            // label or value becomes an empty string, so several options can end up with the same
            // empty id.
            val amenityItems = categoryData.amenities.orEmpty().mapNotNull { amenityData ->
                val amenityId = amenityData.id ?: return@mapNotNull null
                AmenityUiItem(
                    id = amenityId,
                    label = amenityData.label.orEmpty(),
                    icon = categoryIcon,
                    minimum = amenityData.minimum,
                    maximum = amenityData.maximum,
                    isExclusive = amenityData.isExclusive,
                    options = amenityData.options.orEmpty().map { optData ->
                        AmenityOptionUiItem(
                            id = optData.id.orEmpty(),
                            label = optData.label.orEmpty(),
                            value = optData.value.orEmpty()
                        )
                    },
                    leadTime = amenityData.leadTime,
                    categoryName = categoryName
                )
            }
            // A category is kept even when every amenity in it was dropped; it then has an empty
            // amenities list.
            AmenityCategoryUiModel(
                id = categoryId,
                name = categoryName,
                icon = categoryIcon,
                amenities = amenityItems
            )
        }

        // Cards are built from categoryUiModels, not from the raw data, so they follow the same
        // order and filtering as amenityCategories.
        val expandableCards = categoryUiModels.map { category ->
            FSExpandableCardModel(
                id = category.id,
                title = category.name,
                iconRes = category.icon?.let {
                    // Falls back to ic_residence when the category has no icon, or when
                    // ContentIconType does not know the value or gives no drawable.
                    ContentIconType.findByValue(it)?.drawable
                } ?: R.drawable.ic_residence,
                items = category.amenities.map { amenity ->
                    val currentCount = draftOrder.items
                        .filter { it.amenityId == amenity.id }
                        .sumOf { it.quantity }
                    // currentCount above adds up the quantities of every draft item with this
                    // amenity id, for example draft lines of 1 and 2 give 3. A null minimum or
                    // maximum counts as 0 here, both for isSizeOnly and for the metadata map.
                    val minimum = amenity.minimum ?: 0
                    val maximum = amenity.maximum ?: 0
                    // Both limits at zero means the amenity only offers a size choice
                    val isSizeOnly = minimum == 0 && maximum == 0
                    // Unlike maximum above, a null maximum here means a cap of 4. With minimum 2
                    // and maximum null, the amenity is not size-only, so the button stays enabled
                    // while the count is below 4. With maximum 3 and a count of 3, it is disabled.
                    // Size-only amenities are always enabled, whatever the count.
                    val maxVal = amenity.maximum ?: 4
                    // The label is upper-cased for display, while the content description uses the
                    // label as received. A null isExclusive is treated as false, both on the item
                    // and in its metadata.
                    FSExpandableCardItemModel(
                        id = amenity.id,
                        label = amenity.label.uppercase(),
                        actionIcon = Icons.Filled.Add,
                        actionContentDescription = "Add ${amenity.label}",
                        isEnabled = isSizeOnly || currentCount < maxVal,
                        isExclusive = amenity.isExclusive == true,
                        metadata = mapOf("minimum" to minimum, "maximum" to maximum, "isSizeOnly" to isSizeOnly, "isExclusive" to (amenity.isExclusive == true))
                    )
                }
            )
        }

        // The title uses the same key as buildServiceRequestUiModel, so both screens share one
        // heading.
        return AmenitiesUiModel(
            title = textRepository.getText(
                node = "fstMakeRequest",
                textId = "requestServicesTitle"
            ),
            amenityCategories = categoryUiModels,
            expandableCards = expandableCards
        )
    }

    /**
     * Returns null when the service has no form. buildServiceRequestUiModel calls this for every
     * service it keeps.
     */
    fun buildServiceRequestForm(
        serviceId: String,
        form: RequestForm?,
        serviceName: String?,
        isExclusive: Boolean
    ): ServiceRequestFormUiModel? {
        if (form == null) return null
        val submitButtonText = textRepository.getText(
            node = "fstMakeRequest",
            textId = "submitButton"
        )

        // The badge text is fetched and upper-cased only for exclusive services; otherwise it is
        // an empty string, never null.
        val exclusiveBadge = if (isExclusive) {
            textRepository.getText("fstMakeRequest", "exclusiveBadge").uppercase()
        } else ""

        // A null field list leaves formFields null, not empty, and null entries are removed. The
        // dropdown placeholder is looked up again for each field, but only the DROPDOWN branch
        // uses it.
        val formFields = form.fields?.filterNotNull()?.map { field ->
            val dropdownPlaceholder = textRepository.getText("fstMakeRequest", "dropdownPlaceholder")
            // Every branch turns a missing id into an empty string, and builds a
            // ServiceFieldValidation only when the field has validation. A null required becomes
            // false, both inside the validation and in isRequired.
            when (field.type) {
                // TEXT and UNKNOWN fields turn a missing label into an empty string; the other
                // field types pass the label through as it is, possibly null.
                FieldType.TEXT -> ServiceRequestFormField.FSTextField(
                    id = field.id.orEmpty(),
                    label = field.label.orEmpty(),
                    placeholder = field.placeholder,
                    validation = field.validation?.let {
                        ServiceFieldValidation(
                            isRequired = it.required ?: false,
                            minLength = it.minimum,
                            maxLength = it.maximum
                        )
                    },
                    isRequired = field.validation?.required ?: false
                )

                // Starts empty and without an error, and shows between 3 and 10 lines.
                FieldType.TEXTAREA -> ServiceRequestFormField.FSTextAreaField(
                    id = field.id.orEmpty(),
                    label = field.label,
                    value = "",
                    placeholder = field.placeholder,
                    validation = field.validation?.let {
                        ServiceFieldValidation(
                            isRequired = it.required ?: false,
                            minLength = it.minimum,
                            maxLength = it.maximum
                        )
                    },
                    error = null,
                    isRequired = field.validation?.required ?: false,
                    isEnabled = true,
                    minLines = 3,
                    maxLines = 10
                )

                // Contact fields keep only the required flag; any minimum or maximum from the
                // backend is dropped.
                FieldType.CONTACT -> ServiceRequestFormField.FSContactField(
                    id = field.id.orEmpty(),
                    label = field.label,
                    value = "",
                    validation = field.validation?.let {
                        ServiceFieldValidation(
                            isRequired = it.required ?: false,
                            minLength = null,
                            maxLength = null
                        )
                    },
                    error = null,
                    isRequired = field.validation?.required ?: false,
                    isEnabled = true
                )

                // Like contact fields, name fields ignore the backend's minimum and maximum and
                // start empty.
                FieldType.NAME -> ServiceRequestFormField.FSNameField(
                    id = field.id.orEmpty(),
                    label = field.label,
                    value = "",
                    validation = field.validation?.let {
                        ServiceFieldValidation(
                            isRequired = it.required ?: false,
                            minLength = null,
                            maxLength = null
                        )
                    },
                    error = null,
                    isRequired = field.validation?.required ?: false,
                    isEnabled = true
                )

                // Starts with nothing selected. The backend placeholder wins, and the localized
                // dropdownPlaceholder is used only when it is missing.
                FieldType.DROPDOWN -> ServiceRequestFormField.FSDropdownField(
                    id = field.id.orEmpty(),
                    label = field.label,
                    options = field.options.orEmpty(),
                    selectedOption = null,
                    placeholder = field.placeholder ?: dropdownPlaceholder,
                    validation = field.validation?.let {
                        ServiceFieldValidation(
                            isRequired = it.required ?: false,
                            minLength = it.minimum,
                            maxLength = it.maximum
                        )
                    },
                    isEnabled = true
                )

                // Starts with no index selected; the options are passed on unchanged, or as an
                // empty list when missing.
                FieldType.RADIO -> ServiceRequestFormField.FSRadioGroupField(
                    id = field.id.orEmpty(),
                    label = field.label,
                    options = field.options.orEmpty(),
                    selectedIndex = null,
                    validation = field.validation?.let {
                        ServiceFieldValidation(
                            isRequired = it.required ?: false,
                            minLength = it.minimum,
                            maxLength = it.maximum
                        )
                    },
                    isEnabled = true
                )

                // selectedStates holds one false per option, so its length always matches options;
                // both lists are empty when options is null.
                FieldType.CHECKBOX -> ServiceRequestFormField.FSCheckboxGroupField(
                    id = field.id.orEmpty(),
                    label = field.label,
                    options = field.options.orEmpty(),
                    selectedStates = field.options?.map { false } ?: emptyList(),
                    validation = field.validation?.let {
                        ServiceFieldValidation(
                            isRequired = it.required ?: false,
                            minLength = it.minimum,
                            maxLength = it.maximum
                        )
                    },
                    isEnabled = true
                )

                // The backend minimum and maximum are passed on as minLength and maxLength, the
                // same way as for text fields.
                FieldType.NUMBER -> ServiceRequestFormField.FSNumberField(
                    id = field.id.orEmpty(),
                    label = field.label,
                    value = "",
                    validation = field.validation?.let {
                        ServiceFieldValidation(
                            isRequired = it.required ?: false,
                            minLength = it.minimum,
                            maxLength = it.maximum
                        )
                    },
                    error = null,
                    isRequired = field.validation?.required ?: false,
                    isEnabled = true
                )

                // No minimum date is set, and the "now" shortcut is shown only when the backend
                // sets showNow to true.
                FieldType.DATETIME -> ServiceRequestFormField.FSDateField(
                    id = field.id.orEmpty(),
                    label = field.label.orEmpty(),
                    validation = field.validation?.let {
                        ServiceFieldValidation(
                            isRequired = it.required ?: false,
                            minLength = it.minimum,
                            maxLength = it.maximum
                        )
                    },
                    isRequired = field.validation?.required ?: false,
                    minDate = null,
                    showNow = field.showNow ?: false
                )

                // Unrecognized field types are shown as plain text fields built like TEXT, so the
                // form still renders every field it receives.
                FieldType.UNKNOWN -> ServiceRequestFormField.FSTextField(
                    id = field.id.orEmpty(),
                    label = field.label.orEmpty(),
                    placeholder = field.placeholder,
                    validation = field.validation?.let {
                        ServiceFieldValidation(
                            isRequired = it.required ?: false,
                            minLength = it.minimum,
                            maxLength = it.maximum
                        )
                    },
                    isRequired = field.validation?.required ?: false
                )
            }
        }

        // The description is always null. label comes from the form's own name, while name is the
        // service name passed in by the caller.
        return ServiceRequestFormUiModel(
            serviceId = serviceId,
            isExclusive = isExclusive,
            isExclusiveText = exclusiveBadge,
            name = serviceName,
            label = form.name,
            description = null,
            leadTime = form.leadTime,
            fields = formFields,
            submitButtonText = submitButtonText,
            confirmationMessage = form.confirmationMessage
        )
    }

    /**
     * Categories and services without an id are dropped. The category list is wrapped in an
     * ArrayList, and its order matches the backend's.
     */
    fun buildServiceRequestUiModel(
        data: ServiceMenuData
    ): ServiceRequestUiModel {
        return ServiceRequestUiModel(
            title = textRepository.getText(
                node = "fstMakeRequest",
                textId = "requestServicesTitle"
            ),
            serviceCategories = ArrayList((data.serviceCategories ?: emptyList()).mapNotNull { category ->
                val categoryId = category.id ?: return@mapNotNull null
                // The category name is passed through unchanged and may be null, unlike service
                // names, which default to an empty string.
                ServiceCategoryUiModel(
                    id = categoryId,
                    name = category.name,
                    services = (category.services ?: emptyList()).mapNotNull { service ->
                        val serviceId = service.id ?: return@mapNotNull null
                        // Service icon keys that differ from their ContentIconType keys
                        val serviceIcon = when (val icon = service.icon.orEmpty()) {
                            "shoe_shine" -> "shoe"
                            "luggage_packing" -> "outdoor_experience"
                            "luggage_assistance" -> "bellcart_luggage"
                            "wake_up_call" -> "alarm"
                            "laundry_pickup" -> "laundry"
                            "luggage_unpacking" -> "decor"
                            "dining_tray_removal" -> "tray_removal"
                            "request_valet" -> "valet_parking"
                            "buggy_pickup" -> "exclusive_amenities"
                            else -> icon
                        }
                        // The icon key is first mapped by the when above, for example
                        // "wake_up_call" becomes "alarm". Keys not in that mapping pass through
                        // unchanged, and a null icon becomes an empty string. An unknown key then
                        // falls back to ic_residence. The request form is built right away for
                        // each service and is null when the service has none.
                        ServiceMenuItemUiModel(
                            id = serviceId,
                            icon = ContentIconType.findByValue(serviceIcon)?.drawable
                                ?: R.drawable.ic_residence,
                            name = service.name.orEmpty(),
                            isExclusive = service.isExclusive == true,
                            requestForm = buildServiceRequestForm(
                                serviceId = serviceId,
                                form = service.requestForm,
                                serviceName = service.name,
                                isExclusive = service.isExclusive == true
                            )
                        )
                    }
                )
            })
        )
    }
}
