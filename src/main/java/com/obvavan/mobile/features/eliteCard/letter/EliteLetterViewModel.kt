/*
 * Loads the letter's three texts once, when the view model is constructed, into LiveData that the
 * fragment observes and binds.
 */
package com.obvavan.mobile.features.eliteCard.letter

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class EliteLetterViewModel(val textRepository: TextRepository,val eliteLetterStateUseCase: EliteLetterStateUseCase) : BaseBindingViewModel() {
    val letter = MutableLiveData<UiEliteLetter>()

    init {
        // The "elite" keys are passed in positional order, so they must match UiEliteLetter's
        // content, president and buttonText parameters, which are all Strings.
        letter.value = UiEliteLetter(textRepository.getText("elite", "letter"), textRepository.getText("elite", "president"), textRepository.getText("elite", "getStarted"))
    }
}
