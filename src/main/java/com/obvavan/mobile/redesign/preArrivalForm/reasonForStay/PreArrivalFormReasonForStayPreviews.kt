/*
 * Renders PreArrivalFormReasonForStayContent twice in the IDE preview from the same
 * getMockedUIModel data, once with isEditMode set to true and once leaving it at its default, so
 * the two states can be compared side by side.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback

@Preview
@Composable
fun PreArrivalFormReasonForStayPreview() {
    // Every callback is a no-op; the three ignored parameters of onCheckFsLeisureOption match the
    // arity its lambda type requires.
    PreArrivalFormReasonForStayContent(
        uiModel = getMockedUIModel(),
        isEditMode = true,
        onAction = object : ActivityActionCallback {
            // Empty body, so any action the content raises in the preview is dropped.
            override fun onAction(action: ActivityAction) {
            }
        },
        onCheckOtherOption = {},
        onCheckFsLeisureOption = { _, _, _ -> },
        onSpecialOccasionSelected = {}
    )
}

@Preview
@Composable
fun PreArrivalFormReasonForStayAltPreview() {
    // Omits isEditMode, so the content's default value for that parameter applies here.
    PreArrivalFormReasonForStayContent(
        uiModel = getMockedUIModel(),
        onAction = object : ActivityActionCallback {
            override fun onAction(action: ActivityAction) {
            }
        },
        onCheckOtherOption = {},
        onCheckFsLeisureOption = { _, _, _ -> },
        onSpecialOccasionSelected = {}
    )
}
