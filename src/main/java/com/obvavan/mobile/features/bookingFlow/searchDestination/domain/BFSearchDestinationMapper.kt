/*
 * Reorders a destination list so that two specific properties sit directly under their partner
 * entries. BOS670 goes after BOS518 and LAX713 goes after LAX522, and every other item keeps its
 * relative order.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.domain

import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination

object BFSearchDestinationMapper {

    fun arrangeDestinations(items: List<UiBFDestination>) : ArrayList<UiBFDestination> {
        // The function works on a copy, so the caller's list is never modified.
        val mutableItems = items.toMutableList()

        // Move BOS670 under BOS518
        val bos518Index = mutableItems.indexOfFirst { it.propertyCode == "BOS518" }
        val bos670Index = mutableItems.indexOfFirst { it.propertyCode == "BOS670" }
        // The move happens only if both codes are present; otherwise that pair is left alone. Only
        // the first match of each code is moved.
        if (bos518Index >= 0 && bos670Index >= 0) {
            val bos670Item = mutableItems[bos670Index]
            mutableItems.removeAt(bos670Index)

            // Find BOS518 index again after removal adjustments
            val newBos518Index = mutableItems.indexOfFirst { it.propertyCode == "BOS518" }
            mutableItems.add(newBos518Index + 1, bos670Item)
        }

        // Move LAX713 under LAX522
        val lax713Index = mutableItems.indexOfFirst { it.propertyCode == "LAX713" }
        val lax522Index = mutableItems.indexOfFirst { it.propertyCode == "LAX522" }
        if (lax713Index >= 0 && lax522Index >= 0) {
            val lax713Item = mutableItems[lax713Index]
            mutableItems.removeAt(lax713Index)
            val newLax522Index = mutableItems.indexOfFirst { it.propertyCode == "LAX522" }
            mutableItems.add(newLax522Index + 1, lax713Item)
        }

        // The reordered copy is returned as the ArrayList the signature requires.
        return mutableItems as ArrayList<UiBFDestination>
    }
}
