/*
 * Turns an integer case index into one of many small operations on a single untyped argument. The
 * operations read child collections of booking models as lazy sequences, test property codes and
 * search queries, match view-model actions, and filter chat data. Other cases register Koin
 * definitions on a module, using numbered definition instances from two other dispatcher classes.
 * Each instance fixes its case when it is built, so one class can serve wherever a (Any?) -> Any?
 * function is expected. The caller must pass the type that the chosen case casts to, or the cast
 * throws ClassCastException.
 */
package com.obvavan.mobile.features.bookingFlow.home

import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.presentation.recyclerview.BaseRecyclerAdapter
import com.obvavan.core.presentation.recyclerview.ViewHolderInflater
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCategory
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import com.obvavan.mobile.datamodule.domain.chatRepository.model.ChatMessage
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.bookingFlow.KoinModuleDefinition
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination
import com.obvavan.mobile.features.burger.domain.GetBurgerMenuUseCase
import com.obvavan.mobile.features.burger.wro.GetWroUseCase
import com.obvavan.mobile.features.burger.wro.WroContactViewModel
import com.obvavan.mobile.features.chat.domain.ChatMessageDateComparator
import com.obvavan.mobile.features.chat.domain.GetChatMessagesUseCase
import com.obvavan.mobile.features.chat.presentation.ChatFragment
import com.obvavan.mobile.features.chat.presentation.ChatFsViewModel
import com.obvavan.mobile.features.chat.presentation.model.LoadChatMessagesViewModelAction
import com.obvavan.mobile.features.chat.presentation.model.LoadSurveyViewModelAction
import com.obvavan.mobile.features.chat.presentation.model.OpenSurveyViewModelAction
import com.obvavan.mobile.features.chat.presentation.model.UiChatMessage
import com.obvavan.mobile.features.chatNewConversations.domain.GetChatConversationsUseCase
import com.obvavan.mobile.features.chatNewConversations.domain.GetIsEliteChatAvailableUseCase
import com.obvavan.mobile.features.chatNewConversations.domain.UiChatNewConversations
import com.obvavan.mobile.features.chatNewConversations.domain.UiConversationFilter
import com.obvavan.mobile.features.chatNewConversations.domain.mapper.ToChatConversationMapper
import com.obvavan.mobile.features.chatNewConversations.presentation.ChatNewConversationsFsViewModel
import com.obvavan.mobile.features.chatNewConversations.presentation.model.NewConversationsUiModel
import com.obvavan.mobile.features.chatNewConversations.presentation.recyclerview.ChatNewConversationAdapter
import com.obvavan.mobile.features.checkIn.KoinDefinitionDispatcher
import com.obvavan.mobile.features.checkIn.adapter.CheckInAdapter
import com.obvavan.mobile.features.checkIn.domain.CheckInUseCase
import com.obvavan.mobile.features.checkIn.domain.FetchWebCheckInRegCardUseCase
import com.obvavan.mobile.features.checkIn.domain.GetFirebasePushTokenUseCase
import com.obvavan.mobile.features.checkIn.domain.LoadCheckInDataUseCase
import com.obvavan.mobile.features.checkIn.domain.WebCheckInUseCase
import com.obvavan.mobile.features.checkIn.mapper.CheckInAdditionalDetailsToUIMapper
import com.obvavan.mobile.features.checkIn.mapper.CheckInUiModelToCheckInRequestMapper
import com.obvavan.mobile.features.checkIn.presentation.CheckInFsViewModel
import com.obvavan.mobile.features.checkIn.presentation.model.LoadDataViewModelAction
import com.obvavan.mobile.features.checkIn.presentation.model.LoadPropertyViewModelAction
import com.obvavan.mobile.utilities.smooch.ChatConversionDelegate
import com.obvavan.mobile.utilities.smooch.ChatMessageModifierDelegate
import com.obvavan.mobile.viewmodels.browser.BrowserViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Single-argument function whose behaviour is selected by [caseIndex].
 * The Koin module cases register definitions whose factories are shared dispatcher instances.
 */
class HomeLambdaDispatcher(@JvmField val caseIndex: Int): (Any?) -> Any?  {
    /**
     * The casts to generic Definition types and to List<ChatMessage> are unchecked. At runtime
     * only the erased type is checked, so a list with the wrong element type fails later, when an
     * element is first used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The when is the function's only result. An index outside 0..28 is not rejected up front;
        // it falls to the else branch.
        return when(caseIndex) {
            // asSequence returns a lazy view over the beds, so no copy is made until the caller
            // consumes the sequence. Cases 0 and 4 produce the same result, as do cases 2 and 3.
            0 -> (p1 as BookingRoomCustType).beds.asSequence()
            1 -> (p1 as BookingBedCustType).offers.asSequence()
            2 -> (p1 as BookingRoomCategory).roomCustTypes.asSequence()
            3 -> (p1 as BookingRoomCategory).roomCustTypes.asSequence()
            4 -> (p1 as BookingRoomCustType).beds.asSequence()
            5 -> (p1 as UiBFDestination).nameForSearch
            // The Boolean from isPropertyOwned for the fixed literal argument is returned boxed as
            // Any?.
            6 -> (p1 as DomainUser).isPropertyOwned("TNP")
            7 -> {
                val module = p1 as Module
                module.viewModel(definition = KoinModuleDefinition(11) as Definition<BrowserViewModel>)
                // The explicit Unit makes Unit the branch value instead of whatever the last
                // registration call returns. The other module cases end the same way.
                Unit
            }
            8 -> {
                val module = p1 as Module
                // This case registers a view model and two factories. Koin builds a new factory
                // instance on each request.
                module.viewModel(definition = KoinModuleDefinition(12) as Definition<WroContactViewModel>)
                module.factory(definition = KoinModuleDefinition(13) as Definition<GetBurgerMenuUseCase>)
                module.factory(definition = KoinModuleDefinition(14) as Definition<GetWroUseCase>)
                Unit
            }
            // An empty propertyCode gives false and any other code gives true. Case 12 applies the
            // same test to a UiChatMessage.
            9 -> (p1 as DomainProperty).propertyCode.isNotEmpty()
            10 -> {
                val module = p1 as Module
                // Definitions inside this scope resolve against a ChatFragment scope. The scoped
                // view model is created once per fragment scope. The two named factories are
                // qualified so that they do not clash with other ViewHolderInflater or
                // BaseRecyclerAdapter bindings of the same type.
                module.scope<ChatFragment> {
                    scoped(definition = KoinModuleDefinition(15) as Definition<ChatFsViewModel>)
                    factory(
                        named("VIEW_MODEL_INFLATER_CHAT"),
                        KoinModuleDefinition(16) as Definition<ViewHolderInflater>
                    )
                    factory(
                        named("BASE_RECYCLER_ADAPTER_CHAT"),
                        KoinModuleDefinition(17) as Definition<BaseRecyclerAdapter>
                    )
                }
                module.factory(definition = KoinModuleDefinition(18) as Definition<GetChatMessagesUseCase>)
                // single definitions create one shared instance for the whole Koin application,
                // unlike the factories registered around them.
                module.single(definition = KoinModuleDefinition(19) as Definition<ChatConversionDelegate>)
                module.single(definition = KoinModuleDefinition(20) as Definition<ChatMessageModifierDelegate>)
                Unit
            }
            // The list is sorted first, so distinctBy keeps the earliest message per propertyCode
            // in comparator order. Take messages A("X", sorted first), B("X") and C(""):
            // distinctBy gives [A, C], and the filter then drops C, leaving [A]. An empty input
            // yields an empty list.
            11 -> (p1 as List<ChatMessage>).sortedWith(ChatMessageDateComparator())
                .distinctBy { it.propertyCode }.filter { it.propertyCode.isNotEmpty() }
            12 -> (p1 as UiChatMessage).propertyCode.isNotEmpty()
            // Cases 13 and 14 compare by equality against single action objects, while case 15
            // tests the type of OpenSurveyViewModelAction.
            13 -> p1 == LoadChatMessagesViewModelAction
            14 -> p1 == LoadSurveyViewModelAction
            15 -> p1 is OpenSurveyViewModelAction
            // This returns the argument unchanged but throws ClassCastException unless it is an
            // OpenSurveyViewModelAction. Case 15 is the non-throwing check for the same type.
            16 -> p1 as OpenSurveyViewModelAction
            17 -> {
                val module = p1 as Module
                module.factory(definition = KoinModuleDefinition(21) as Definition<GetIsEliteChatAvailableUseCase>)
                module.factory(definition = KoinModuleDefinition(22) as Definition<GetChatConversationsUseCase>)
                // The view model is registered through the viewModel DSL. The use cases, mapper,
                // filter and adapter beside it are factories, so each injection gets a fresh
                // instance.
                module.viewModel(definition = KoinModuleDefinition(23) as Definition<ChatNewConversationsFsViewModel>)
                module.factory(definition = KoinModuleDefinition(24) as Definition<ToChatConversationMapper>)
                module.factory(definition = KoinModuleDefinition(25) as Definition<UiConversationFilter>)
                module.factory(definition = KoinModuleDefinition(26) as Definition<ChatNewConversationAdapter>)
                Unit
            }
            // Only properties whose isChatAvailable is true are kept, in their original order.
            18 -> (p1 as List<DomainProperty>).filter { it.isChatAvailable }
            // Case 19 is true for an empty query and case 25 for a non-empty one, so for the same
            // model exactly one of them holds.
            19 -> (p1 as NewConversationsUiModel).searchQuery.isEmpty()
            20 -> (p1 as NewConversationsUiModel).allItems
            // The action carried inside the ViewModelActionData is compared with the filter action
            // object, not the wrapper itself.
            21 -> (p1 as ViewModelActionData<*>).dataViewModelAction == UiChatNewConversations.FilterViewModelAction
            22 -> (p1 as ViewModelActionData<*>).uiModel as NewConversationsUiModel
            // This cast throws if the wrapper holds a different UI model type. Cases 23 and 24
            // repeat the same equality test.
            23 -> p1 == UiChatNewConversations.LoadDataViewModelAction
            24 -> p1 == UiChatNewConversations.LoadDataViewModelAction
            25 -> (p1 as NewConversationsUiModel).searchQuery.isNotEmpty()
            26 -> {
                val module = p1 as Module
                module.factory(definition = KoinModuleDefinition(27) as Definition<LoadCheckInDataUseCase>)
                module.factory(definition = KoinModuleDefinition(28) as Definition<CheckInUseCase>)
                module.factory(definition = KoinModuleDefinition(29) as Definition<WebCheckInUseCase>)
                // Check-in definitions continue in KoinDefinitionDispatcher from index 0 after
                // KoinModuleDefinition 27 to 29.
                module.factory(definition = KoinDefinitionDispatcher(0) as Definition<CheckInUiModelToCheckInRequestMapper>)
                module.factory(definition = KoinDefinitionDispatcher(1) as Definition<GetFirebasePushTokenUseCase>)
                module.factory(definition = KoinDefinitionDispatcher(2) as Definition<FetchWebCheckInRegCardUseCase>)
                module.factory(definition = KoinDefinitionDispatcher(3) as Definition<CheckInAdditionalDetailsToUIMapper>)
                module.factory(definition = KoinDefinitionDispatcher(4) as Definition<CheckInAdapter>)
                // The check-in view model is the last registration in this case. The factories
                // before it can be resolved as its dependencies, because Koin resolves definitions
                // when they are requested, not when they are registered.
                module.viewModel(definition = KoinDefinitionDispatcher(5) as Definition<CheckInFsViewModel>)
                Unit
            }
            27 -> p1 is LoadDataViewModelAction
            // Index 28 only tests the type. Every index above 28 or below 0 reaches else, which
            // returns the argument cast to LoadPropertyViewModelAction and throws
            // ClassCastException for any other type, including null.
            28 -> p1 is LoadPropertyViewModelAction
            else -> p1 as LoadPropertyViewModelAction
        }
    }

}
