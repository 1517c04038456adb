/*
 * Holds a single RecyclerView reference and has no other members.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import androidx.recyclerview.widget.RecyclerView

class AttachedRecyclerView(val recyclerView: RecyclerView) {

}
