/*
 * Wraps a RecyclerView so ViewMoreLessClickListener can scroll it.
 */
package com.obvavan.mobile.features.endlessItinerary.details

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewRef(val recyclerView: RecyclerView)
