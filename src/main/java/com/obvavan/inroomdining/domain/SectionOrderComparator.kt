/*
 * Orders sections ascending by displayOrder. Equal orders compare as 0.
 */
package com.obvavan.inroomdining.domain

class SectionOrderComparator: Comparator<IrdSection> {
    override fun compare(first: IrdSection, second: IrdSection): Int {
        return compareValues(first.displayOrder, second.displayOrder)
    }
}
