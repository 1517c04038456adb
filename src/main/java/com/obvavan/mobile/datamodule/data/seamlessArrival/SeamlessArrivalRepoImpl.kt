/*
 * Wraps the booking and content network APIs behind the seamless arrival repository and turns each
 * call's outcome into a `Resource`, a `NetworkResult` or an `SARequestState`. Most private helpers
 * run one API call on the injected dispatcher and catch any exception, returning
 * `NetworkResult.Error`. The public overrides read the current language code on every call, then
 * chain those helpers. The longer flows first resolve a booking id, then submit an add-on request
 * that yields a product id, then read the price from the booking, and finally modify the booking's
 * ancillaries. A failure at a required step ends the flow early.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival

import com.obvavan.mobile.datamodule.data.architecture.NetworkResult
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.bookingFlow.TRetailAPI
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFBookingEmailOptionsRequest
import com.obvavan.mobile.datamodule.data.fitnessrepository.ContentFeedAPI
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.BookingByIdCustResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.ModifyBookingRequest
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SAResponse
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.WebCheckinResponse
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingByCustMapper
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.seamlessArrival.BookingIdRequest
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARequestEstimatedPrice
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARequestResult
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARequestState
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAvailableProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalMapper
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo
import com.obvavan.mobile.datamodule.domain.seamlessArrival.WebCheckInContent
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * This class implements the repository for Seamless Arrival APIs.
 *
 * @param contentApi Provides methods for fetching Seamless Arrival content.
 * @param dispatcher Specifies the CoroutineDispatcher used for the API calls. The default is IO.
 */
internal class SeamlessArrivalRepoImpl(
    private val contentApi: ContentFeedAPI,
    private val tRetailApi: TRetailAPI,
    private val languageRepository: LanguageRepository,
    private val mapper: SeamlessArrivalMapper,
    private val bookingByCustMapper: BookingByCustMapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : SeamlessArrivalRepo  {

    /**
     * Uses the current language's `tRetailCode` and delegates to the private overload. `Success`
     * and `Error` map one to one onto `Resource`, and the original exception is kept.
     */
    override suspend fun getBookingId(request: BookingIdRequest): Resource<String> {
        val language = languageRepository.currentLanguage.tRetailCode
        return when (val networkResult = getBookingId(language, request)) {
            is NetworkResult.Success -> Resource.Success(networkResult.data)

            is NetworkResult.Error -> Resource.Error(networkResult.exception)
        }
    }
    /**
     * A response whose `bookingId` is null becomes `Success("")`, not an error. Any exception
     * thrown by the API call becomes `NetworkResult.Error`.
     */
    private suspend fun getBookingId(
        lang: String,
        request: BookingIdRequest
    ): NetworkResult<String> =
        withContext(dispatcher) {
            return@withContext try {
                val bookingId = tRetailApi.getBookingId(lang, request).bookingId.orEmpty()
                NetworkResult.Success(bookingId)
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
        }


    /**
     * Uses `languageString` rather than the `tRetailCode` that the booking API calls use.
     * `filterValues` drops empty values, so an `endDate` of "" leaves no `checkOutDate` key in the
     * query. `timestamp` is the current time in milliseconds, so it differs on every call.
     */
    private fun createProductRequest(
        categoryId: SeamlessArrivalCategoryId,
        propertyCode: String,
        startDate: String,
        endDate: String
    ) = hashMapOf(
        "language" to languageRepository.languageString,
        "owsCode" to propertyCode,
        "categoryId" to categoryId.value,
        "checkInDate" to startDate,
        "checkOutDate" to endDate,
        "timestamp" to DateTime().millis.toString(),
        "version" to "4"
    ).filterValues { it.isNotEmpty() }

    /**
     * Fetches the products content for the given category, property and stay dates.
     */
    private suspend fun getProductContentFromService(
        categoryId: SeamlessArrivalCategoryId,
        propertyCode: String,
        startDate: String,
        endDate: String
    ) =
        withContext(dispatcher) {
            // The request map is built inside the `try`, so an exception while building it also
            // becomes `NetworkResult.Error`.
            try {
                val requestMap = createProductRequest(categoryId, propertyCode, startDate, endDate)
                val amenitiesList = contentApi.getProduct(requestMap)
                NetworkResult.Success(amenitiesList)
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
        }
    /**
     * Loads the whole booking by id, then has the mapper pick out the price for `productId`. An
     * exception from the fetch or from `findPrice` becomes `Error`.
     */
    private suspend fun getProductPrice(
        lang: String,
        bookingId: String,
        productId: Int
    ): NetworkResult<SARequestEstimatedPrice> =
        withContext(dispatcher) {
            return@withContext try {
                NetworkResult.Success(
                    mapper.findPrice(productId, bookingId, tRetailApi.getBookingByIdCust(lang,bookingId))
                )
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
        }
    /**
     *
     * Method to get usd price if active currency is not USD
     */
    private suspend fun getProductUSDPrice(
        lang: String,
        bookingId: String,
        productId: Int,
        currency: String
    ): NetworkResult<SARequestEstimatedPrice> {
        // The comparison ignores case, so "usd" and "USD" both return a default
        // `SARequestEstimatedPrice` with no network call. Any other code, for example "EUR",
        // fetches the price from the booking.
        return if (currency.uppercase() == "USD") NetworkResult.Success(
            SARequestEstimatedPrice()
        )
        else getProductPrice(lang, bookingId, productId)
    }

    /**
     * Fetches the web check-in content for the property in the given language and catches any
     * exception as `Error`.
     */
    private suspend fun getWebCheckinRequest(
        lang: String,
        propertyCode: String,
    ): NetworkResult<WebCheckinResponse> {
        return withContext(dispatcher) {
            return@withContext try {
                val result = contentApi.getWebCheckinContent(lang, propertyCode)
                NetworkResult.Success(result)
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
        }
    }

    /**
     * Only `sendGuestEmail` varies; `inBookingFlow` and `specialRequestChanged` are always true.
     * `submitModifyHotelProduct` is the only caller.
     */
    private fun mapModifyBookingRequest(sendGuestEmail: Boolean): ModifyBookingRequest{
        return ModifyBookingRequest(
            bookingEmailOptions = BFBookingEmailOptionsRequest(
                sendGuestEmail = sendGuestEmail,
                inBookingFlow = true,
                specialRequestChanged = true
            )
        )
    }
    /**
     * Calls `modifyProductAncillary` with no request body and ignores its response. Success
     * carries an empty string, so callers can only tell that no exception was thrown.
     */
    private suspend fun modifyHotelProduct(
        lang: String,
        bookingId: String,
    ): NetworkResult<String> {
        return withContext(dispatcher) {
            return@withContext try {
                tRetailApi.modifyProductAncillary(lang, bookingId)
                NetworkResult.Success("")
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
        }
    }

    /**
     * Posts the whole JSON array of products in one call and returns the booking response. The
     * `productId` parameter does not take part in the call.
     */
    private suspend fun sendListRequest(
        lang: String,
        bookingId: String,
        body: JsonArray,
        productId: Int? = null
    ): NetworkResult<BookingByIdCustResponse> =
        withContext(dispatcher) {
            return@withContext try {
                NetworkResult.Success(tRetailApi.addOnRequestProductList(lang,bookingId, body))

            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
        }
    /**
     * Picks the endpoint from `productId`. If it is non-null, for example 42, the product "42" is
     * updated. If it is null, a new product is added. Either way the result is the `productId`
     * from the response.
     */
    private suspend fun sendRequest(
        lang: String,
        bookingId: String,
        body: JsonObject,
        productId: Int? = null
    ): NetworkResult<Int> =
        withContext(dispatcher) {
            return@withContext try {
                NetworkResult.Success(
                    (productId?.let { tRetailApi.updateOnRequestProduct(lang,bookingId, it.toString(), body) }
                        ?: tRetailApi.addOnRequestProduct(lang,bookingId, body)).productId
                )
            } catch (e: Exception) {
                NetworkResult.Error(e)
            }
        }


    /**
     * Maps the raw content through `mapper.map`. A failed fetch keeps its exception in
     * `Resource.Error`.
     */
    override suspend fun getProduct(
        categoryId: SeamlessArrivalCategoryId,
        propertyCode: String,
        startDate: String,
        endDate: String
    ): Resource<SAvailableProduct> {
        return when (val result = getProductContentFromService(categoryId, propertyCode, startDate, endDate)
        ) {
            is NetworkResult.Success -> Resource.Success(mapper.map(result.data))
            is NetworkResult.Error -> Resource.Error(result.exception)
        }
    }

    /**
     * Submits an ancillaries request and fetches its price breakdown.
     *
     * @param idRequest The booking id request details, used when no bookingId is given.
     * @param body The JSON object containing the parameters for the Add On request.
     * @return A [Resource] containing the estimated price if the requests were successful, or an error if one of them failed.
     */
    override suspend fun getRequestPriceBreakdown(
        idRequest: BookingIdRequest,
        body: JsonObject,
        bookingId: String?,
        productId: Int?
    ): Resource<SARequestEstimatedPrice> {
        // The language is read once and reused for all three calls, so they share one language
        // code.
        val language = languageRepository.currentLanguage.tRetailCode

        // A null or empty `bookingId` triggers the lookup; a non-empty one skips it. Because
        // `ifEmpty` is inline, the `return` in the failure branch leaves
        // `getRequestPriceBreakdown` itself. The generic exception is used only if the result is
        // not a `NetworkResult.Error`.
        val bId = bookingId.orEmpty().ifEmpty {
            when(val bookingIdNet = getBookingId(language, idRequest)){
                is NetworkResult.Success -> bookingIdNet.data
                else -> return Resource.Error((bookingIdNet as? NetworkResult.Error)?.exception ?: Exception("bookingId failure"))
            }
        }
        // A non-null `productId` updates that product instead of adding a new one. The product id
        // returned by either path drives the price lookup below.
        val requestProductResponseNetwork = sendRequest(language, bId, body, productId)
        val requestProductResponse = when (requestProductResponseNetwork) {
            is NetworkResult.Success -> requestProductResponseNetwork.data
            else -> return Resource.Error((requestProductResponseNetwork as? NetworkResult.Error)?.exception ?: Exception("request failure"))
        }

        // The price is read from the booking after the request is sent, so it reflects the product
        // just added or updated.
        val priceBreakdownResponseNetwork = getProductPrice(language, bId, requestProductResponse)
        val priceBreakdownResponse = when (priceBreakdownResponseNetwork){
            is NetworkResult.Success -> priceBreakdownResponseNetwork.data
            else -> return Resource.Error((priceBreakdownResponseNetwork as? NetworkResult.Error)?.exception ?: Exception("price failure"))
        }

        // Reached only when all three calls succeeded.
        return Resource.Success(priceBreakdownResponse)
    }

    /**
     * Fetches the content in the current booking-API language and maps it with
     * `mapWebCheckinContent`.
     */
    override suspend fun getWebCheckinContent(
        propertyCode: String,
    ): Resource<WebCheckInContent> {
        val language = languageRepository.currentLanguage.tRetailCode
        return when (val responseNetwork = getWebCheckinRequest(language, propertyCode)) {
            is NetworkResult.Success -> Resource.Success(mapper.mapWebCheckinContent(responseNetwork.data))
            is NetworkResult.Error -> Resource.Error(responseNetwork.exception)
        }
    }

    /**
     * Resolves the booking id and posts the array. The returned booking is converted by
     * `bookingByCustMapper`. A failure at either step returns that step's exception.
     */
    override suspend fun sendAmenitiesRequestPriceRequest(
        idRequest: BookingIdRequest,
        body: JsonArray,
        currency: String,
    ): Resource<BookingByCust> {
        val language = languageRepository.currentLanguage.tRetailCode
        val bIdNetwork = getBookingId(language, idRequest)

        // Each branch returns, so the `when` ends the method on both paths.
        when(bIdNetwork) {
            is NetworkResult.Success -> {
                return when (val requestProductResponseNetwork = sendListRequest(language, bIdNetwork.data, body)) {
                    is NetworkResult.Success -> {
                        val booking = bookingByCustMapper.invoke(requestProductResponseNetwork.data)
                        Resource.Success(booking)
                    }
                    is NetworkResult.Error -> Resource.Error(requestProductResponseNetwork.exception)
                }
            }
            is NetworkResult.Error -> return Resource.Error(bIdNetwork.exception)
        }
    }

    /**
     * Each state below comes from one of four sequential steps. A failed id lookup or request send
     * returns `Failure` with no price. A failed price lookup is tolerated. The final state
     * reflects only the modify call.
     */
    override suspend fun sendArrivalTransportRequest(
        idRequest: BookingIdRequest,
        body: JsonObject,
        currency: String
    ): SARequestResult {
        val language = languageRepository.currentLanguage.tRetailCode
        val bIdNetwork = getBookingId(language, idRequest)
        //1st step get bookingId
        val bookingId = when(bIdNetwork){
            is NetworkResult.Success -> bIdNetwork.data
            else -> return SARequestResult(SARequestState.Failure)
        }
        //2nd step send request and get productId in answer
        val requestProductResponseNetwork = sendRequest(language, bookingId, body)
        val requestProductResponse = when (requestProductResponseNetwork) {
            is NetworkResult.Success -> requestProductResponseNetwork.data
            else -> return SARequestResult(SARequestState.Failure)
        }

        //3rd step get price breakdown in USD
        //if is any other currency we need to send an additional request
        val priceBreakdownResponse = getProductUSDPrice(language, bookingId, requestProductResponse, currency)
            .let {
                // A failed price fetch falls back to a default estimate, so the flow still reaches
                // the modify step rather than stopping.
                when(it){
                    is NetworkResult.Success -> it.data
                    else -> SARequestEstimatedPrice()
                }
            }

        //4th step modify hotel product (Send GROUND TRANSPORTATION booking request)
        val modifyHotelProductRequestNetwork = modifyHotelProduct(language, bookingId)
        // The result is `Success` whenever the modify call does not throw, even if the price
        // lookup failed.
        val requestState =
            when(modifyHotelProductRequestNetwork){
                is NetworkResult.Success -> SARequestState.Success
                else -> SARequestState.Failure
            }
        // `usdPrice` holds the default estimate's `totalUsdAmount` when the currency is USD or the
        // price fetch failed.
        return SARequestResult(
            state = requestState,
            usdPrice = priceBreakdownResponse.totalUsdAmount.toString()
        )
    }

    /**
     * Sends the modify call for an already-known booking id, with no booking id lookup. The
     * exception is discarded and only `Success` or `Failure` is returned.
     */
    override suspend fun sendProductRequest(bookingId: String): SARequestState {
        val language = languageRepository.currentLanguage.tRetailCode

        val modifyProductResult = modifyHotelProduct(language, bookingId)
        return when (modifyProductResult) {
            is NetworkResult.Success -> SARequestState.Success
            else -> SARequestState.Failure
        }

    }

    /**
     * Unlike the other public methods, this one returns the raw `NetworkResult` from
     * `modifyHotelProduct` without converting it to a `Resource`.
     */
    override suspend fun submitAmenitiesRequest(bookingId: String): NetworkResult<String> {
        val language = languageRepository.currentLanguage.tRetailCode
        return modifyHotelProduct(language, bookingId)
    }

    /**
     * Unlike `modifyHotelProduct`, this passes a request body built by `mapModifyBookingRequest`.
     * Any exception, including one from building the body, becomes `Resource.Error`.
     */
    override suspend fun submitModifyHotelProduct(bookingId: String, sendGuestEmail: Boolean): Resource<Unit> {
        val lang = languageRepository.currentLanguage.tRetailCode
        return withContext(dispatcher) {
        return@withContext try {
            val requestBody = mapModifyBookingRequest(sendGuestEmail)
            tRetailApi.modifyProductAncillary(lang,bookingId, request = requestBody)
            Resource.Success()
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
    }
}
