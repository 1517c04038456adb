@file:JvmMultifileClass
@file:JvmName("ExceptionsKt")

package kotlin

import java.io.PrintWriter
import java.io.StringWriter
import kotlin.internal.PlatformImplementationsKt

/** Adds [exception] as suppressed to this throwable unless both are the same instance. */
fun Throwable.a(exception: Throwable) {
	// Compared by identity, so an equal but distinct throwable is still added.
	if (this !== exception) {
		PlatformImplementationsKt.a.a(this, exception)
	}
}

/** Prints the stack trace into a string buffer. */
fun Throwable.b() {
    val result = StringWriter()
	val printWriter: PrintWriter = PrintWriter(result)
	printStackTrace(printWriter)
	printWriter.flush()
	val resultResult: String = result.toString()
}
