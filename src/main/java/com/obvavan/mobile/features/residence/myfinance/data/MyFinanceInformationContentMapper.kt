package com.obvavan.mobile.features.residence.myfinance.data

import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Text sources of the My Finance screens: the text repository and its typed MCM wrapper.
 */
class MyFinanceInformationContentMapper(val textRepository: TextRepository) {
    val mcmString: McmString = McmString(textRepository)
}
