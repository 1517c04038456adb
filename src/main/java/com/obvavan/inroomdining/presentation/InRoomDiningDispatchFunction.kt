/*
 * Implements one callback whose behavior depends on kind: 0 renders a SectionUiModel onto the
 * section activity, 1 removes a cart item through the repository off the main thread, 2 renders a
 * DetailedItemUiModel and prices the guest's selection, and any other value logs a throwable.
 * owner, argument and value are cast inside each branch, so they must match the kind or the cast
 * throws ClassCastException. Both rendering branches first apply state (loading, cart badge, list
 * rows) and then pop the model's pending actions until none are left. Branch 1 returns the
 * Disposable from subscribe, and the other branches return Unit.
 */
package com.obvavan.inroomdining.presentation

import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.schedulers.SchedulersProviderImpl
import com.obvavan.inroomdining.DefaultInRoomDiningRepository
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.domain.IrdModifierOptions
import com.obvavan.inroomdining.domain.RemoveItemFromCartUseCase
import com.obvavan.inroomdining.domain.SwitchingFunctionAdapter
import com.obvavan.inroomdining.extensions.formatPrice
import com.obvavan.inroomdining.presentation.adapter.NewUiModifierOptionDropdown
import com.obvavan.inroomdining.presentation.adapter.NewUiSubModifierModifierOption
import com.obvavan.inroomdining.presentation.adapter.UiIrdModifier
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import io.reactivex.Completable

// Shared callback for several in-room dining screens; [kind] selects which one runs.
class InRoomDiningDispatchFunction(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?
) : Function1<Any?, Any?> {

    /**
     * value is the emitted item, and its expected type depends on kind, just like owner and
     * argument.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = owner as InRoomDiningSectionActivity
                val parentScreenName = argument as String
                val model = value as SectionUiModel
                // Actions are fetched once; each pop removes one, and this branch ends only
                // through the return taken when none are left.
                val actions = model.getActivityActions()
                activity.binding.loadingView.visibility = model.isLoading.toVisibility()
                val quantity = model.quantity
                // Zero clears the badge text and hides the dot; for example, a quantity of 3 shows
                // "3" and shows the dot.
                if (quantity == 0) {
                    activity.binding.cartQuantity.setTextProcessed("")
                    activity.binding.cartItemDot.makeInvisible()
                } else {
                    activity.binding.cartQuantity.setTextProcessed(quantity.toString())
                    activity.binding.cartItemDot.show()
                }
                // propertyCode and categories are re-read from the same model on every pass, so
                // each action sees the same values.
                while (true) {
                    val propertyCode = model.propertyCode
                    val categories = model.categories
                    if (actions.isEmpty()) {
                        return Unit
                    }
                    // Action types not matched below are popped and dropped with no effect.
                    when (val action = actions.pop()) {
                        is SelectSectionActivityAction -> {
                            // The tab mediator rebuilds the tabs from the adapter's pages. An
                            // empty category list leaves the current pages in place.
                            if (categories.isNotEmpty()) {
                                val adapter = activity.inRoomDiningSectionViewPagerAdapter
                                adapter.sections = categories
                                adapter.notifyDataSetChanged()
                            }
                            // A single section needs no tabs.
                            activity.binding.inRoomDiningSectionTabLayout.visibility =
                                (model.sections.size > 1).toVisibility()
                            // Positions outside the model's sections, including negative ones, are
                            // ignored and the pager stays where it is; false switches pages
                            // without a smooth scroll.
                            if (action.tabPosition in model.sections.indices) {
                                activity.binding.inRoomDiningSectionViewPager.setCurrentItem(action.tabPosition, false)
                            }
                        }
                        is GuestInHouseActivityAction -> {
                            // An in-house guest gets the cart button and badge shown; otherwise
                            // nothing is shown here, and a runnable bound to the activity is
                            // posted to run 200 ms later through the pager view.
                            if (action.isGuestInHouse) {
                                activity.binding.inRoomDiningDetailedItemTopNavBarCart.show()
                                activity.binding.cartQuantity.show()
                            } else {
                                activity.binding.inRoomDiningSectionViewPager
                                    .postDelayed(androidx.compose.material.ripple.DispatchRunnable(activity, 8), 200L)
                            }
                        }
                        is OutletLoadedForCartButtonActivityAction -> {
                            // The listener captures this model and parentScreenName, so each time
                            // this action arrives the listener is replaced with one holding the
                            // newer model.
                            activity.binding.inRoomDiningDetailedItemTopNavBarCart
                                .setOnClickListener(ActionClickListener(activity, 2, model, parentScreenName))
                        }
                        is DomainUserLoadedActivityAction -> {
                            // propertyCode is taken from the model current when the user arrives,
                            // not from any earlier emission.
                            activity.viewModel.trackPageOpenedEvent(propertyCode, action.domainUser)
                        }
                        is ShowBasketAbandonWarningActivityAction -> {
                            val btnContainer = activity.binding.btnContainer
                            // The slide-up animation is started before show(), so the container
                            // appears already running the animation.
                            btnContainer.startAnimation(
                                AnimationUtils.loadAnimation(
                                    btnContainer.context,
                                    com.obvavan.mobileapp.R.anim.slide_up_point_one_second
                                )
                            )
                            btnContainer.show()
                        }
                        is OpenIrdCartActivityAction -> {
                            // A non-null category code selected in the activity overrides the
                            // model's outletCode; for example, model outlet "A" with selected
                            // category "B" opens the cart for "B".
                            var outletCode = model.outletCode
                            val irisPropertyCode = model.irisPropertyCode
                            val selectedCategoryCode = activity.selectedCategoryCode
                            if (selectedCategoryCode != null) {
                                outletCode = selectedCategoryCode
                            }
                            // The time zone and confirmation number are read from the activity and
                            // its view model when the action is handled, not from the model.
                            activity.startActivity(
                                CartActivity.newIntent(
                                    activity,
                                    outletCode,
                                    propertyCode,
                                    irisPropertyCode,
                                    activity.propertyTimeZone,
                                    activity.viewModel.getConfirmationNumber()
                                )
                            )
                        }
                        is FinishActivity -> activity.finish()
                    }
                }
            }
            // Removes one cart item; owner must be the use case, argument the cart view model, and
            // value must carry a CartItemUiModel.
            1 -> {
                val useCase = owner as RemoveItemFromCartUseCase
                val viewModel = argument as CartViewModel
                val data = value as ViewModelActionData<*>
                val cartItem = data.uiModel as CartItemUiModel
                val outletCode = cartItem.outletCode
                val unique = cartItem.uniqueToDelete
                // The cast requires the default repository implementation; any other one fails
                // with ClassCastException before the removal is built.
                val repository = useCase.inRoomDiningRepository as DefaultInRoomDiningRepository
                // fromRunnable delays the removal until subscription, and a null cart manager
                // makes it a no-op; onErrorComplete turns any thrown error into completion, so the
                // subscriber sees completion even when the removal fails.
                val removal: Completable = Completable
                    .fromRunnable { repository.cartManagerOrNull?.removeItem(outletCode, unique) }
                    .onErrorComplete()
                val schedulers = useCase.schedulersProvider as SchedulersProviderImpl
                // The removal runs on the io scheduler, and completion is delivered on the main
                // thread; the returned Disposable lets the caller cancel it.
                return removal
                    .subscribeOn(schedulers.ioScheduler())
                    .observeOn(schedulers.mainThreadScheduler())
                    .subscribe(SwitchingFunctionAdapter(viewModel, 19))
            }
            // Renders the item detail screen; argument is the catalog item whose base price and
            // currency code are used for the total.
            2 -> {
                val activity = owner as InRoomDiningDetailedItemActivity
                val item = argument as IrdCategoryItem
                val model = value as DetailedItemUiModel
                val detailedItems = model.detailedItems
                val actions = model.getActivityActions()
                val quantity = model.quantity
                // An empty list keeps the rows the adapter already shows, but the selection and
                // price steps below still use this empty list, giving no selected modifiers and
                // only the base price.
                if (detailedItems.isNotEmpty()) {
                    activity.adapter.submitItems(detailedItems)
                }
                if (quantity == 0) {
                    activity.binding.cartQuantity.setTextProcessed("")
                    activity.binding.cartItemDot.makeInvisible()
                } else {
                    activity.binding.cartQuantity.setTextProcessed(quantity.toString())
                    activity.binding.cartItemDot.show()
                }
                // Action types not matched below are popped and dropped.
                while (actions.isNotEmpty()) {
                    when (val action = actions.pop()) {
                        is IsGuestinHouseActivityAction -> {
                            val isGuestInHouse = action.isGuestInHouse
                            // A guest not in house gets nothing shown here and a disabled list; in
                            // both cases the flag is sent with the item and text repository to the
                            // view model's input subject.
                            if (isGuestInHouse) {
                                activity.binding.inRoomDiningDetailedItemCart.show()
                                activity.binding.cartQuantity.show()
                                activity.binding.inRoomDiningDetailedItemAddToOrder.show()
                                activity.binding.addToOrderPrice.show()
                            }
                            activity.binding.inRoomDiningDetailedItemRecycleView.isEnabled = isGuestInHouse
                            val viewModel = activity.viewModel
                            val textRepository = activity.textRepository
                            viewModel.inputSubject.onNext(CategoryItemInput(item, textRepository, isGuestInHouse))
                        }
                        is AddToCartSucessfulActivityAction -> activity.finish()
                    }
                }

                // Keep only the options the guest picked, per modifier and per dropdown
                val selectedModifiers = ArrayList<RecyclerItem>()
                // Filtering before the cast keeps only UiIrdModifier rows, in list order.
                val modifiers = detailedItems
                    .filter { it is UiIrdModifier }
                    .map { it as UiIrdModifier }
                for (modifier in modifiers) {
                    val selectedOptions = modifier.modifierOptions
                        .filterIsInstance<IrdModifierOptions>()
                        .filter { it.isModifierSelected }
                    // copy builds a new row holding only the selected options, so the rows in
                    // detailedItems stay unchanged; a modifier with nothing selected is still
                    // added, with an empty option list.
                    selectedModifiers.add(modifier.copy(modifierOptions = selectedOptions))
                }
                val dropdowns = detailedItems
                    .filter { it is NewUiModifierOptionDropdown }
                    .map { it as NewUiModifierOptionDropdown }
                for (dropdown in dropdowns) {
                    val selectedOptions = dropdown.subModifiers
                        .filter { it is NewUiSubModifierModifierOption }
                        .map { it as NewUiSubModifierModifierOption }
                        .filter { it.isSelected }
                    // Dropdowns are handled the same way and are added after all modifiers, so
                    // selectedModifiers lists modifiers first, then dropdowns.
                    selectedModifiers.add(dropdown.copy(subModifiers = selectedOptions))
                }

                // Adding needs both a valid selection and an in-house guest; the listener captures
                // this emission's item and selectedModifiers, so it is rebuilt on every render.
                if (model.isSelectionValid && model.isGuestInHouse) {
                    activity.binding.inRoomDiningDetailedItemAddToOrder
                        .setBackgroundColor(ContextCompat.getColor(activity, com.obvavan.mobileapp.R.color.white))
                    activity.binding.inRoomDiningDetailedItemAddToOrder
                        .setOnClickListener(ActionClickListener(activity, 1, item, selectedModifiers))
                } else {
                    activity.binding.inRoomDiningDetailedItemAddToOrder
                        .setBackgroundColor(ContextCompat.getColor(activity, com.obvavan.mobileapp.R.color.fs2_grey))
                    // With no listener set, taps on the grey button do nothing.
                    activity.binding.inRoomDiningDetailedItemAddToOrder.setOnClickListener(null)
                }

                // Base price plus the price of every selected option
                var total = item.price
                // Each fold starts from the running total and adds the prices of the selected
                // options; for example, a base of 10.00 with selected options of 1.50 and 2.00
                // gives 13.50. Dropdown options are added afterwards in the same way.
                for (recyclerItem in detailedItems) {
                    if (recyclerItem is UiIrdModifier) {
                        total = recyclerItem.modifierOptions
                            .filterIsInstance<IrdModifierOptions>()
                            .filter { it.isModifierSelected }
                            .fold(total) { sum, option -> sum + option.price }
                    }
                }
                for (recyclerItem in detailedItems) {
                    if (recyclerItem is NewUiModifierOptionDropdown) {
                        total = recyclerItem.subModifiers
                            .filter { it is NewUiSubModifierModifierOption }
                            .map { it as NewUiSubModifierModifierOption }
                            .filter { it.isSelected }
                            .fold(total) { sum, option -> sum + option.price }
                    }
                }
                // The total is formatted only with the item's currency code, whatever the options
                // were priced in.
                activity.binding.addToOrderPrice.setTextProcessed(formatPrice(item.currencyCode, total))
                return Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, and owner must be a Logger; the
                // exception is logged against the time picker view model.
                val logger = owner as Logger
                val viewModel = argument as InRoomDiningOrderTimePickerViewModel
                val throwable = value as Throwable
                logger.logException(viewModel, throwable)
                return Unit
            }
        }
    }
}
