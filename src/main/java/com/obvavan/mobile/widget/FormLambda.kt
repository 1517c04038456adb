/*
 * Packs many unrelated one-argument callbacks into a single Function1 and picks the behavior by
 * the caseId given at construction. Each call casts the captured object and the argument to the
 * types its branch expects. The branch then either acts on them and returns Unit, or returns a
 * computed value. The branches cover six-character code entry, a country pick on a PhoneView,
 * string rendering of Collection and Map elements, building kotlinx serialization descriptors, and
 * handing work to helpers on the captured object. Nothing is shared beyond the two fields, which
 * never change after construction.
 */
package com.obvavan.mobile.widget

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.datastorage.JavaDataStorage
import java.io.IOException
import java.util.concurrent.CompletableFuture
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.StringCompanionObject
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.tasks.TasksKt
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path

/**
 * Each caseId must be paired with a captured object and an argument of the types its branch casts
 * to; a mismatch makes that cast throw.
 */
class FormLambda(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val onCodeChanged = captured as (String, Boolean) -> Unit
                val textFieldValue = p1 as TextFieldValue
                // Codes longer than six characters are ignored
                if (textFieldValue.annotatedString.text.length <= 6) {
                    // The flag is true only at exactly six characters: "12345" gives ("12345",
                    // false), "123456" gives ("123456", true), and empty text gives ("", false).
                    val code = textFieldValue.annotatedString.text
                    onCodeChanged.invoke(code, code.length == 6)
                }
                return Unit
            }

            1 -> {
                val view = captured as PhoneView
                val country = p1 as Country
                // The view's error state is cleared before the number is checked again under the
                // new country. An invalid number goes to onCallClicked and a valid one goes to
                // onNumberSelected with the formatted number. With no listener, either path does
                // nothing.
                view.selectedCountry = country
                view.resetErrorState()
                if (view.isPhoneNumberInvalid()) {
                    view.phoneNumberListener?.onCallClicked()
                    return Unit
                } else {
                    val phoneNumberListener = view.phoneNumberListener
                    if (phoneNumberListener != null) {
                        phoneNumberListener.onNumberSelected(view.getFormattedPhoneNumber())
                        return Unit
                    } else {
                        return Unit
                    }
                }
            }

            2 -> {
                return JavaDataStorage.a(captured as JavaDataStorage, p1 as Context)
            }

            3 -> {
                val collection = captured as AbstractCollection<*>
                // Putting a marker in place of the collection itself stops a collection that
                // contains itself from recursing forever while it is printed; a null element
                // prints as "null".
                return if (p1 === collection) "(this Collection)" else p1.toString()
            }

            4 -> {
                val map = captured as AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                val sb = StringBuilder()
                val key = entry.key
                // Renders "key=value" with the same self-marker on either side: the entry 1 to "a"
                // gives "1=a", and a map stored as its own value gives "1=(this Map)".
                sb.append(if (key === map) "(this Map)" else key)
                sb.append('=')
                val value = entry.value
                sb.append(if (value === map) "(this Map)" else value)
                return sb.toString()
            }

            5 -> {
                return TypeReference.a(captured as TypeReference, p1 as KTypeProjection)
            }

            6 -> {
                return (captured as () -> Any?).invoke()
            }

            // Cases 7 and 8 pass the failure, together with the captured object, to a helper and
            // return whatever it returns.
            7 -> return FutureKt.a(captured as CompletableFuture<*>, p1 as Throwable)
            8 -> return TasksKt.c(captured as CancellationTokenSource, p1 as Throwable)
            9 -> {
                val serializer = captured as PolymorphicSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                BuiltinSerializersKt.d(StringCompanionObject.INSTANCE)
                // Elements are added in order, so "type" has index 0 and "value" has index 1.
                ClassSerialDescriptorBuilder.b(builder, "type", StringSerializer.b)
                // The "value" descriptor is named after the class and has no type-parameter
                // descriptors; for the simple name Shape, the name is
                // "kotlinx.serialization.Polymorphic<Shape>".
                ClassSerialDescriptorBuilder.b(
                    builder, "value",
                    SerialDescriptorsKt.d(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.simpleName + '>',
                        SerialKind.CONTEXTUAL.a, arrayOfNulls<SerialDescriptor>(0)
                    )
                )
                builder.b = serializer.b
                return Unit
            }

            10 -> {
                val descriptor = captured as SerialDescriptorImpl
                val index = p1 as Int
                // Joins two lookups at the same index with ": "; case 12 does the same for the
                // other descriptor type.
                return descriptor.f.get(index) + ": " + descriptor.g.get(index)
                    .h()
            }

            11 -> {
                val serializer = captured as ObjectSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                // No elements are added; the only step is copying the serializer's field onto the
                // builder.
                builder.b = serializer.b
                return Unit
            }

            12 -> {
                val descriptor =
                    captured as PluginGeneratedSerialDescriptor
                val index = p1 as Int
                return descriptor.e[index] + ": " + descriptor.g(index).h()
            }

            13 -> {
                val triple = captured as TripleSerializer<*, *, *>
                val builder = p1 as ClassSerialDescriptorBuilder
                // The order of the calls fixes the element indices: "first" is 0, "second" is 1
                // and "third" is 2.
                ClassSerialDescriptorBuilder.b(builder, "first", triple.a.descriptor)
                ClassSerialDescriptorBuilder.b(builder, "second", triple.b.descriptor)
                ClassSerialDescriptorBuilder.b(builder, "third", triple.c.descriptor)
                return Unit
            }

            14 -> {
                return DiskLruCache.c(captured as DiskLruCache, p1 as IOException)
            }

            else -> {
                // Every caseId outside 0 to 14, negatives included, lands here and passes the path
                // on together with "listRecursively".
                val fileSystem =
                    captured as ForwardingFileSystem
                val path = p1 as Path
                return fileSystem.onPathResult(path, "listRecursively")
            }
        }
    }
}
