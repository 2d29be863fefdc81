// Kept out of the build (excluded-sources.txt): members of CommonUtils2.kt, an R8-merged set of helpers, that nothing in
// the project calls by name; moved here unchanged so that CommonUtils2.kt compiles without them (README names this file).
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

/**
 * Maps each entry, in order, into an ArrayList sized to entries.size. Each item's title is the
 * label its key selects through getStringByKey. A SimpleLabelEntry keeps its date, and a
 * RangeLabelEntry becomes a DialogRenderState with a first argument of 0 and its min and max. Any
 * other entry type throws NoWhenBranchMatchedException.
 */
fun toDisplayItems(entries: TaskList, labels: Labels): ArrayList<NamedEntity> =
    entries.mapTo(ArrayList<NamedEntity>(entries.size)) { entry ->
        when (entry) {
            is SimpleLabelEntry -> SingleDateState(
                labels.getStringByKey(entry.key),
                entry.date,
            )

            is RangeLabelEntry -> DateRangeOffsetState(
                labels.getStringByKey(entry.key),
                DialogRenderState(0, entry.min, entry.max),
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }

/**
 * Asks AppOpsManager whether uid owns packageName. If it does not, checkPackage throws
 * SecurityException, which is turned into false. A missing app-ops service throws
 * NullPointerException, which the catch does not handle, so it leaves the method.
 */
fun isPackageAllowed(context: Context, uid: Int, packageName: String): Boolean {
    val wrapper: WrappedContext = ContextWrappers.of(context)
    return try {
        val appOps = wrapper.context.getSystemService("appops") as AppOpsManager?
            ?: throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
        appOps.checkPackage(uid, packageName)
        true
    } catch (ignored: SecurityException) {
        false
    }
}

/**
 * True only when the Google Play services package belongs to uid and its package info passes
 * SignatureVerifier.matchesSignature. The check is first tried with false. If that fails, it is
 * tried with true, and that second match counts only when TestKeyChecker.allowsTestKeys accepts
 * the verifier's app context.
 */
fun isGoogleSignatureValid(context: Context, uid: Int): Boolean {
    if (isPackageAllowed(context, uid, "com.google.android.gms")) {
        val packageManager = context.packageManager
        val packageInfo: PackageInfo?
        try {
            // GET_SIGNATURES asks for the signatures that matchesSignature reads below. If the
            // package is not found, a debug message is logged when that level is enabled and the
            // result is false.
            packageInfo = packageManager.getPackageInfo(
                "com.google.android.gms", PackageManager.GET_SIGNATURES
            )
        } catch (e: PackageManager.NameNotFoundException) {
            if (Log.isLoggable("UidVerifier", Log.DEBUG)) {
                Log.d(
                    "UidVerifier",
                    "Package manager can't find google play services package, defaulting to false"
                )
            }
            return false
        }
        // The verifier is used only for its appContext, which is read in the second-match branch.
        val verifier = SignatureVerifier.getInstance(context)
        if (packageInfo != null) {
            if (!SignatureVerifier.matchesSignature(packageInfo, false)) {
                if (!SignatureVerifier.matchesSignature(packageInfo, true)) {
                    return false
                }
                if (!TestKeyChecker.allowsTestKeys(verifier.appContext as Context)) {
                    Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.")
                    return false
                }
            }
            return true
        }
        // A null package info counts as not valid.
        return false
    }
    return false
}

/**
 * Returns the label field named by the key, so Label3 gives label3. The result type allows null,
 * which toDisplayItems passes on as the item's title.
 */
fun Labels.getStringByKey(key: LabelKey): String? {
    return when (key) {
        LabelKey.Label0 -> this.label0
        LabelKey.Label1 -> this.label1
        LabelKey.Label2 -> this.label2
        LabelKey.Label3 -> this.label3
        LabelKey.Label4 -> this.label4
        LabelKey.Label5 -> this.label5
        LabelKey.Label6 -> this.label6
        else -> throw NoWhenBranchMatchedException()
    }
}
