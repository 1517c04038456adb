package unnamed

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.features.chatNewConversations.domain.ChatConversationsFunction
import com.obvavan.mobile.features.chatNewConversations.domain.GetChatConversationsUseCase
import com.obvavan.mobile.features.chatNewConversations.domain.GetIsEliteChatAvailableUseCase
import com.obvavan.mobile.features.chatNewConversations.domain.PropertyFilterFunction
import com.obvavan.mobile.features.chatNewConversations.domain.UiConversationsWrapper
import com.obvavan.mobile.features.chatNewConversations.presentation.ChatNewConversationsFsViewModel
import com.obvavan.mobile.features.chatNewConversations.presentation.ConversationErrorLogger
import com.obvavan.mobile.features.chatNewConversations.presentation.ViewModelResultEmitter
import io.reactivex.Single

/**
 * The loads of the new-conversation screen, one per event; [kind] picks the load and [target] is
 * its use case. A failed load is logged and reported to [viewModel] instead of ending the event
 * stream it runs in.
 */
internal class SwitchLambda(
    val target: Any?,
    val kind: Int,
    val logger: Logger,
    val viewModel: ChatNewConversationsFsViewModel,
) : (Any?) -> Any? {

    override fun invoke(event: Any?): Any? = when (kind) {
        // Whether the user may chat with the elite desk; a failed check counts as no.
        21 -> (target as GetIsEliteChatAvailableUseCase).isEliteChatAvailable()
            .map { it == true }
            .doOnError { ConversationErrorLogger(logger, viewModel, 2).invoke(it) }
            .onErrorReturnItem(false)
        // The conversations the user can start: current stays at chat properties, owned
        // residences, then the chat properties themselves.
        else -> loadConversations(target as GetChatConversationsUseCase)
            .doOnError {
                ConversationErrorLogger(logger, viewModel, 3).invoke(it)
                ViewModelResultEmitter(viewModel, 3).invoke(it)
            }
            .onErrorResumeNext(Single.never())
    }

    private fun loadConversations(useCase: GetChatConversationsUseCase): Single<UiConversationsWrapper> =
        useCase.propertyRepository.getAllDomainProperties()
            .map { properties -> PropertyFilterFunction(useCase).propertiesFilter(properties) }
            .flatMap { properties ->
                val functions = ChatConversationsFunction(properties)
                useCase.reservationRepository.getAllReservationForDisplaySingle()
                    .map { reservations -> functions.hotelsFilterFunction(reservations).filter(functions.isReservationNotEnded) }
                    .flatMap { reservations ->
                        useCase.getDomainUserUseCase.execute().map { user ->
                            val residences = functions.getAvailableResidencesFunction(user)
                            val items = ArrayList<Any>().apply {
                                addAll(useCase.mapper.mapReservations(reservations))
                                addAll(useCase.mapper.mapPropertiesOwned(residences))
                                addAll(useCase.mapper.mapProperties(properties))
                            }
                            UiConversationsWrapper(reservations, properties, residences, items)
                        }
                    }
            }
            .subscribeOn(useCase.schedulersProvider.ioScheduler())
}
