/*
 * Declares an empty mapper class that has no members and no behavior.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.domain

class DestinationListPageMapper
