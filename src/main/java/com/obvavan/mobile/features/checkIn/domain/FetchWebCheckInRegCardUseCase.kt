/*
 * Holds a seamless-arrival repository, visible module-wide, and defines nothing else.
 */
package com.obvavan.mobile.features.checkIn.domain

import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo

class FetchWebCheckInRegCardUseCase(internal val repository: SeamlessArrivalRepo)
