/*
 * Marker for item types, which the adapters cast to RecyclerViewType.
 */
package com.obvavan.core.presentation.corerecyclerview

interface RecyclerItemType
