/*
 * Declares a yacht contract of one flow and nine suspend calls. All calls except getYachtIRDMenu
 * are keyed by a yachtSession string, and the others return the app's yacht models or nothing.
 */
package com.obvavan.mobile.kmp.features.bff.repository

import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStep
import com.obvavan.mobile.kmp.features.bff.model.yacht.BoardingPassData
import com.obvavan.mobile.kmp.features.bff.model.yacht.IncodeSession
import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageModel
import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtFolioActivity
import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtIRDArticle
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtEtaRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.YachtIRDRequest
import com.obvavan.mobile.kmp.features.bff.model.yacht.response.TokenExSessionResponse
import kotlinx.coroutines.flow.Flow

/**
 * The yacht calls of the BFF, mapped to the app's models.
 */
interface BffYachtRepository {

    /**
     * The element type is a nullable list, so collectors must tell null apart from an empty list.
     */
    val arrivalChecklists: Flow<List<ArrivalChecklistStep>?>

    suspend fun getArrivalChecklists(yachtSession: String): List<ArrivalChecklistStep>

    /**
     * yachtLanguage is nullable, so a caller may leave the language unset.
     */
    suspend fun getVoyage(yachtSession: String, yachtLanguage: String?): VoyageModel

    suspend fun getYachtFolioActivity(yachtSession: String): YachtFolioActivity

    suspend fun getYachtIRDMenu(): List<YachtIRDArticle>

    suspend fun startIncodeSession(yachtSession: String, idvId: String): IncodeSession

    /**
     * Takes any number of linked reservation ids in one call and returns one list of boarding pass
     * data for the whole batch.
     */
    suspend fun generateYachtBoardingPass(yachtSession: String, linkedReservationIds: List<String>): List<BoardingPassData>

    suspend fun startTokenExSession(yachtSession: String): TokenExSessionResponse

    /**
     * setYachtEta and submitYachtIRDRequest return Unit, so a failure can reach the caller only as
     * a thrown exception.
     */
    suspend fun setYachtEta(yachtSession: String, request: YachtEtaRequest)

    suspend fun submitYachtIRDRequest(yachtSession: String, request: YachtIRDRequest)
}
