/*
 * Declares an empty mapper class that the second step view model receives.
 */
package com.obvavan.mobile.features.seamlessArrival.secondStep

class SeamlessArrivalSecondStepUiMapper
