package com.obvavan.mobile.redesign.myStays.model

/**
 * The tab My Stays opens on (its name travels as the "initialTab" navigation argument); [index] is
 * the tab's page: 0 the stays tab, 1 the residence/yacht tab.
 */
enum class MyStaysInitialTab(val index: Int) {
    STAYS(0),
    MY_STAYS(0),
    RESIDENCES(1),
    YACHT(1),
}
