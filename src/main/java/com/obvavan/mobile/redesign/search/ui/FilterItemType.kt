/*
 * Declares an enum with exactly three constants for filter item categories.
 */
package com.obvavan.mobile.redesign.search.ui

enum class FilterItemType { HOTELS_RESORTS, RESIDENCES, PRIVATE_RETREATS }
