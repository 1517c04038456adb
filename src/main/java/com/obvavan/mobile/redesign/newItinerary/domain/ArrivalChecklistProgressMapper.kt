/*
 * Declares an empty class that holds no state and has no methods.
 */
package com.obvavan.mobile.redesign.newItinerary.domain

class ArrivalChecklistProgressMapper
