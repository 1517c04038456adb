/*
 * Gathers helpers that keep no state of their own: y and width values scaled from a RectF for Path
 * drawing, plain Int and Long arithmetic, StringBuilder appends that return the whole accumulated
 * text, analytics and one-entry maps, Koin indexing and string qualifiers, Ktor request setup, a
 * Compose group start, and calls into measurement classes. Builders, paths, modules and composers
 * passed in are changed in place, so callers see those effects.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class, io.ktor.util.InternalAPI::class)
@file:JvmName("PresentationUtilsKt")

package com.obvavan.inroomdining.presentation

import android.graphics.Path
import android.graphics.RectF
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.navigation.ActionOnlyNavDirections
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import com.google.android.gms.internal.measurement.zzbk
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzlm
import com.google.android.gms.measurement.internal.zzic
import com.google.android.recaptcha.internal.zzaeo
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfoImpl
import java.lang.reflect.Type
import java.util.LinkedHashMap
import java.util.Stack
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KType
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Width 100, fraction 0.5 and offset 8 give 100 * 0.5 + 8 = 58.
 */
fun scaledWidth(rectF: RectF, fraction: Float, offset: Float): Float {

    return rectF.width() * fraction + offset

}
/**
 * Adds f and d to what zzaeo.zzx returns for hashF; Int addition wraps on overflow.
 */
fun hashedSumOfThree(hashF: Int, f: Int, d: Int): Int {

    return  zzaeo.zzx(hashF) +  f + d

}
/**
 * The y coordinate is height * fraction + offset: height 40, fraction 0.25, offset 2 give 12.
 */
fun moveToScaledHeight(rectF: RectF, fraction: Float, offset: Float, path: Path, x: Float) {

    return path.moveTo(x, rectF.height() * fraction + offset)

}
/**
 * Differs from logError only in taking zzb() instead of zze() from the same zzaV() result.
 */
fun logInfo(measurementComponent: zzic, msg: String) = measurementComponent.zzaV().zzb().zza(msg)
/**
 * Uses the same formula as moveToScaledHeight and lineToScaledHeight, so equal arguments give the
 * y those functions draw at; height 40, fraction 0.5 and offset 0 give 20.
 */
fun scaledHeight(rectF: RectF, fraction: Float, offset: Float): Float {

    return rectF.height() * fraction + offset

}
/**
 * Same shape as hashedSumOfThree but starts from zzlm.zzz(hashF).
 */
fun hashedSumOfThreeAlt(hashF: Int, f: Int, d: Int): Int {

    return  zzlm.zzz(hashF) + f + d

}
/**
 * hashF 10, d 3, c 2 and one 1 give 10 + 3 - 2 + 1 = 12; overflow wraps.
 */
fun combineFourInts(hashF: Int, d: Int, c: Int, one: Int): Int {

    return  (hashF) +  d - c + one

}
/**
 * Stack hashes by content as a List, so an empty stack hashes to 1, and d 2 with f 3 give (1 + 2)
 * * 3 = 9.
 */
fun hashStackScaled(stack: Stack<*>, d: Int, f: Int): Int {

    return  (stack.hashCode() + d) * f

}
fun combineLongs(j: Long, j2: Long, j3: Long, j4: Long): Long {
    // j 2, j2 3, j3 4 and j4 5 give 2 * 3 + 4 + 5 = 15; Long overflow wraps.
    return (j * j2) + j3 + j4
}
/**
 * The bits of packedColor are reinterpreted as the packed color value, not range-checked, so a
 * negative Long keeps its bit pattern.
 */
fun createColor(packedColor: Long, companion: FSTopAppBarStyle.Companion): Color {
    return Color(packedColor.toULong())
}
/**
 * actionId becomes the action id of the directions.
 */
fun actionOnlyDirections(companion: NavHomeDirections.Companion, actionId: Int): ActionOnlyNavDirections {
    return ActionOnlyNavDirections(actionId)
}

/**
 * tag is used as the protobuf tag number of the built field.
 */
fun withProtobufTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
}
/**
 * The method is set on builder but the statement wraps builder2, so the method reaches the
 * statement only when both are the same object; no request runs until the statement is executed.
 */
fun prepareStatement(builder: HttpRequestBuilder, method: HttpMethod, builder2: HttpRequestBuilder, httpClient: HttpClient): HttpStatement {
    builder.method = method
    return HttpStatement(builder2, httpClient)
}
/**
 * zzh.zza runs on the command name first, then errors[itemToRetrieve] throws
 * IndexOutOfBoundsException for an index outside the list.
 */
fun getEnumListItem(command: zzbk, valueToCheck: Int, errors: List<*>, itemToRetrieve: Int): Any? {
    zzh.zza(command.name, valueToCheck, errors)
    return errors[itemToRetrieve]
}
/**
 * Returns all the text in the builder, not just the added part: a builder holding a; plus text b
 * and separator ; gives a;b;.
 */
fun appendText(textRepository: TextRepository, errorText: String, errorType: String, stringBuilder: StringBuilder, separator: Char): String {
    stringBuilder.append(textRepository.getText(errorText, errorType))
    stringBuilder.append(separator)
    return stringBuilder.toString()
}
/**
 * The list is appended through its toString, for example [1, 2].
 */
fun appendList(separator: String, stringBuilder: StringBuilder, list: List<*>): String {
    stringBuilder.append(list)
    stringBuilder.append(separator)
    return stringBuilder.toString()
}
fun appendAction(stringBuilder: StringBuilder, clickAction: ClickAction, separator: Char): String {
    stringBuilder.append(clickAction)
    stringBuilder.append(separator)
    return stringBuilder.toString()
}
/**
 * A null message appends the four characters null.
 */
fun appendErrorMessage(th: Throwable, stringBuilder: StringBuilder): String {
    stringBuilder.append(th.message)
    return stringBuilder.toString()
}
fun buildAnalyticsParams(
    analyticsManager: AnalyticsManager,
    firstKey: String,
    firstValue: String,
    secondKey: String,
    secondValue: String
): LinkedHashMap<String, String> {
    // Copies the property params so the manager's map is left as it was; the two pairs go after
    // them, a key already present keeps its place but takes the new value, and secondKey wins if
    // it equals firstKey.
    val linkedHashMap = LinkedHashMap(analyticsManager.getPropertyParams())
    linkedHashMap[firstKey] = firstValue
    linkedHashMap[secondKey] = secondValue
    return linkedHashMap
}
fun mapOfPair(key: String, value: String): Map<String, String> {
    return mapOf(Pair(key, value))
}
/**
 * Factory definitions create a new instance on each lookup while single ones share one; both are
 * indexed under the definition's primary type.
 */
fun <T : Any> registerFactory(beanDefinition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
    val factoryInstanceFactory = FactoryInstanceFactory<T>(beanDefinition)
    module.indexPrimaryType(factoryInstanceFactory)
    return factoryInstanceFactory
}
fun <T : Any> registerSingle(beanDefinition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
    val singleInstanceFactory = SingleInstanceFactory<T>(beanDefinition)
    module.indexPrimaryType(singleInstanceFactory)
    return singleInstanceFactory
}
/**
 * The returned qualifier depends only on qualifierName, not on either module.
 */
fun declareSingleQualifier(module: Module, indexedFactory: SingleInstanceFactory<*>, definitionModule: Module, definitionFactory: SingleInstanceFactory<*>, qualifierName: String): StringQualifier {
    module.indexPrimaryType(indexedFactory)
    KoinDefinition(definitionModule, definitionFactory)
    return named(qualifierName)
}
fun qualifierOf(scope: Scope?, scopeParamName: String, parametersHolder: ParametersHolder?, holderParamName: String, qualifierName: String): StringQualifier {
    // Each check throws, naming its parameter, when the value is null; scope is checked before
    // parametersHolder.
    Intrinsics.checkNotNullParameter(scope, scopeParamName)
    Intrinsics.checkNotNullParameter(parametersHolder, holderParamName)
    return named(qualifierName)
}
fun lineToScaledHeight(rectF: RectF, fraction: Float, offset: Float, path: Path, x: Float) {
    path.lineTo(x, rectF.height() * fraction + offset)
}

fun applyThemeSpacing(state: Composer, key: Int, index: Composer) {
    // The caller must close this group with endReplaceableGroup on the same Composer to keep
    // composition groups balanced.
    state.startReplaceableGroup(key)
}

fun logError(measurementComponent: zzic, msg: String) = measurementComponent.zzaV().zze().zza(msg)

fun setTypeInfo(
    typeClass: Class<*>,
    kType: Type,
    reifiedType: KType,
    builder: HttpRequestBuilder
) {
    // Ktor uses this TypeInfo to choose how the request body is serialized.
    builder.bodyType = (
        typeInfoImpl(kType, typeClass.kotlin, reifiedType)
    )
}

fun checkThemeValue(themeValue: String?, length: String, state: Composer) {
    // Throws if themeValue is null.
    Intrinsics.checkNotNullExpressionValue(themeValue, length)
}

fun declareFactoryDefinition(
    module: Module,
    indexedFactory: FactoryInstanceFactory<*>,
    definitionModule: Module,
    definitionFactory: FactoryInstanceFactory<*>
) {
    module.indexPrimaryType(indexedFactory)
    KoinDefinition(
        module = definitionModule,
        factory = definitionFactory
    )
}
