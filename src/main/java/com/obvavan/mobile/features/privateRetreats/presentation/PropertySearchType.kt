/*
 * Three property kinds, passed as the search type to the search home action.
 */
package com.obvavan.mobile.features.privateRetreats.presentation

enum class PropertySearchType(){
    Residences, Hotel, PrivateRetreats }
