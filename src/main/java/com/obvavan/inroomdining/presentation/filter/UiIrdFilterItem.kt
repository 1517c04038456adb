/*
 * One filter row, whose id matches rows across list updates in the adapter.
 */
package com.obvavan.inroomdining.presentation.filter

data class UiIrdFilterItem(val id : String, val title : String, val selected : Boolean)
