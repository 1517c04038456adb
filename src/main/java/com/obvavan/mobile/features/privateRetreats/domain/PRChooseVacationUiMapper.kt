package com.obvavan.mobile.features.privateRetreats.domain

import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsCategory

class PRChooseVacationUiMapper {
    // Orders categories by name
    internal class CategoryNameComparator : Comparator<PrivateRetreatsCategory> {
        /**
         * Uses the natural order of name via compareValues, which sorts a null name first.
         */
        override fun compare(a: PrivateRetreatsCategory, b: PrivateRetreatsCategory): Int = compareValues(a.name, b.name)
    }
}
