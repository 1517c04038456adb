/*
 * Holds the RecyclerView that the adapter is attached to.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import androidx.recyclerview.widget.RecyclerView

class AttachedRecyclerView(val recyclerView: RecyclerView)
