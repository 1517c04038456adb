/*
 * Loads the WRO contact screen's content. It fetches the FSWRO domain property for its email
 * address and combines that with localized chat and global texts, publishing a single
 * WroContactUiModel through uiModel.
 */
package com.obvavan.mobile.features.burger.wro

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import kotlinx.coroutines.rx2.await

class WroContactViewModel(
    private val textRepository: TextRepository,
    private val wroProperty: GetWroUseCase
) : BaseBindingViewModel() {

    val uiModel = MutableLiveData<WroContactUiModel>()

    fun loadWro() {
        launch {
            // Reads the repository directly through GetWroUseCase instead of calling isWro(),
            // because the email field of the returned property is needed, not just a yes/no
            // answer.
            val domainProperty = wroProperty.propertyRepository.getDomainProperty(propertyCode = "FSWRO").await() as DomainProperty
            val propertyEmail = domainProperty.email

            uiModel.value = WroContactUiModel(
                title = textRepository.getText(node = "chat", textId = "unavailableTitle"),
                message = textRepository.getPlain(node = "chat", textId = "unavailableDescription"),
                sendEmailText = textRepository.getText(node = "chat", textId = "unavailableButton"),
                cancelText = textRepository.getText(node = "global", textId = "cancel"),
                email = propertyEmail
            )
        }
    }

}
