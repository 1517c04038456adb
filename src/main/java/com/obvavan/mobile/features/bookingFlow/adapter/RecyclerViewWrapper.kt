/*
 * Holds one RecyclerView reference, exposed as a read-only property.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewWrapper(val recyclerView: RecyclerView)
