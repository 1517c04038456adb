/*
 * Turns one guest's values into list rows for the guest details form: a title, first-name and
 * last-name text fields and, when asked, a birth-date picker. Every row id is the guest id plus a
 * fixed suffix from -1 to -4, so the guest and the field of a row can be read from its id. The
 * view model passes keys such as "g0", which gives ids like "g0-2". Labels come from the text
 * repository, and guestTitle builds the heading passed in as title.
 */
package com.obvavan.mobile.features.bookingFlow.guestDetails

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DateTimeFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelGuest
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.features.seamlessArrival.adapter.UiDateFieldModule
import com.obvavan.mobile.features.seamlessArrival.adapter.UiTextFieldModule
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobileapp.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class BFAddGuestUiMapper (
    private val formatter: DateTimeFormatter,
    private  val textProvider: TextRepository
) {
    private val guestCache = mutableMapOf<String, BFHotelGuest>()

    /**
     * Rows are returned in display order. The view model passes date as yyyy-MM-dd text, or as an
     * empty string when no birth date is set.
     */
    fun buildGuestFields(
        gId: String,
        title: String,
        firstName: String,
        lastName: String,
        date: String,
        isDateVisible: Boolean
    ): List<RecyclerItem> {
        val uiList = mutableListOf<RecyclerItem>()

        // Title row
        uiList.add(
            UiStyleableText(
                id = gId + "-1",
                text = title,
                style = R.style.fs2_c3_overlay_text_view,
                paddingBottom = R.dimen.spacing_xlarge
            )
        )

        // First name
        uiList.add(
            UiTextFieldModule(
                id = gId + "-2",
                value = firstName,
                style = FsModuleStyle.Dark,
               config =  TextFieldConfig().apply {
                     label = textProvider.getPlain("bookingFlow", "firstName")
                     validation = FieldValidation(false)
                 }
                
            )
        )

        // Last name
        uiList.add(
            UiTextFieldModule(
                id = gId + "-3",
                value = lastName,
                style = FsModuleStyle.Dark,
              config =  TextFieldConfig().apply {
                    label = textProvider.getPlain("bookingFlow", "lastName")
                    validation = FieldValidation(false)
                }
            )
        )

        // The view model passes the child flag as isDateVisible, so only children get the date row
        // and adult rows never have an id ending in -4.
        if (isDateVisible) {
            // The selectable range runs from 18 years before the moment the rows are built up to
            // that moment, and both ends are computed again on each call. A later rebuild
            // therefore moves the whole window forward.
            uiList.add(
                UiDateFieldModule(
                    id = "$gId-4",
                    preSelectedValue = date,
                    config = DateTimeFieldConfig().apply {
                        label = textProvider.getPlain("bookingFlow", "birthday")
                        validation = FieldValidation(false)
                    },
                    style = FsModuleStyle.Dark,
                    timezone = DateTimeZone.UTC,
                    startDate = DateTime().minusYears(18),
                    endDate = DateTime()
                )
            )
        }

        return uiList
    }

    /** "Adults 2", "Children 1": the guest's type and its number among that type. */
    fun guestTitle(child: Boolean, number: Int): String =
        textProvider.getPlain("bookingFlow", if (child) "children" else "adults") + " " + number

    companion object
}
