/*
 * Builds the landing menu's title, description and two request entries once, when the view model
 * is constructed. All the texts are looked up from the text repository under the "fstMakeRequest"
 * group.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation

import androidx.lifecycle.ViewModel
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.serviceMenu.data.ServiceMenuItemsUiModel
import com.obvavan.mobile.redesign.serviceMenu.data.ServiceMenuUiModel

class ServiceMenuViewModel(textRepository: TextRepository) : ViewModel() {

    /**
     * This is computed once in the constructor and never rebuilt; the ids "1" and "2" are what
     * tell the two entries apart.
     */
    val menu: ServiceMenuUiModel =
        ServiceMenuUiModel(
            textRepository.getText("fstMakeRequest", "title"),
            description = textRepository.getText("fstMakeRequest", "landingDescription"),
            requestServices = ServiceMenuItemsUiModel(
                "1",
                textRepository.getText("fstMakeRequest", "requestServiceButtonTitle"),
                textRepository.getText("fstMakeRequest", "requestServiceButtonText")
            ),
            requestInRoomComforts = ServiceMenuItemsUiModel(
                "2",
                textRepository.getText("fstMakeRequest", "requestAmenityButtonTitle"),
                textRepository.getText("fstMakeRequest", "requestAmenityButtonText")
            )
        )

}
