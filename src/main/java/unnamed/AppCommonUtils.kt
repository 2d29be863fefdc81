/*
 * Gathers shared static helpers: gzip compression of byte arrays, theme and text-appearance checks
 * run before a component reads its styled attributes, a coroutine retry loop, key counting over a
 * Grouping, a cached instant-app query, and colour math helpers. obtainValidatedAttributes chains
 * the theme check, then the text-appearance check, then the final attribute lookup. The
 * instant-app query keeps its cache in instantAppContext and instantAppResult, guarded by the
 * object's lock. The colour matrices and white point are plain tables, not read by any function
 * here.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import com.fenlania.relax.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.logging.Level
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.yield

object AppCommonUtils {
    @JvmField
    var instantAppContext: Context? = null
    @JvmField
    var instantAppResult: Boolean? = null
    /**
     * lateinit, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedSessionRepository: SessionDataSource
    @JvmField
    var cachedText: String? = null
    @JvmField
    var cachedFlag: Boolean? = null
    @JvmField
    val XYZ_TO_CAM16RGB = arrayOf(floatArrayOf(0.401288f, 0.650173f, -0.051461f), floatArrayOf(-0.250268f, 1.204414f, 0.045854f), floatArrayOf(-0.002079f, 0.048952f, 0.953127f))
    @JvmField
    val CAM16RGB_TO_XYZ = arrayOf(floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f), floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f), floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f))
    @JvmField
    val WHITE_POINT_D65 = floatArrayOf(95.047f, 100.0f, 108.883f)
    @JvmField
    val SRGB_TO_XYZ = arrayOf(floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f), floatArrayOf(0.2126f, 0.7152f, 0.0722f), floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f))
    @JvmField
    val APPCOMPAT_CHECK_ATTRS = intArrayOf(R.attr.colorPrimary)
    @JvmField
    val MATERIAL_CHECK_ATTRS = intArrayOf(R.attr.colorPrimaryVariant)

    @JvmStatic
    @Throws(IOException::class)
    fun compress(data: ByteArray): ByteArray {
        var bais: ByteArrayInputStream? = null
        var baos: ByteArrayOutputStream? = null
        var gzipOS: GZIPOutputStream? = null
        try {
            bais = ByteArrayInputStream(data)
            baos = ByteArrayOutputStream()
            gzipOS = GZIPOutputStream(baos)
            val buffer = ByteArray(4096)
            while (true) {
                val length = bais.read(buffer)
                if (length == -1) {
                    break
                }
                gzipOS.write(buffer, 0, length)
            }
            gzipOS.flush()
            // finish() must run before toByteArray(), because the trailer is only written to baos
            // on finish; reading earlier would return a truncated stream.
            gzipOS.finish()
            return baos.toByteArray()
        } finally {
            try {
                bais?.close()
            } catch (e2: Exception) {
            }
            try {
                baos?.close()
            } catch (e3: Exception) {
            }
            try {
                gzipOS?.close()
            } catch (e4: Exception) {
            }
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun decompress(data: ByteArray): ByteArray {
        var baos: ByteArrayOutputStream? = null
        var gzipIS: GZIPInputStream? = null
        var bais: ByteArrayInputStream? = null
        try {
            bais = ByteArrayInputStream(data)
            gzipIS = GZIPInputStream(bais)
            val buffer = ByteArray(4096)
            baos = ByteArrayOutputStream()
            while (true) {
                // Reads until -1 (end of the decompressed stream), so output of any length is
                // collected in 4096-byte steps.
                val length = gzipIS.read(buffer, 0, 4096)
                if (length == -1) {
                    break
                }
                baos.write(buffer, 0, length)
            }
            baos.flush()
            return baos.toByteArray()
        } finally {
            try {
                baos?.close()
            } catch (e2: Exception) {
            }
            try {
                gzipIS?.close()
            } catch (e3: Exception) {
            }
            try {
                bais?.close()
            } catch (e4: Exception) {
            }
        }
    }

    @JvmStatic
    fun checkThemeRequirements(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val styles = context.obtainStyledAttributes(set, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes)
        // Index 1 of com.google.android.material.R.styleable.ThemeEnforcement is the material-theme enforcement flag; recycled
        // before any further theme lookups.
        val enforceMaterialTheme = styles.getBoolean(1, false)
        styles.recycle()
        if (enforceMaterialTheme) {
            val isMaterialTheme = TypedValue()
            // A missing isMaterialTheme attribute, or one that resolves to type 18 with data 0,
            // leads to the Material attribute check.
            if (!context.theme.resolveAttribute(R.attr.isMaterialTheme, isMaterialTheme, true) || (isMaterialTheme.type == 18 && isMaterialTheme.data == 0)) {
                checkStyleAttributes(context, MATERIAL_CHECK_ATTRS, "Theme.MaterialComponents")
            }
        }
        checkStyleAttributes(context, APPCOMPAT_CHECK_ATTRS, "Theme.AppCompat")
    }

    @JvmStatic
    fun checkTextAppearance(context: Context, set: AttributeSet?, styleable: IntArray, defStyleAttr: Int, defStyleRes: Int, vararg textAppearanceAttributes: Int) {
        val viewAttributes = context.obtainStyledAttributes(set, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes)
        val textAppearance = viewAttributes.getBoolean(2, false)
        // Enforcement flag at index 2 is off, so nothing is checked; the array is still recycled
        // on this early exit.
        if (!textAppearance) {
            viewAttributes.recycle()
            return
        }
        var validTextAppearance = false
        if (textAppearanceAttributes.isNotEmpty()) {
            val textAppearance2 = context.obtainStyledAttributes(set, styleable, defStyleAttr, defStyleRes)
            validTextAppearance = true
            for (attribute in textAppearanceAttributes) {
                // A single index without a resource id fails the whole check. For example, with
                // indices (3, 5), index 3 resolving but 5 not gives false.
                if (textAppearance2.getResourceId(attribute, -1) == -1) {
                    validTextAppearance = false
                    break
                }
            }
            textAppearance2.recycle()
        } else if (viewAttributes.getResourceId(0, -1) != -1) {
            validTextAppearance = true
        }
        viewAttributes.recycle()
        if (!validTextAppearance) {
            CoroutineErrors.throwIllegalArgument("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).")
        }
    }

    @JvmStatic
    fun checkStyleAttributes(context: Context, attributeSet: IntArray, parent: String) {
        val ta = context.obtainStyledAttributes(attributeSet)
        for (index in attributeSet.indices) {
            if (!ta.hasValue(index)) {
                // Recycled before the error is raised, so the TypedArray is released even when the
                // call does not return normally.
                ta.recycle()
                CoroutineErrors.throwIllegalArgument(HashCombiner.concat("The style on this component requires your app theme to be ", parent, " (or a descendant)."))
                return
            }
        }
        ta.recycle()
    }

    @JvmStatic
    suspend fun <T, R> runWithCancellationGuard(input: T, block: suspend (T) -> R, onResult: (R) -> Unit) {
        while (true) {
            // With no Job in the context, the null-safe call gives null, which is not false, so
            // this exit and the rethrow below never fire and retries continue.
            if (coroutineContext[Job]?.isActive == false) {
                return
            }
            try {
                onResult(block(input))
                return
            } catch (e2: CancellationException) {
                // Only rethrow when the surrounding job itself was cancelled; otherwise retry
                if (coroutineContext[Job]?.isActive == false) {
                    throw e2
                }
                yield()
            }
        }
    }

    @JvmStatic
    fun countValues(collection: Grouping<Any?, String>): LinkedHashMap<String, Any?> {
        val counterMap = LinkedHashMap<String, Any?>()
        val it = collection.sourceIterator()
        while (it.hasNext()) {
            val key: String = collection.keyOf(it.next())
            var obj = counterMap[key]
            if (obj == null && !counterMap.containsKey(key)) {
                // A mutable IntRef per key lets the count be bumped in place without boxing a new
                // Integer on each element.
                obj = Ref.IntRef()
            }
            val counter = obj as Ref.IntRef
            counter.element++
            counterMap[key] = counter
        }
        for (entry in counterMap.entries) {
            // Second pass swaps each IntRef for its plain Int, so callers only ever see counts as
            // values.
            entry.setValue((entry.value as Ref.IntRef).element)
        }
        return counterMap
    }

    @JvmStatic
    @Synchronized
    fun isInstantApp2(context: Context): Boolean {
        val applicationContext = context.applicationContext
        val cachedContext = instantAppContext
        if (cachedContext != null) {
            val cachedResult = instantAppResult
            if (cachedResult != null && cachedContext === applicationContext) {
                return cachedResult
            }
        }
        // Clearing first means that if isInstantApp throws, no stale result stays paired with the
        // cached context, and the next call queries again.
        instantAppResult = null
        val res = applicationContext.packageManager.isInstantApp
        instantAppResult = res
        instantAppContext = applicationContext
        return res
    }

    @JvmStatic
    fun channelToLuminance(channel: Int): Float {
        val chanFloat = channel / 255.0f
        val linear = if (chanFloat <= 0.04045f) chanFloat / 12.92f else Math.pow(((chanFloat + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        return linear * 100.0f
    }

    @JvmStatic
    fun obtainValidatedAttributes(context: Context, set: AttributeSet?, mTextHelper: IntArray, defStyleAttr: Int, defStyleRes: Int, vararg textAppearanceAttributes: Int): TypedArray {
        checkThemeRequirements(context, set, defStyleAttr, defStyleRes)
        checkTextAppearance(context, set, mTextHelper, defStyleAttr, defStyleRes, *textAppearanceAttributes)
        return context.obtainStyledAttributes(set, mTextHelper, defStyleAttr, defStyleRes)
    }

    @JvmStatic
    fun getThresholdLightness(): Float {
        // A fixed value: the constant cubed, then times 100, which is about 18.42.
        return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
    }

}
