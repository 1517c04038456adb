/*
 * Namespaces the itinerary view-model actions; UpdateEta is a DataViewModelAction that carries an
 * EtaParams value.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.DataViewModelAction
import com.obvavan.mobile.utilities.eta.EtaParams

class EndlessItineraryViewModelAction {
    class UpdateEta(val etaParams: EtaParams) : DataViewModelAction
}
