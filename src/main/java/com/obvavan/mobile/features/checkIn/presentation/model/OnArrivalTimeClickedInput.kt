/*
 * Handles a tap on the arrival time. It attaches a ShowTimePickerActivityAction to the unchanged
 * model, taking the starting hour and minute from the selected ETA, or else from the check-in
 * date.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.addActivityAction

object OnArrivalTimeClickedInput : Input<CheckInUiModel> {
    override fun reduce(uiModel: UiModel): CheckInUiModel = reduce(uiModel as CheckInUiModel)

    fun reduce(uiModel: CheckInUiModel): CheckInUiModel {
        val currentEta = uiModel.selectedEta

        // Without a selected time, the picker starts at the check-in time
        return if(currentEta.hours == 0 && currentEta.minutes == 0){
            val checkInDate = uiModel.checkInData?.checkInDate

            // An ETA of exactly 0:00 counts as unset. Example: check-in at 15:30 opens the picker
            // at 15:30, and with no checkInData it opens at 0:00.
            addActivityAction(uiModel, ShowTimePickerActivityAction(hour= checkInDate?.hourOfDay ?:0, minutes =  checkInDate?.minuteOfHour ?:0))
            uiModel
        }else{
            addActivityAction(uiModel, ShowTimePickerActivityAction(currentEta.hours, currentEta.minutes))
            uiModel
        }


    }

}
