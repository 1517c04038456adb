/*
 * Orders pairs ascending by their section's displayOrder, ignoring the String.
 */
package com.obvavan.inroomdining.domain

class PairSectionOrderComparator: Comparator<Pair<String, IrdSection>> {
    override fun compare(
        a: Pair<String, IrdSection>,
        b: Pair<String, IrdSection>
    ): Int = compareValues(a.second.displayOrder, b.second.displayOrder)
}
