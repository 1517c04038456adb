/*
 * Orders bottom-sheet options by label; it casts every compared item to UiBottomSheetOption.
 */
package com.obvavan.mobile.features.profile.personalInfo.home

import com.obvavan.mobile.features.profile.recyclerview.UiBottomSheetOption

class LocalizationComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues ((a as UiBottomSheetOption).label, (b as UiBottomSheetOption).label)
    }
}
