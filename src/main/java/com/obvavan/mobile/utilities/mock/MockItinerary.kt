package com.obvavan.mobile.utilities.mock

/**
 * Has no members or constructor parameters, so instances carry no data.
 */
class MockItinerary
