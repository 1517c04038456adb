/*
 * Carries an Android Context, which callers use to resolve resources such as dimensions.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.domain

import android.content.Context

class TravelAdvisoryPageMapper(val context: Context) {

}
