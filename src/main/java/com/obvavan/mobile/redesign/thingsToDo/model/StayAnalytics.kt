/*
 * Groups stay analytics values as plain strings, each defaulting to empty, so callers can pass any
 * subset by name.
 */
package com.obvavan.mobile.redesign.thingsToDo.model

data class StayAnalytics(
    val pageLanguage:String = "",
    val userType:String = "",
    val userId:String = "",
    val goldenId:String = "",
    val upcomingStay:String = "",
    val propertyCode:String = "",
    val propertyType:String = "",
    val stayStatus:String = "",
    val screenName:String = ""
)
