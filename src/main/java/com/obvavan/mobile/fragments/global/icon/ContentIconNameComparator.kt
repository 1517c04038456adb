/*
 * Orders icon items by contentIconName in natural, case-sensitive string order.
 */
package com.obvavan.mobile.fragments.global.icon

import kotlin.comparisons.compareValues

class ContentIconNameComparator : Comparator<IconItem> {
    override fun compare(object1: IconItem, object2: IconItem): Int {
        return compareValues(object1.contentIconName, object2.contentIconName)
    }
}
