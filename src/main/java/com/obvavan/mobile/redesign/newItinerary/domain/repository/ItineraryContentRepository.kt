package com.obvavan.mobile.redesign.newItinerary.domain.repository

/**
 * Declares no members, so holding this type gives callers no operations of its own.
 */
public interface ItineraryContentRepository
