/*
 * Collects top-level helpers for message formatting and cast errors, hex-encoded AES encryption,
 * quantity progress headlines, link opening, up-navigation intents and a report state transition.
 * Link handling runs from openLink through openLinkByType to either openWebView or
 * openExternalLink. openExternalLink builds a copy with createSafeExternalIntent and, on failure,
 * falls back to openFallbackUrl or showOpenLinkFailedDialog. encryptToHex and decryptFromHex share
 * createKeySpec and getStaticIv. The encrypted bytes carry their 16-byte salt in front, so
 * decryption can derive the same key again from the password alone.
 */
@file:JvmName("CommonUtils2")

package unnamed

import androidx.fragment.app.FragmentActivity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import android.text.format.DateUtils
import android.util.Log
import android.widget.RemoteViews

import com.google.android.gms.common.Feature
import com.fenlania.relax.R
import com.fenlania.relax.domain.model.TaskQuantityInfo
import com.fenlania.relax.domain.model.TaskQuantityResetCycle

import kotlinx.coroutines.flow.FlowCollector

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.net.URISyntaxException
import java.nio.ByteBuffer
import java.text.DateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Date
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import kotlin.jvm.internal.FunctionBase

@JvmField
val customColorPickerResult = ResultKey(
    "com.fenlania.relax.custom_color_picker.RESULT",
    "CustomColorPickerDialog:color",
)

val commitToConfigurationV2Feature = Feature("commit_to_configuration_v2_api", -1, 1L)

val registerFlagUpdateListenerFeature = Feature("register_flag_update_listener_api", -1, 2L)

val getStorageInfoFeature = Feature("get_storage_info_api", -1, 1L)

/**
 * Lists nine Feature descriptors, each with a name and a version number. The three declared above
 * are included by reference, so the same instances are reachable both on their own and through
 * this array.
 */
@JvmField
val allFeatures: Array<Feature> = arrayOf(
    commitToConfigurationV2Feature,
    Feature("get_serving_version_api", -1, 1L),
    Feature("get_experiment_tokens_api", -1, 1L),
    registerFlagUpdateListenerFeature,
    Feature("sync_after_api", -1, 1L),
    Feature("sync_after_for_application_api", -1, 1L),
    Feature("set_app_wide_properties_api", -1, 1L),
    Feature("set_runtime_properties_api", -1, 1L),
    getStorageInfoFeature,
)

/**
 * Always throws, although it is declared to return Unit. The message reads "<runtime class> cannot
 * be cast to <className>", with "null" as the class name for a null value, and the stack trace is
 * passed through trimStackTrace with this file's JVM class name before the throw.
 */
fun throwCannotCast(className: String, value: Any?) {
    val fromClassName: String = if (value == null) "null" else value.javaClass.name
    val cast = ClassCastException("$fromClassName cannot be cast to $className")
    trimStackTrace(cast, "unnamed.CommonUtils2")
    throw cast
}

/**
 * Fills each "%s" in order with the next argument rendered by lenientToString. Surplus arguments
 * go in brackets at the end, and surplus placeholders stay literal. For example, ("x %s", 1, 2, 3)
 * gives "x 1 [2, 3]", while ("a %s b %s", 1) gives "a 1 b %s".
 */
fun formatMessage(template: String, vararg args: Any?): String {
    // Reserve 16 extra characters for each argument.
    val builder = StringBuilder(template.length + args.size * 16)

    var templateStart = 0
    var i = 0
    while (i < args.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        // Copies the literal text between the end of the previous placeholder and the start of
        // this one, using start and end indices rather than a substring.
        builder.append(template, templateStart, placeholderStart)
        builder.append(lenientToString(args[i]))
        // Skips the two characters of "%s" so that the next search starts right after this
        // placeholder.
        templateStart = placeholderStart + 2
        i++
    }
    // Appends whatever follows the last used placeholder, including any unfilled "%s". This is an
    // empty range when the template ends with a placeholder.
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.size) {
        builder.append(" [")
        builder.append(lenientToString(args[i++]))
        while (i < args.size) {
            builder.append(", ")
            builder.append(lenientToString(args[i++]))
        }
        builder.append(']')
    }

    return builder.toString()
}

/**
 * Never lets an Exception from toString escape. Instead it logs a warning that carries the
 * exception and returns "<Class@hexIdentityHash threw ExceptionClass>". An Error is not an
 * Exception, so it still propagates.
 */
fun lenientToString(o: Any?): String {
    if (o == null) {
        return "null"
    }
    try {
        return o.toString()
    } catch (e: Exception) {
        // Builds the same form as Object.toString, from the class name and the identity hash, so
        // that it does not call the overridden toString that just failed.
        val objectToString = o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
        Logger.getLogger("com.google.common.base.Strings")
            .logp(
                Level.WARNING,
                "com.google.common.base.Strings",
                "lenientToString",
                "Exception during lenientFormat for $objectToString",
                e
            )
        return "<$objectToString threw ${e.javaClass.name}>"
    }
}

private const val KeyString = "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#"

/**
 * Picks the characters at indices 0, 4, 8 … 56 of KeyString, which is 15 characters in total, by
 * stepping i by four while it stays below 58.
 */
fun buildKeyString(): String {
    var key = String()
    var i = 0
    while (i < 58) {
        key += KeyString[i]
        i += 4
    }
    return key
}

/**
 * Produces the salt followed by the AES ciphertext as uppercase hex, two characters per byte. A
 * fresh random salt comes from createKeySpec on every call, so the same input encrypts differently
 * each time. It returns an empty string when encryptAes yields null, and null when anything
 * throws, including a null IV hitting the !! operator.
 */
fun encryptToHex(key: String, value: String): String? {
    try {
        // 基础密钥和盐生成 AES
        val keySpec: PBEKeySpec = createKeySpec(key)

        // 获取实际静态的 IV
        val iv: ByteArray = getStaticIv()!!

        // 使用密钥和加密初始化元素初始化 AES 密钥
        val encryptedData = encryptAes(keySpec, value.toByteArray(), iv)

        // 转换为十六进制字符串
        if (encryptedData == null) return ""
        val hexChars = "0123456789ABCDEF"
        val hexString = StringBuffer(encryptedData.size * 2)
        for (i in encryptedData.indices) {
            // Byte.toInt sign-extends, but masking each shifted value with 15 keeps both nibbles
            // in 0..15. For example, byte -1 becomes bit -1, and (-1 shr 4) and 15 = 15 and -1 and
            // 15 = 15, which gives "FF".
            val bit: Int = encryptedData[i].toInt()
            // 转换二进制到 16 进制
            hexString.append(hexChars[(bit shr 4) and 15])
            hexString.append(hexChars[bit and 15])
        }

        return hexString.toString()
    } catch (e: Exception) {
        return null
    }
}

/**
 * Derives a 128-bit key with PBKDF2-HMAC-SHA1 from the spec's password and salt over 10
 * iterations, then encrypts with AES/CBC/PKCS5Padding. The buffer has room for the salt plus the
 * padded output. For example, a 5-byte value has an output size of 16, which gives a 32-byte array
 * with the salt first.
 */
fun encryptAes(keySpec: PBEKeySpec, value: ByteArray, iv: ByteArray): ByteArray? {
    val secretKey: SecretKey? = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(keySpec)
    val key = SecretKeySpec(secretKey!!.encoded, "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
    val salt = keySpec.salt
    val byteBuffer: ByteBuffer = ByteBuffer.allocate(cipher.getOutputSize(value.size) + salt.size)
    byteBuffer.put(salt)
    // This doFinal overload writes at the buffer's current position, so the ciphertext lands right
    // after the salt that was just put there.
    cipher.doFinal(ByteBuffer.wrap(value), byteBuffer)
    return byteBuffer.array()
}

/**
 * A time from today is rendered as a string resource filled with the localized "today" label and
 * the short time. Any other time is rendered as a short date and time in the default locale. The
 * dialog fragment only supplies getString.
 */
fun formatSyncTime(context: ProfilingDialogFragment, time: Long): String {
    if (DateUtils.isToday(time)) {
        val timeStr = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(time))
        return context.getString(R.string.data_sync_today_time, context.getString(R.string.today), timeStr)
    }
    val dateTimeStr = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(time))
    return dateTimeStr
}

/**
 * Runs [action] on [collector] with [cause]; if it throws, [cause] is added to the thrown exception as suppressed.
 */
suspend fun <T> runSuspendWrapper(
    collector: FlowCollector<T>,
    action: suspend FlowCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?,
) {
    try {
        collector.action(cause)
    } catch (e: Throwable) {
        // Skips the case where cause is the thrown exception itself, because
        // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}

/**
 * 从16进制表示的字符串解密为字符串
 */
fun decryptFromHex(key: String, value: String): String? {
    // Reverses encryptToHex: it turns hex pairs into bytes, treats the first 16 as salt and
    // decrypts the rest. Any failure gives null, including bad hex, short data, a padding error
    // from a wrong key, or decryptAes returning null. A result is also rejected when one of its
    // default-charset bytes, as a signed Byte, lies in 0..31 or is at least 127.
    try {
        // 基础密钥和盐生成 AES
        val keySpec: PBEKeySpec = createKeySpec(key)

        // 转换16进制表示的字符串为二进制数组
        val data = ByteArray(value.length / 2)
        // The length is halved with floor division, so a trailing odd character is ignored. For
        // example, "0A1" yields the single byte 10, and "FF" yields 255 narrowed to the byte -1.
        for (i in 0 until (value.length / 2)) {
            val offset1 = i * 2
            val offset2 = offset1 + 2
            val hexStr = value.substring(offset1, offset2)
            data[i] = Integer.valueOf(hexStr, 16).toByte()
        }
        // 使用密钥和加密初始化元素初始化 AES 密钥
        val encryptedData = decryptAes(keySpec, data, getStaticIv()) ?: throw Exception()
        // 转换二进制表示的字符串为字符串
        val result = String(encryptedData)
        val bytes = result.toByteArray()
        for (b in bytes) {
            if ((b in 0..31) || (b >= 127)) return null
        }
        return result
    } catch (e: Exception) {
        return null
    }
}

/**
 * Loads a class whose name is stored Base64-encoded, creates it with its no-argument constructor
 * and reflectively calls nextBytes to fill a 16-byte seed. The seed becomes the salt of a spec
 * with 10 iterations and a 128-bit key length. A new salt is made on every call, and decryption
 * never uses it, because it reads the salt from the data.
 */
fun createKeySpec(key: String): PBEKeySpec {
    val loadedClass = Class.forName(String(Base64Decoder.decode("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=")))
    val instance: Any = loadedClass.newInstance()
    val seed = ByteArray(16)
    // seed::class.java is the byte-array class, so getMethod resolves the nextBytes(byte[])
    // overload.
    loadedClass.getMethod("nextBytes", seed::class.java).apply {
        isAccessible = true
    }.invoke(instance, seed)
    val keySpec = PBEKeySpec(key.toCharArray(), seed, 10, 128)
    return keySpec
}

/**
 * Takes the characters at even indices 0..46 of the 48-character secret, which is 24 characters in
 * total, and Base64-decodes them. Each call returns the same bytes. If the decoding throws, it
 * prints the stack trace and returns null.
 */
fun getStaticIv(): ByteArray? {
    try {
        var part = ""
        val secret = "AsAwQwU0S1WrHeDDYAZHFJLeOqAjAxNoZeRzLfP6W9J6=8=0"
        var i = 0
        while (i < 48) {
            part += secret[i]
            i += 2
        }
        return Base64Decoder.decode(part)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Expects the layout written by encryptAes. The first 16 bytes are the salt, and they are put back
 * into a new spec with the same password, the same 10 iterations and the same 128-bit key length,
 * so the derived key matches. Data of 16 bytes or fewer returns null, since it has no ciphertext.
 * For example, 32 bytes decrypt offset 16 with length 16.
 */
fun decryptAes(keySpec: PBEKeySpec, data: ByteArray, iv: ByteArray?): ByteArray? {
    // 数据长度将至少大于 16
    if (data.size <= 16) return null

    // 将前 16 位重新赋予 KeySpec
    val prefixKeySpec = PBEKeySpec(keySpec.password, data.copyOf(16), 10, 128)

    val secretKey: SecretKey? = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(prefixKeySpec)
    val key = SecretKeySpec(secretKey!!.encoded, "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
    // Decrypts only the bytes after the salt. A wrong key or corrupt data usually throws
    // BadPaddingException here, which the caller catches.
    val encryptedData: ByteArray? = cipher.doFinal(data, 16, data.size - 16)
    return encryptedData
}

/**
 * A null object always passes. A non-null object whose arity does not match throws a
 * ClassCastException. For example, arity 2 checked against a one-argument lambda reports that the
 * lambda cannot be cast to kotlin.jvm.functions.Function2.
 */
fun checkFunctionArity(arity: Int, obj: Any?) {
    if (obj != null && !isFunctionOfArity(arity, obj)) {
        throwCannotCast("kotlin.jvm.functions.Function$arity", obj)
    }
}

/**
 * Returns null for a tree without quantityInfo. Otherwise it takes the actual value, the rate and
 * the gap between expected and actual for the day. The reset cycle picks which total label is
 * shown. The value is formatted with the unit, the rate without it, and the schedule gap as an
 * absolute amount with the unit.
 */
fun computeQuantityStats(
    tree: DetailTaskTree,
    resetCycle: TaskQuantityResetCycle,
    date: LocalDate,
    dayOfWeek: DayOfWeek
): QuantityDataHeadlineModel? {
    val info: TaskQuantityInfo? = tree.quantityInfo
    val data: QuantityProgressState = if (info == null) {
        null
    } else {
        val actualValue = DetailTaskTree.actualQuantity(tree, date, dayOfWeek)
        val difference = tree.expectedQuantity(date, dayOfWeek) - actualValue
        val kind = when (resetCycle) {
            TaskQuantityResetCycle.None -> QuantityTotalKind.Current
            TaskQuantityResetCycle.Daily -> QuantityTotalKind.DailyTotal
            TaskQuantityResetCycle.Weekly -> QuantityTotalKind.WeeklyTotal
            TaskQuantityResetCycle.Monthly -> QuantityTotalKind.MonthlyTotal
            else -> throw NoWhenBranchMatchedException()
        }
        val rate = tree.quantityRate(date, dayOfWeek)
        val quantityUnit = info.unit
        val startValue = info.startValue
        val targetValue = info.targetValue
        // Behind schedule when the remaining difference points towards the target
        val delta: QuantityDelta? = if (difference == 0.0 || startValue == targetValue) {
            null
        } else {
            // For example, with start 0 and target 100, expected 60 and actual 40 give a
            // difference of 20, so the result is Delayed by 20, while actual 70 gives -10, so
            // Ahead by 10. With start 100 and target 0, expected 40 and actual 60 give -20, so
            // Delayed by 20.
            val direction = if (startValue < targetValue && difference > 0.0 ||
                startValue > targetValue && difference < 0.0
            ) DeltaDirection.Delayed else DeltaDirection.Ahead
            QuantityDelta(direction, Math.abs(difference))
        }
        QuantityProgressState(kind, actualValue, rate, quantityUnit, delta)
    } ?: return null
    val unit = data.unit
    val type: Int = when (data.kind) {
        QuantityTotalKind.Current -> R.string.quantity_data_current_label
        QuantityTotalKind.DailyTotal -> R.string.quantity_data_daily_total_label
        QuantityTotalKind.WeeklyTotal -> R.string.quantity_data_weekly_total_label
        QuantityTotalKind.MonthlyTotal -> R.string.quantity_data_monthly_total_label
        else -> throw NoWhenBranchMatchedException()
    }
    val actual = data.value.formatOrNd(unit)
    val perHour = data.rate.formatOrNd(null)
    // The delta direction selects the "delay" or "in advance" string, and the magnitude is
    // formatted with the same unit as the value.
    val schedule: ScheduleDelta? = data.delta?.let { delta ->
        ScheduleDelta(
            when (delta.token) {
                DeltaDirection.Delayed -> R.string.x_delay
                DeltaDirection.Ahead -> R.string.x_in_advance
                else -> throw NoWhenBranchMatchedException()
            },
            delta.absoluteValue.formatOrNd(unit)
        )
    }
    return QuantityDataHeadlineModel(
        type,
        actual,
        perHour,
        schedule,
    )
}

/**
 * Packages an external link may name, as the extras' whitelist in createSafeExternalIntent: none is listed, so any
 * package an intent names is left off the safe copy.
 */
private val allowedExternalPackages: Set<String> = emptySet()

/**
 * allowedExternalPackages is empty, so this returns true for every package name.
 */
private fun isBlockedPackage(packageName: String): Boolean = packageName !in allowedExternalPackages

@Throws(URISyntaxException::class)
fun createSafeExternalIntent(context: Context, uriString: String): Intent? {
    if (UrlResolver.resolve(uriString) !is ExternalSource) {
        throw SecurityException("Unsupported external link")
    }
    val baseIntent = if (uriString.startsWith("intent://", ignoreCase = true)) {
        Intent.parseUri(uriString, Intent.URI_INTENT_SCHEME)
    } else {
        Intent(
            "android.intent.action.VIEW",
            Objects.requireNonNull(Uri.parse(uriString))
        )
    }

    // The copy is never built from an intent that names a component, carries a selector, targets
    // this app's package, uses a non-VIEW action or has data that isExternalUrl rejects. Each of
    // these throws SecurityException.
    if (baseIntent.component != null || baseIntent.selector != null
        || baseIntent.`package` == context.packageName
        || baseIntent.action != Intent.ACTION_VIEW || !UrlResolver.isExternalUrl(baseIntent.dataString)
    ) {
        throw SecurityException("Unsafe external intent")
    }

    val whitelist = HashMap<String, ObjectPredicate>()
    val errorStorage = ClipItemLog()

    val safeIntent = Intent()
    safeIntent.component = baseIntent.component

    val packageName = baseIntent.`package`
    // A null package is copied as null. A non-null package is dropped, because it is either this
    // app's own package or is blocked by the empty allow set.
    if (packageName != null && (packageName == context.packageName || isBlockedPackage(packageName))) {
        "Package is not allowed: $packageName"
    } else {
        safeIntent.`package` = packageName
    }

    // Incoming flags are never kept: both branches leave the copy at 0 until the flags are set at
    // the end.
    if (baseIntent.flags == 0) {
        safeIntent.flags = baseIntent.flags
    } else {
        safeIntent.flags = 0
        "The intent contains flags that are not allowed: 0x" +
                Integer.toHexString(baseIntent.flags)
    }

    val action = baseIntent.action
    if (action != null && Intent.ACTION_VIEW != action) {
        "Action is not allowed: $action"
    } else {
        safeIntent.action = action
    }

    val data = baseIntent.data
    if (data != null && !UrlResolver.isExternalUrl(data.toString())) {
        "Data is not allowed: $data"
    } else {
        safeIntent.data = data
    }

    // A null type goes through setDataAndType, which keeps the data and clears the type. A
    // non-null type is not carried over.
    val type = baseIntent.type
    if (type == null) {
        safeIntent.setDataAndType(safeIntent.data, type)
    } else {
        "Type is not allowed: $type"
    }

    // Only CATEGORY_BROWSABLE survives from the parsed categories.
    baseIntent.categories?.forEach { category ->
        if (Intent.CATEGORY_BROWSABLE == category) {
            safeIntent.addCategory(category)
        } else {
            "Category is not allowed: $category"
        }
    }

    val extras = baseIntent.extras
    // EXTRA_STREAM and EXTRA_OUTPUT are skipped outright. Any other key needs a whitelist
    // predicate, and since the whitelist is empty, no predicate exists. A value of an unsupported
    // type reports through CoroutineErrors, and then the inline forEach's return null exits
    // createSafeExternalIntent itself.
    extras?.keySet()?.forEach { key ->
        if (key == Intent.EXTRA_STREAM
            || key == MediaStore.EXTRA_OUTPUT
        ) {
            return@forEach
        }

        @Suppress("DEPRECATION")
        val value = extras.get(key)
        val predicate = whitelist[key]
        if (predicate != null && predicate.test(value)) {
            @Suppress("UNCHECKED_CAST")
            when {
                value == null -> safeIntent.extras!!.putString(key, null)
                value is Parcelable -> safeIntent.putExtra(key, value)
                value is Array<*> && value.isArrayOf<Parcelable>() ->
                    safeIntent.putExtra(key, value as Array<Parcelable>)

                value is Serializable -> safeIntent.putExtra(key, value)
                else -> {
                    CoroutineErrors.reportUnsupported("Unsupported type " + value::class.java)
                    return null
                }
            }
            return@forEach
        }
        "Extra is not allowed. Key: $key. Value: $value"
    }

    baseIntent.clipData?.let { clipData ->
        var safeClipData: ClipData? = null
        for (i in 0 until clipData.itemCount) {
            val item = clipData.getItemAt(i)
            // From Android S onward each clip item goes to ClipItemSanitizer with the shared error
            // log. Below S, only htmlText and intent are inspected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ClipItemSanitizer.sanitizeClipItem(i, item, errorStorage)
            } else if (item.htmlText != null || item.intent != null) {
                "ClipData item at position $i contains htmlText, textLinks or intent: $item"
            }
            if (item.text != null) {
                "Item text cannot contain value. Item position: $i. Text: ${item.text}"
            }
            val uri: Uri? = if (item.uri != null) {
                "Item URI is not allowed. Item position: $i. URI: ${item.uri}"
                null
            } else {
                item.uri
            }
            if (uri != null) {
                if (safeClipData == null) {
                    safeClipData = ClipData(clipData.description, ClipData.Item(null, null, uri))
                } else {
                    safeClipData.addItem(ClipData.Item(null, null, uri))
                }
            }
        }
        if (safeClipData != null) {
            safeIntent.clipData = safeClipData
        }
    }

    // Intent.getIdentifier exists only from API 29, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val identifier = baseIntent.identifier
        if (identifier != null) {
            "Identifier is not allowed: " + identifier
        }
    }

    if (baseIntent.selector != null) {
        "Selector is not allowed: " + baseIntent.selector
    }

    if (baseIntent.sourceBounds != null) {
        "SourceBounds is not allowed: " + baseIntent.sourceBounds
    }

    // FLAG_ACTIVITY_NEW_TASK replaces all earlier flags. It also lets the intent be started from a
    // non-activity Context.
    safeIntent.addCategory(Intent.CATEGORY_BROWSABLE)
    safeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

    // Pins a copy of the intent to this app's package. If that copy resolves to an activity, the
    // link would open inside this app, so it is rejected.
    val intent = Intent(safeIntent).setPackage(context.packageName)
    if (intent.resolveActivity(context.packageManager) != null) {
        throw SecurityException("Own target is not external")
    }
    // A null resolution is not rejected here. In that case startActivity later fails with
    // ActivityNotFoundException, which openExternalLink handles.
    val resolve: ResolveInfo? = context
        .packageManager
        .resolveActivity(safeIntent, PackageManager.MATCH_DEFAULT_ONLY)
    val activityInfo = resolve?.activityInfo
    if (activityInfo != null
        && (!activityInfo.exported
                || activityInfo.packageName == context.packageName)
    ) {
        throw SecurityException("Target is not exported externally")
    }
    return safeIntent
}

/**
 * Prefers the parent intent that the platform derives from the manifest. Otherwise it reads the
 * parent name from the activity info. When that parent has no parent of its own, the result is a
 * main-activity intent from makeMainActivity; otherwise it is an explicit component intent. A
 * missing entry for the current activity throws IllegalArgumentException, while a bad parent name
 * is logged and gives null.
 */
fun getNavUpIntent(activity: FragmentActivity): Intent? {
    var upIntent = activity.parentActivityIntent
    if (upIntent != null) {
        return upIntent
    }
    val parentActivity = try {
        getParentActivityName(activity, activity.componentName)
    } catch (e: PackageManager.NameNotFoundException) {
        throw IllegalArgumentException(e)
    }
    if (parentActivity == null) {
        return null
    }
    val target = ComponentName(activity, parentActivity)
    try {
        val grandparent = getParentActivityName(activity, target)
        upIntent = if (grandparent == null) {
            Intent.makeMainActivity(target)
        } else {
            Intent().setComponent(target)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e(
            "NavUtils",
            "getParentActivityIntent: bad parentActivityName '$parentActivity' in manifest"
        )
        return null
    }
    return upIntent
}

/**
 * Works like getNavUpIntent, but for any component and without the platform's parent intent. The
 * parent component is built in the given component's package, and NameNotFoundException reaches
 * the caller.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getNavUpIntentForComponent(activity: FragmentActivity, componentName: ComponentName): Intent? {
    var upIntent: Intent? = null
    val parentActivity: String? = getParentActivityName(activity, componentName)
    if (parentActivity == null) {
        return null
    }
    val target = ComponentName(componentName.packageName, parentActivity)

    val grandparent: String? = getParentActivityName(activity, target)
    upIntent = if (grandparent == null) {
        Intent.makeMainActivity(target)
    } else {
        Intent().setComponent(target)
    }
    return upIntent
}

/**
 * Returns the manifest parentActivityName attribute if it is set, and otherwise the
 * "android.support.PARENT_ACTIVITY" meta-data value. A leading dot is resolved against the caller
 * Context's package, so ".Main" becomes "<context package>.Main". It returns null when neither the
 * attribute nor the meta-data entry is present.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, componentName: ComponentName): String? {
    val info = context.packageManager.getActivityInfo(
        componentName,
        if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
    )
    val parentActivity = info.parentActivityName
    if (parentActivity != null) {
        return parentActivity
    }
    val metaData = info.metaData ?: return null
    var parentClassName = metaData.getString("android.support.PARENT_ACTIVITY")
    if (parentClassName == null) {
        return null
    }
    if (parentClassName[0] == '.') {
        parentClassName = context.packageName + parentClassName
    }
    return parentClassName
}

/**
 * Shows a shared dialog naming the link. The positive button copies the link to the clipboard as
 * plain text, with the link as both label and text, and then dismisses. The negative button only
 * dismisses.
 */
fun showOpenLinkFailedDialog(context: Context, link: String) {
    SharedAlertDialog(context).apply {
        val title = context.getString(R.string.unable_to_open_link)
        setTitleAndMessage(
            title,
            context.getString(R.string.unable_to_open_link_content, link),
        )
        setButton(
            DialogInterface.BUTTON_POSITIVE,
            context.getString(R.string.copy_link),
            DialogInterface.OnClickListener { _, _ ->
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(link, link))
                this@apply.dismiss()
            }
        )
        setButton(
            DialogInterface.BUTTON_NEGATIVE,
            context.getString(R.string.cancel),
            DialogInterface.OnClickListener { _, _ -> this@apply.dismiss() }
        )
        show()
    }
}

/**
 * 检测 [fn] 是否为参数个数等于 [arity] 的函数（可识别 0..5 个参数以及 [FunctionBase]）
 */
fun isFunctionOfArity(arity: Int, fn: Any?) = fn is Function<*> &&
        when (fn) {
            is FunctionBase<*> -> fn.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is Function5<*, *, *, *, *, *> -> 5
            else -> -1
        }.let { isFound -> arity == isFound }

/**
 * Handles three failure kinds. A missing handler and a SecurityException rejection both fall back
 * to openFallbackUrl, the latter after a log line, while an unparsable link shows the failure
 * dialog. Any other exception reaches the caller.
 */
fun openExternalLink(context: Context, link: String) {
    try {
        context.startActivity(createSafeExternalIntent(context, link))
    } catch (_: ActivityNotFoundException) {
        openFallbackUrl(context, link)
    } catch (_: URISyntaxException) {
        showOpenLinkFailedDialog(context, link)
    } catch (_: SecurityException) {
        logWarning("ExternalLink - External link launch rejected")
        openFallbackUrl(context, link)
    }
}

/**
 * Reads browser_fallback_url from the link parsed as an intent: URI. A parse failure or a missing
 * extra gives null. Only a fallback that resolves to WebSource opens in the web view; anything
 * else shows the failure dialog with the original link.
 */
fun openFallbackUrl(context: Context, link: String) {
    val fallbackLink = runCatching {
        Intent.parseUri(link, Intent.URI_INTENT_SCHEME)
            .getStringExtra("browser_fallback_url")
    }.getOrNull()

    val urlType = UrlResolver.resolve(fallbackLink)

    if (urlType is WebSource) {
        openWebView(context, urlType.url)
    } else {
        showOpenLinkFailedDialog(context, link)
    }
}

/**
 * Routes the link by its resolved type. Web links open in the in-app web view, and external links
 * go through openExternalLink. Other links show the failure dialog with the resolved URL, while
 * empty links show it with the raw input.
 */
fun openLinkByType(context: Context, link: String) {
    val urlType = UrlResolver.resolve(link)

    when (urlType) {
        is WebSource -> openWebView(context, urlType.url)

        is ExternalSource -> openExternalLink(context, urlType.url)

        is OtherSource -> showOpenLinkFailedDialog(context, urlType.url)

        UrlTypes.EMPTY -> showOpenLinkFailedDialog(context, link)

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Starts the web view activity in this app's package through an explicit class name. The route is
 * passed as a serialized envelope marked as an in-app source. NEW_TASK allows the call from a
 * non-activity Context.
 */
fun openWebView(
    context: Context,
    url: String,
) {
    val route = WebViewRoute(url, null)
    context.startActivity(
        Intent().setClassName(
            context.packageName,
            "com.fenlania.relax.feature.web_view.WebViewActivity"
        ).putExtra(
            "com.fenlania.relax.navigation.ROUTE_ENVELOPE",
            RouteParser.serialize(
                NavRoutes.webViewRoute.buildEnvelope(
                    route,
                    RouteSource.InApp,
                    null
                )
            )
        )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/**
 * Reads 8192-byte chunks until read returns -1, with an initial capacity of the larger of 8192 and
 * available(). For example, a 20000-byte file is read as 8192, 8192 and 3616 bytes, then -1. The
 * stream is not closed here, so the caller keeps ownership of it.
 */
@Throws(IOException::class)
fun readAllBytes(stream: FileInputStream): ByteArray {
    val bufLen = 8192
    val buf = ByteArray(bufLen)
    val byteArrayOutputStream = ByteArrayOutputStream(maxOf(bufLen, stream.available()))

    var readLen = stream.read(buf)
    while (readLen >= 0) {
        byteArrayOutputStream.write(buf, 0, readLen)
        readLen = stream.read(buf)
    }

    return byteArrayOutputStream.toByteArray()
}

/**
 * Computes the next state, with the Boolean in the result true exactly when a new state replaces
 * the old one. For example, from index 3 an increment gives Refreshing(4), while a snapshot or
 * generation action for index 2 leaves the state unchanged with false. Any other action type
 * throws.
 */
fun applyChange(state: TransitionState, action: TransitionAction): StatisticsReportTransition =
    // An increment always moves on to a refreshing state with the next index.
    if (action == IncrementAction) {
        StatisticsReportTransition(Refreshing(state.index + 1L), true)
    } else if (action is SnapshotAction) {
        // Only applied when it belongs to the current index.
        if (action.index != state.index) {
            StatisticsReportTransition(state, false)
        } else {
            StatisticsReportTransition(
                TransitionSnapshot(
                    action.appReportId,
                    action.index,
                    action.timezoneName,
                ),
                true
            )
        }
    } else if (action is GenerationAction) {
        // Only applied when it belongs to the current index.
        if (action.index != state.index) {
            StatisticsReportTransition(state, false)
        } else {
            StatisticsReportTransition(TransitionSuccess(action.index), true)
        }
    } else
        throw NoWhenBranchMatchedException()

/**
 * Sets the fill-in intent that a collection widget item merges into its click template. A non-null
 * intent, and a null intent on S and later, are passed through unchanged.
 */
fun setWidgetClickIntent(
    widget: RemoteViews,
    viewId: Int,
    intent: Intent?,
) = widget.setOnClickFillInIntent(
    viewId,
    if (intent == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        // Below S a missing fill-in intent is replaced by a rejecting placeholder.
        Intent("com.fenlania.relax.widget.REJECT_UNAVAILABLE_SIGNATURE")
    } else {
        intent
    },
)

/** A link opened by its type (ActionClickListener3's help link), as openLinkByType opens it. */
fun openLink(context: Context, link: String) {
    openLinkByType(context, link)
}
