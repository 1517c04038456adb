/*
 * Maps a failed load's exception to a title, message and button text read from a TextRepository.
 * fromException picks the text group by exception type: IOException uses the connectionLostPage
 * texts, while HttpException and every other exception use the genericErrorPage texts, each read
 * with the keys title, message and tryAgainButtonTitle.
 */
package com.obvavan.mobile.redesign.privatejet.data

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import java.io.IOException
import retrofit2.HttpException

data class PrivateJetErrorData(
    val title: String,
    val message: String,
    val buttonTitle: String,
) {
    companion object {
        fun fromException(e: Exception, textRepository: TextRepository): PrivateJetErrorData {
            // Each branch makes three getText calls; for example, a SocketTimeoutException, being
            // an IOException, yields the connectionLostPage title, message and
            // tryAgainButtonTitle.
            return when (e) {
                is IOException -> PrivateJetErrorData(
                    textRepository.getText("connectionLostPage", "title"),
                    textRepository.getText("connectionLostPage", "message"),
                    textRepository.getText("connectionLostPage", "tryAgainButtonTitle"),
                )

                is HttpException -> PrivateJetErrorData(
                    textRepository.getText("genericErrorPage", "title"),
                    textRepository.getText("genericErrorPage", "message"),
                    textRepository.getText("genericErrorPage", "tryAgainButtonTitle"),
                )

                else -> PrivateJetErrorData(
                    textRepository.getText("genericErrorPage", "title"),
                    textRepository.getText("genericErrorPage", "message"),
                    textRepository.getText("genericErrorPage", "tryAgainButtonTitle"),
                )
            }
        }
    }
}
