@file:JvmMultifileClass
@file:JvmName("WidgetRenderUtils")

package unnamed

import java.util.Arrays

// The general helpers of WidgetRenderUtils, in a part of their own so that their many callers do not wait on the
// widget-drawing part. Hash steps fold a value in and multiply by the given factor, as the data classes' hashCode
// methods do inline; toString endings append the last part and the closing character.

fun containsLetter(value: String): Boolean {
    // Any character at or above code 128 counts, even if it is not a letter, for example "€".
    return value.any { it.code >= 128 || it.isLetter() }
}

fun compareInts(a: Int, b: Int): Int = if (a < b) -1 else (if (a == b) 0 else 1)

fun compareLongs(a: Long, b: Long): Int = if (a < b) -1 else (if (a == b) 0 else 1)

fun sanitizeStackTrace(exception: RuntimeException, className: String) {
    val stackTrace = exception.stackTrace
    val length = stackTrace.size
    // With frames [A, X, B, X, C] and X as the class, lastIndex is 3 and only [C] is kept. If the
    // class is absent, -1 keeps every frame.
    var lastIndex = -1
    for (index in 0 until length) {
        if (className == stackTrace[index].className) {
            lastIndex = index
        }
    }
    // Keep only the frames below the last frame of the given class
    exception.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex + 1, length)
}

fun throwUninitializedPropertyAccessException(propertyName: String) {
    val exception = UninitializedPropertyAccessException(
        "lateinit property $propertyName has not been initialized"
    )
    // Hide this file's own frames from the reported trace
    sanitizeStackTrace(exception, "unnamed.WidgetRenderUtils")
    throw exception
}

fun throwNotInitialized(propertyName: String) = throwUninitializedPropertyAccessException(propertyName)

fun throwUninitialized(propertyName: String) = throwUninitializedPropertyAccessException(propertyName)

fun throwUninitializedProperty(propertyName: String) = throwUninitializedPropertyAccessException(propertyName)

fun trimStackTrace(exception: RuntimeException, className: String) = sanitizeStackTrace(exception, className)

fun hashInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

fun hashDouble(value: Double, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

fun combineHash(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

fun combineHash(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

fun combineStringHash(value: String?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

fun hashObject(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

fun appendAndClose(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
