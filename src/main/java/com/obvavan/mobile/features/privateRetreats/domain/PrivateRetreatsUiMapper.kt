/*
 * Holds the text repository and a comparator that orders retreat categories by name.
 */
package com.obvavan.mobile.features.privateRetreats.domain

import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsCategory
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class PrivateRetreatsUiMapper(
    val textProvider: TextRepository
) {
    // Orders vacation style categories by name
    internal class VacationStyleCategoryComparator : Comparator<PrivateRetreatsCategory> {
        /**
         * Names compare in natural string order, which is case-sensitive, so uppercase letters
         * sort before lowercase ones.
         */
        override fun compare(a: PrivateRetreatsCategory, b: PrivateRetreatsCategory): Int = compareValues(a.name, b.name)
    }
}
