/*
 * Draws either the opt-out bottom sheet or the contact section, casting four untyped slots
 * according to kind. For the sheet, it wraps the confirm callback and two shared boolean states in
 * action objects held with remember, and hands them to EmCommOptOutBottomSheet. For the contact
 * section, it passes the opt-in status and three callbacks on to ContactSection.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.ContactSection
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.EmCommOptOutBottomSheet
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.OptInStatusData

/**
 * Kind 0 is the opt-out bottom sheet body, any other kind is the contact section list item.
 */
class EmCommSheetContent(
    private val content: UiEmCommResidenceInformationContent?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val onConfirm = first as (Any?, Any?) -> Unit
                val text = second as String?
                val showDialog = third as MutableState<Boolean>
                val isUserOptedIn = fourth as MutableState<Boolean>
                // remember keeps the same action instance across recompositions and builds a new
                // one only when one of its keys changes.
                val onClickPrimaryBtn = remember(onConfirm, text, showDialog) {
                    SheetConfirmAction(onConfirm, 0, text, showDialog)
                }
                // SheetStateAction codes 1 and 2 work on the same two states. Code 1 becomes the
                // sheet's onConfirm and code 2 its onCancel.
                val onClickSecondaryBtn = remember(showDialog, isUserOptedIn) {
                    SheetStateAction(showDialog, isUserOptedIn, 1)
                }
                val onClickOutsideBottomSheet = remember(showDialog, isUserOptedIn) {
                    SheetStateAction(showDialog, isUserOptedIn, 2)
                }
                // The primary action goes to onOptOut, so only that action receives onConfirm and
                // the text.
                EmCommOptOutBottomSheet(
                    content,
                    onOptOut = onClickPrimaryBtn,
                    onConfirm = onClickSecondaryBtn,
                    onCancel = onClickOutsideBottomSheet
                )
            }
            else -> {
                val status = first as OptInStatusData?
                val onClickCallFrontDesk = second as () -> Unit
                val onClickReviewAndConfirm = third as () -> Unit
                // The contact change callback takes six untyped arguments and is handed to
                // ContactSection unchanged.
                val onContactChange = fourth as (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit
                // The second argument is true when status is null or its contacts are null or
                // empty.
                ContactSection(
                    content,
                    status?.contacts.isNullOrEmpty(),
                    status,
                    onClickCallFrontDesk,
                    onClickReviewAndConfirm,
                    onContactChange
                )
            }
        }
    }
}
