/*
 * Orders icon items by iconName in natural string order; uppercase letters sort before lowercase.
 */
package com.obvavan.mobile.fragments.global.icon

import kotlin.comparisons.compareValues

class IconNameComparator : Comparator<IconItem> {
    override fun compare(object1: IconItem, object2: IconItem): Int {
        return compareValues(object1.iconName, object2.iconName)
    }
}
