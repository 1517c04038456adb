/*
 * Converts a customer booking response from the network model into domain booking objects, turning
 * missing text into empty strings, missing numbers into zero and missing lists into empty lists.
 * invoke is the entry point and passes each nested part to one of the overloaded private map
 * functions, which Kotlin picks by the part's declared type. Dates are read with the injected
 * formatter using the "yyyy-MM-dd" pattern and fall back to the current moment when parsing
 * throws, while room cancellation dates fall back to null. A hotel product without a room rate or
 * room price throws, and that exception ends the whole invoke call.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingExchangeRateResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingByCustCashRateResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingByCustRateResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingByIdCustResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingEventProductsDetailFieldsResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingEventProductsDetailsResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingEventProductsPriceResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingEventProductsResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingEventProductsTotalPriceResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingHotelProductResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingPriceResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.HotelRoomPriceResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.HotelRoomRateResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.HotelRoomTypeResponse
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFEventProduct
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelProduct
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelProductRate
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelProductRoomPrice
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelProductRoomType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCustRate
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingEventProductsDetailFields
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingEventProductsDetails
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingEventProductsPrice
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingExchangeRate
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingPrice
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Holds no state besides the formatter, so each call works only from its argument.
 */
internal class BookingByCustMapper(
	private val dateTimeFormatter: DateTimeFormatter
) {
	/**
	 * Declared without the operator modifier, so callers must write mapper.invoke(response) rather
	 * than mapper(response).
	 */
	fun invoke(response: BookingByIdCustResponse): BookingByCust {
		return response.run {
			BookingByCust(
				bookingId = bookingId ?: "",
				hotelProducts = hotelProducts?.map(::map) ?: emptyList(),
				eventProducts = eventProducts?.map(::map) ?: emptyList(),
				outstandingBalance = map(outstandingBalance),
				price = map(price),
				exchangeRates = mapExchangeRate(exchangeRates ?: emptyList()),
				eventProductsTotal = map(eventProductsTotal),
				hotelProductsRoomRatesTotal = map(hotelProductsRoomRatesTotal),
				hotelProductsTaxesFeesCharges = hotelProductsTaxesFeesCharges?.map(::map)
					?: emptyList(),
				hotelProductsTaxesFeesChargesTotal = map(hotelProductsTaxesFeesChargesTotal)
			)
		}
	}

	/**
	 * Price and details go to overloads that accept null, so a missing price or missing details
	 * still produces an empty object rather than failing.
	 */
	private fun map(response: BookingEventProductsResponse): BFEventProduct {
		return BFEventProduct(
			productId = response.productId ?: 0,
			name = response.name ?: "",
			price = map(response.price),
			numAdults = response.numAdults ?: 0,
			numChildren = response.numChildren ?: 0,
			details = map(response.details)
		)
	}

	/**
	 * Arguments are positional, so their order must match the BookingByCustRate constructor.
	 * Amount, currency and USD amount come from the nested cash object. Night count defaults to 1
	 * rather than 0. Each resort fee is mapped by the overload for its element type.
	 */
	private fun map( item: BookingByCustRateResponse?): BookingByCustRate {
		if(item == null) return BookingByCustRate()
		return item.run {
			BookingByCustRate(
				cash?.amount ?: 0.0,
				cash?.currencyCode ?: "",
				cash?.usdAmount ?: 0.0,
				try {
					// Any exception from parsing, including one caused by the empty string used
					// for a missing date, yields DateTime(), the current moment in the default
					// zone.
					dateTimeFormatter.parseDateTimeWithPattern(
						date ?: "",
						"yyyy-MM-dd"
					)
				}catch (_: Exception){
					DateTime()
				},
				nightNumber ?: 1,
				code ?: "",
				description ?: "",
				this.resortFees?.map(::map) ?: emptyList()
			)
		}
	}

	/**
	 * Only the three cash values are passed, so every other rate field keeps its constructor
	 * default.
	 */
	private fun map(item: BookingByCustCashRateResponse?): BookingByCustRate {
		if(item == null) return BookingByCustRate()
		return item.run {
			BookingByCustRate(
				amount ?: 0.0,
				currencyCode ?: "",
				usdAmount ?: 0.0
			)
		}
	}

	/**
	 * Same shape as the cash overload, but for the event products total.
	 */
	private fun map(item: BookingEventProductsTotalPriceResponse?): BookingByCustRate {
		if(item == null) return BookingByCustRate()
		return item.run {
			BookingByCustRate(
				amount ?: 0.0,
				currencyCode ?: "",
				usdAmount ?: 0.0
			)
		}
	}

	/**
	 * Total and prepay are defaulted separately, so a response that has only a total still yields
	 * an empty prepay rate.
	 */
	private fun map(response: BookingPriceResponse?): BookingPrice {
		return BookingPrice(
			total = response?.total?.let(::map) ?: BookingByCustRate(),
			prepay = response?.prepay?.let(::map) ?: BookingByCustRate()
		)
	}

	/**
	 * Rate strings are parsed as doubles, for example "1.25" gives 1.25, while "abc", or a missing
	 * rate read as "", throws NumberFormatException and becomes 0.0. Entries where both code and
	 * title are empty are dropped, whatever their rate.
	 */
	private fun mapExchangeRate(response: List<BookingExchangeRateResponse>?): List<BookingExchangeRate> {
		return response?.map { current ->
			BookingExchangeRate(
				code = current.code ?: "",
				title = current.title ?: "",
				rate = try  {
					(current.rate ?: "").toDouble()
				} catch (_: Exception) {
					0.0
				}
			)
		}?.filter { it.code.isNotEmpty() || it.title.isNotEmpty() } ?: emptyList()
	}

	/**
	 * A null response still gives a price object whose total is an empty rate.
	 */
	private fun map(response: BookingEventProductsPriceResponse?): BookingEventProductsPrice {
		return BookingEventProductsPrice(
			totalPrice = map(response?.totalPrice)
		)
	}

	/**
	 * Either a null response or a null field list gives an empty list.
	 */
	private fun map(response: BookingEventProductsDetailsResponse?): BookingEventProductsDetails {
		return BookingEventProductsDetails(
			fields = response?.run {
				fields?.map(::map)
			} ?: emptyList()
		)
	}

	private fun map(response: BookingEventProductsDetailFieldsResponse): BookingEventProductsDetailFields {
		return BookingEventProductsDetailFields(
			name = response.name ?: "",
			value = response.value ?: ""
		)
	}

	private fun map(response: BookingHotelProductResponse): BFHotelProduct {
		// These throws are not caught here, so one hotel product missing its rate or price makes
		// invoke throw for the entire booking.
		val roomRateSafe = response.roomRate ?: throw Exception("BookingHotelProductResponse.roomRate is null")
		val roomPriceSafe = response.roomPrice ?: throw Exception("BookingHotelProductResponse.roomRate.roomPrice is null")
		return BFHotelProduct(
			productType = response.productType ?: "",
			productId = response.productId ?: 0,
			bookingStatus = response.bookingStatus ?: "",
			travelStartDateTime = response.travelStartDateTime ?: "",
			hotelCode = response.hotelCode ?: "",
			orsHotelCode = response.orsHotelCode ?: "",
			name = response.name ?: "",
			duration = response.duration ?: 0,
			checkinDate = try {
				// A missing or unreadable check-in date becomes the current moment, so it cannot
				// be told apart from a real date of today.
				dateTimeFormatter.parseDateTimeWithPattern(response.checkInDate ?: "", "yyyy-MM-dd")
			} catch (_: Exception) {
				DateTime()
			},
			checkoutDate = try {
				// The check-out date uses the same fallback, so both dates can become the current
				// moment and the stay then has no length.
				dateTimeFormatter.parseDateTimeWithPattern(response.checkOutDate ?: "", "yyyy-MM-dd")
			} catch (_: Exception) {
				DateTime()
			},
			roomRate = map(roomRateSafe),
			roomPrice = map(roomPriceSafe),
			roomTypes = response.roomTypes?.map(::map) ?: emptyList(),
			numberAdults = response.guestCount?.numberAdults ?: 0,
			numberChildren = response.guestCount?.numberChildren ?: 0,
			reservationId = response.reservationId ?: ""
		)
	}

	/**
	 * averageNightlyPrice stays null when absent instead of taking a default, unlike the other
	 * fields.
	 */
	private fun map(response: HotelRoomRateResponse): BFHotelProductRate {
		return BFHotelProductRate(
			roomRateId = response.roomRateId ?: "",
			fsRoomOfferCancellationPolicy = response.fsRoomOfferCancellationPolicy ?: "",
			fsRoomOfferDisclaimer = response.fsRoomOfferDisclaimer ?: "",
			feesDisclaimerCheckout = response.feesDisclaimerCheckout ?: "",
			feesDisclaimer = response.feesDisclaimer ?: "",
			nightlyRates = response.nightlyRates?.map(::map) ?: emptyList(),
			averageNightlyPrice = response.averageNightlyPrice?.let { map(response.averageNightlyPrice) },
			ratePlanTitle = response.ratePlanTitle ?: "",
		)
	}

	private fun map(response: HotelRoomPriceResponse): BFHotelProductRoomPrice {
		return BFHotelProductRoomPrice(
			// a missing or unparsable date ends up as null
			fsCancellationDate = try {
				// Joda parses the string as an ISO date-time and gives the result the UTC zone.
				DateTime(response.fsCancellationDate ?: "", DateTimeZone.UTC)
			} catch (_: Exception) {
				null
			},
			cancellationBy = try {
				// With no zone argument, Joda gives this result the JVM default zone, unlike
				// fsCancellationDate.
				DateTime(response.cancellationBy ?: "")
			} catch (_: Exception) {
				null
			},
			nonRefundable = response.nonRefundable.unboxOrFalse(),
			stayResortFees = response.prepay?.stayResortFees?.map(::map) ?: emptyList()
		)
	}

	/**
	 * Every field falls back to an empty string.
	 */
	private fun map(response: HotelRoomTypeResponse): BFHotelProductRoomType {
		return BFHotelProductRoomType(
			roomTypeId = response.roomTypeId ?: "",
			name = response.name ?: "",
			description = response.description ?: "",
			image = response.image ?: ""
		)
	}
}
