package com.obvavan.mobile.features.bookingFlow.confirmation

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo

class BFCheckoutConfirmationUseCase(
  private val bookingFlowRepository: BookingFlowRepository,
  private val seamlessArrivalRepository: SeamlessArrivalRepo
) {

  suspend fun submitPostBookingComment(bookingId: String, specialRequest: String?, sendGuestEmail: Boolean): Resource<Unit> {
    // First get the existing comment
    val postBookingCommentResult = bookingFlowRepository.getPostBookingComments(bookingId)

    // Any non-success fetch stops here before anything is written. A fetch error is passed on as
    // it is; any other state returns an error with no message.
    if (postBookingCommentResult !is Resource.Success) {
      if (postBookingCommentResult is Resource.Error) {
        @Suppress("UNCHECKED_CAST")
        val fetchError = postBookingCommentResult as Resource<Unit>
        return fetchError
      }
      return Resource.Error(null)
    }

    val comments = postBookingCommentResult.data ?: return Resource.Error(null)

    // Update the additionalRequests field in all comments
    for (comment in comments) {
      // A null specialRequest clears additionalRequests on every comment. An empty list leaves
      // nothing to update but still submits.
      comment.additionalRequests = specialRequest
    }

    // Comments are stored before the submit below, which is called with only bookingId and
    // sendGuestEmail.
    bookingFlowRepository.setPostBookingComments(bookingId, comments)

    // Then submit the modified comment
    return seamlessArrivalRepository.submitModifyHotelProduct(bookingId, sendGuestEmail)
  }
}
