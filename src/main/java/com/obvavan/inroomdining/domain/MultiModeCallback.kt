/*
 * One object implements several RxJava and Android callback interfaces, and the integer [mode]
 * fixed at construction decides which branch each interface method takes. The single-argument
 * apply turns an upstream Throwable into a fallback value: an empty list, a repository or use-case
 * mapping of that error, or noUser. The extract method passes a Context to one of four
 * FirebaseCommonRegistrar helpers chosen by mode. Each method casts its argument to the type its
 * branch expects, so a caller must pair the mode with the matching interface and argument type.
 */
package com.obvavan.inroomdining.domain

import android.content.Context
import android.text.Editable
import com.obvavan.mobile.datamodule.data.reservationData.ReservationRepositoryImpl
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import com.obvavan.mobile.utilities.PeriodicTaskReceiver
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Shared callback whose behaviour is selected by [mode].
class MultiModeCallback(val mode: Int) : Function<Any, Any>, Action, Consumer<Any>, TransportScheduleCallback,
    TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Any> {

    constructor(mode: Int, function: Function1<*, *>) : this(mode)

    /**
     * Mode 16 expects a String and every other mode expects a Throwable; an argument of the other
     * type throws ClassCastException at the cast.
     */
    override fun accept(p0: Any) {
        when (mode) {
            16 -> {
                val value = p0 as String
            }
            else -> {
                val error = p0 as Throwable
            }
        }
    }

    override fun apply(p0: Any): Any {
        // The cast runs before the mode is checked, so even the modes that return a constant throw
        // ClassCastException when p0 is not a Throwable.
        val error = p0 as Throwable
        // Modes 0 and 7 and any unlisted mode give an empty list; for example, mode 2 falls to the
        // else branch and returns emptyList.
        when (mode) {
            0 ->
                return emptyList<Nothing>()
            3 ->
                return ReservationRepositoryImpl.mapFindReservationErrorToEmpty(error)
            4 ->
                return ReservationRepositoryImpl.returnEmptyStaysOnError(error)
            5 ->
                return GetDomainReservationsByPropertyUseCase.emptyListOnError(error)
            6 ->
                return GetDomainStaysByPropertyUseCase.emptyListOnError(error)
            7 ->
                return emptyList<Nothing>()
            // Mode 20 is the only branch here that returns something other than a list or an error
            // mapping.
            20 ->
                return noUser
            else ->
                return emptyList<Nothing>()
        }
    }

    override fun extract(p0: Any): String {
        // As in apply, the cast to Context comes before the branch, so every mode needs a Context
        // argument.
        val context = p0 as Context
        when (mode) {
            26 ->
                return FirebaseCommonRegistrar.c(context)
            27 ->
                return FirebaseCommonRegistrar.b(context)
            28 ->
                return FirebaseCommonRegistrar.d(context)
            else ->
                return FirebaseCommonRegistrar.a(context)
        }
    }

    override fun run() {
        when (mode) {
            1 -> {
            }
            else -> {
                val companion = PeriodicTaskReceiver.Companion
            }
        }
    }

    private fun doNothing() {
    }

    override fun onSchedule(p0: Exception?) {
    }

    /** The counter of a text field: the number of characters typed. */
    override fun countLength(text: Editable?): Int = text?.length ?: 0
}
