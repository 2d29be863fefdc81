// Kept out of the build (excluded-sources.txt): members of ProfileUtils.kt, an R8-merged set of helpers, that nothing in
// the project calls by name; moved here unchanged so that ProfileUtils.kt compiles without them (README names this file).
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.UserManager
import android.util.Log
import com.fenlania.relax.Application
import com.fenlania.relax.core.timer.model.TimerState
import com.fenlania.relax.domain.editor.EditorOperationScope
import com.fenlania.relax.domain.model.Goal
import com.fenlania.relax.domain.model.GoalThemeColor
import com.fenlania.relax.domain.port.session.SessionIdentity
import com.fenlania.relax.domain.usecase.log.SaveQuantityLogCommand
import com.fenlania.relax.domain.usecase.timer.SaveManualTimerLogMode
import com.fenlania.relax.domain.usecase.timer.SaveTimerLogCommand
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.nio.charset.StandardCharsets
import java.util.BitSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Picks the layout from metadataVersion: METADATA_V1 keeps a 1-byte dex count and METADATA_V2 a
 * 2-byte one, each followed by two 4-byte sizes and the blob; any other version logs and returns
 * null. The result is dexFiles itself with fields filled in, an empty array when the blob holds
 * nothing, or null on any mismatch.
 */
fun readProfileMetadata(profileMeta: FileInputStream,
                        metadataVersion: ByteArray,
                        desiredVersion: ByteArray,
                        dexFiles: Array<op0>?): Array<op0>? =
    when {
        metadataVersion.contentEquals(ProfileVersions.METADATA_V1) -> {
            // A V1 metadata file cannot serve the SECTIONED output format, so this gives up before
            // reading anything from the stream.
            if (ProfileVersions.SECTIONED.contentEquals(desiredVersion)) {
                Logger2.error("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher")
                null
            } else {
                // Read order is count, then the size of the blob once expanded, then its size in
                // the file; readBytesOfSize gets them as (in-file, expanded).
                val dexFileCount = ProfileIo.readFixed(profileMeta, 1).toInt()
                val uncompressedBlobSize = ProfileIo.readFixed(profileMeta, 4)
                val compressedBlobSize = ProfileIo.readFixed(profileMeta, 4).toInt()
                val buffer = ProfileIo.readBytesOfSize(profileMeta, compressedBlobSize, uncompressedBlobSize.toInt())
                // read() gives -1 at the end of the stream, so the blob has to be the last thing
                // in the file; a positive byte after it is rejected as trailing content.
                if (profileMeta.read() <= 0) {
                    ByteArrayInputStream(buffer).use { stream ->
                        readProfileMetadataV1(stream, dexFileCount, dexFiles) }
                } else {
                    Logger2.error("Content found after the end of file"); null
                }
            }
        }
        // Same framing as V1 but with a 2-byte count; the desired version is not checked here
        // because readProfileMetadataV2 receives it and applies it per entry.
        metadataVersion.contentEquals(ProfileVersions.METADATA_V2) -> {
            val dexFileCount = ProfileIo.readFixed(profileMeta, 2).toInt()
            val uncompressedBlobSize = ProfileIo.readFixed(profileMeta, 4)
            val compressedBlobSize = ProfileIo.readFixed(profileMeta, 4).toInt()
            val buffer = ProfileIo.readBytesOfSize(profileMeta, compressedBlobSize, uncompressedBlobSize.toInt())
            if (profileMeta.read() <= 0) {
                ByteArrayInputStream(buffer).use { stream ->
                    readProfileMetadataV2(stream, desiredVersion, dexFileCount, dexFiles) }
            } else {
                Logger2.error("Content found after the end of file"); null
            }
        }
        else -> {
            Logger2.error("Unsupported meta version"); null
        }
    }

/**
 * Reads every entry's header first (2-byte name length, 2-byte count, name) and only then each
 * entry's index list, because V1 stores all headers ahead of all lists.
 */
fun readProfileMetadataV1(
    stream: ByteArrayInputStream,
    dexFileCount: Int,
    dexFiles: Array<op0>?): Array<op0>? {
    // An empty blob yields a new empty array, not dexFiles; when there is data, dexFiles must be
    // non-null or the !! throws NullPointerException.
    return if (stream.available() == 0) {
        arrayOf()
    } else if (dexFileCount != dexFiles!!.size) {
        Logger2.error("Mismatched number of dex files found in metadata"); null
    } else {
        val dexNameLengths = arrayOfNulls<String>(dexFileCount)
        val classDefSizes = IntArray(dexFileCount)
        for (i in 0 until dexFileCount) {
            val dexNameLen = ProfileIo.readFixed(stream, 2).toInt()
            classDefSizes[i] = ProfileIo.readFixed(stream, 2).toInt()
            dexNameLengths[i] = ProfileIo.readBytes(stream, dexNameLen).toString(Charsets.UTF_8)
        }
        for (i in 0 until dexFileCount) {
            val dexFile = dexFiles[i]
            // Entries are matched to dexFiles by position, so they must arrive in the same order;
            // a single swapped pair makes the whole read return null.
            if (dexFile.b != dexNameLengths[i]) {
                Logger2.error("Order of dexfiles in metadata did not match baseline"); return null
            }
            // The count read in the first loop becomes e, and readDeltaIndices reads exactly that
            // many h entries, which also leaves the stream at the start of the next entry's list.
            dexFile.e = classDefSizes[i]
            dexFile.h = readDeltaIndices(stream, dexFile.e)
        }
        dexFiles
    }
}

/**
 * Unlike V1, each V2 entry carries its header and its index list together, and entries are matched
 * to dexFiles by name rather than by position, so their order in the file may differ.
 */
fun readProfileMetadataV2(
    stream: ByteArrayInputStream,
    expectedVersion: ByteArray,
    dexFileCount: Int,
    dexFiles: Array<op0>?): Array<op0>? {
    return if (stream.available() == 0) {
        arrayOf()
    } else if (dexFileCount != dexFiles!!.size) {
        Logger2.error("Mismatched number of dex files found in metadata"); null
    } else {
        for (i in 0 until dexFileCount) {
            ProfileIo.readFixed(stream, 2)
            val nameSize = ProfileIo.readFixed(stream, 2).toInt()
            val name = ProfileIo.readBytes(stream, nameSize).toString(Charsets.UTF_8)
            val checksum = ProfileIo.readFixed(stream, 4)
            val methodHotness = ProfileIo.readFixed(stream, 2).toInt()
            var dexFile: op0? = null
            if (dexFiles.isNotEmpty()) {
                // The key may carry a prefix before '!' or, if there is none, before ':'; only the
                // part after it is compared with b, so "base.apk!classes2.dex" is looked up as
                // "classes2.dex". A name that starts with the separator (index 0) is compared
                // whole.
                var index = name.indexOf("!")
                if (index < 0) index = name.indexOf(":")
                val lookupName =
                    if (index > 0) name.substring(index + 1)
                    else name
                for (j in dexFiles.indices) {
                    if (dexFiles[j].b == lookupName) {
                        dexFile = dexFiles[j]; break
                    }
                }
            }
            if (dexFile == null) {
                Logger2.error("Missing profile key: $name"); return null
            }
            // The checksum is stored for every version, but the index list is kept only for
            // UNCOMPRESSED; the list is still read in every case so the stream stays aligned for
            // the next entry.
            dexFile.d = checksum
            val methodIndices = readDeltaIndices(stream, methodHotness)
            if (expectedVersion.contentEquals(ProfileVersions.UNCOMPRESSED)) {
                dexFile.e = methodHotness
                dexFile.h = methodIndices
            }
        }
        dexFiles
    }
}

/**
 * Writes dexFiles in the body layout that headerBytes names and returns true; an unknown header
 * writes nothing and returns false. Only the SECTIONED branch builds a section table; the other
 * branches write counts and keys straight to os.
 */
fun writeProfile(
    os: ByteArrayOutputStream,
    headerBytes: ByteArray,
    dexFiles: Array<op0>): Boolean {
    when {
        headerBytes.contentEquals(ProfileVersions.SECTIONED) -> {
            // SECTIONED output is three sections built in memory: type 1 with one record per dex
            // file, type 3 with the h lists as deltas, and type 4 with flags and bitmaps. Each is
            // checked against a size counted alongside it before anything reaches os.
            val compressedSections: MutableList<ProfileSection> = ArrayList(3)
            val sectionBlobs: MutableList<ByteArray> = ArrayList(3)

            val first = ByteArrayOutputStream().use { bos ->
                var size = 2
                ProfileIo.writeVarInt(bos, dexFiles.size)

                dexFiles.forEach { dexFile ->
                    ProfileIo.writeFixed(bos, dexFile.c.toLong(), 4)
                    ProfileIo.writeFixed(bos, dexFile.d, 4)
                    ProfileIo.writeFixed(bos, dexFile.g.toLong(), 4)

                    val key = buildProfileKey(headerBytes, dexFile.a, dexFile.b)
                    val keyBytes: ByteArray = key.toByteArray(StandardCharsets.UTF_8)

                    size += 4 + 4 + 4 + 2
                    size += keyBytes.size
                    ProfileIo.writeVarInt(bos, keyBytes.size)

                    bos.write(keyBytes)
                }

                val result = bos.toByteArray()
                check(size == result.size)  {
                    "Expected size $size, " + "does not match actual size ${result.size}" }
                ProfileSection(1, result, false)
            }
            compressedSections.add(first)

            val second = ByteArrayOutputStream().use { bos ->
                var expectedSize = 0

                for (i in dexFiles.indices) {
                    val dexFile = dexFiles[i]
                    // Each record is the file's position, its count e, then the h values as deltas
                    // from the previous one. expectedSize counts 2 bytes per varint, so the check
                    // holds only if h has exactly e entries: e = 3 gives 4 + 6 = 10 bytes.
                    ProfileIo.writeVarInt(bos, i)
                    expectedSize += 4
                    ProfileIo.writeVarInt(bos, dexFile.e)
                    expectedSize += dexFile.e * 2
                    var lastClassIndex = 0
                    for (classIndex in dexFile.h) {
                        ProfileIo.writeVarInt(bos, classIndex - lastClassIndex)
                        lastClassIndex = classIndex
                    }
                }

                val result = bos.toByteArray()
                check(expectedSize == result.size) {
                    "Expected size $expectedSize, does not match actual size ${result.size}" }
                ProfileSection(
                    3,
                    result,
                    true)
            }
            compressedSections.add(second)

            val third = ByteArrayOutputStream().use { bos ->
                var size = 0

                for (i in dexFiles.indices) {
                    val dexFile = dexFiles[i]
                    var flags = 0
                    // flags is the OR of every value in i, so it records which flag bits occur
                    // anywhere in this file, not per entry.
                    for (flag in dexFile.i.values) flags = flags or flag

                    val clsBitmap: ByteArray = ByteArrayOutputStream().use { bosCls ->
                        writeClassFlags(bosCls, dexFile)
                        bosCls.toByteArray()
                    }
                    val mthdBitmap: ByteArray = ByteArrayOutputStream().use { bosMthd ->
                        writeMethodDeltas(bosMthd, dexFile)
                        bosMthd.toByteArray()
                    }

                    ProfileIo.writeVarInt(bos, i)
                    // lineSize covers the class bitmap, the flags varint counted as 2 bytes, and
                    // the method deltas; the extra 6 per record are the position varint and the
                    // 4-byte lineSize itself. A 2-byte bitmap and 8 bytes of deltas give lineSize
                    // 12 and an 18-byte record.
                    val lineSize = clsBitmap.size + 2 + mthdBitmap.size
                    size += 6
                    ProfileIo.writeFixed(bos, lineSize.toLong(), 4)
                    ProfileIo.writeVarInt(bos, flags)
                    bos.write(clsBitmap)
                    bos.write(mthdBitmap)
                    size += lineSize
                }

                val result = bos.toByteArray()
                check(size == result.size) { "Expected size $size," +
                        " does not match actual size ${result.size}" }
                ProfileSection(
                    4,
                    result,
                    true)
            }
            compressedSections.add(third)

            // Section table: header of 12 bytes plus 16 bytes per section
            var dataOffset: Long = 12L + compressedSections.size * 16

            val fileValue = compressedSections.size.toLong()
            ProfileIo.writeFixed(os, fileValue, 4)

            for (i in compressedSections.indices) {
                val section = compressedSections[i]
                // Section types are stored one lower than in ProfileSection, so 1, 3 and 4 go out
                // as 0, 2 and 3; any other type throws.
                val fileValue = when (section.type) {
                    1 -> 0
                    2 -> 1
                    3 -> 2
                    4 -> 3
                    5 -> 4
                    else -> throw NullPointerException()
                }
                ProfileIo.writeFixed(os, fileValue.toLong(), 4)

                // Each table entry is four 4-byte values: type, offset, size in the file, and size
                // before compression, the last 0 for a section stored as is. With 3 sections the
                // first blob starts at 12 + 48 = 60, and a 27-byte dex table puts the next one at
                // 87.
                ProfileIo.writeFixed(os, dataOffset, 4)

                if (section.needsCompression) {
                    val data = section.data
                    val unzippedSize = data.size
                    val compressed = ProfileIo.compress(data)
                    sectionBlobs.add(compressed)
                    ProfileIo.writeFixed(os, compressed.size.toLong(), 4)

                    ProfileIo.writeFixed(os, unzippedSize.toLong(), 4)

                    dataOffset += compressed.size.toLong()
                } else {
                    val data = section.data
                    sectionBlobs.add(data)
                    ProfileIo.writeFixed(os, data.size.toLong(), 4)
                    ProfileIo.writeFixed(os, 0, 4)
                    dataOffset += data.size.toLong()
                }
            }

            // Blobs follow the whole table in the same order as its entries, which is what makes
            // the running offsets point at them.
            for (i in sectionBlobs.indices) os.write(sectionBlobs[i])
            return true
        }

        // Layout is the dex count in 1 byte, the payload size before compression, the compressed
        // size, then the compressed bytes; for this header buildProfileBytes writes all file
        // headers before all bodies.
        headerBytes.contentEquals(ProfileVersions.COMPRESSED) -> {
            val payload = buildProfileBytes(dexFiles, headerBytes)
            val payloadSize = payload.size

            ProfileIo.writeFixed(os, dexFiles.size.toLong(), 1)
            ProfileIo.writeFixed(os, payloadSize.toLong(), 4)

            val deflated = ProfileIo.compress(payload)
            ProfileIo.writeFixed(os, deflated.size.toLong(), 4)
            os.write(deflated)
            return true
        }

        // The paired form is not compressed: per file it writes the key length, the h count,
        // i.size * 4 as a 4-byte field, c and the key, then each i key followed by a 0 varint,
        // then the h values whole rather than as deltas. It ends at the shared return true below.
        headerBytes.contentEquals(ProfileVersions.UNCOMPRESSED_PAIRED) -> {
            ProfileIo.writeFixed(os, dexFiles.size.toLong(), 1)
            dexFiles.forEach { dexFile ->
                val methodIndices = dexFile.h
                val classIndices = dexFile.i
                val classSetSize = classIndices.size * 4

                val keyStr = buildProfileKey(headerBytes, dexFile.a, dexFile.b)
                val keyBytes = keyStr.toByteArray(StandardCharsets.UTF_8)

                ProfileIo.writeVarInt(os, keyBytes.size)
                ProfileIo.writeVarInt(os, methodIndices.size)
                ProfileIo.writeFixed(os, classSetSize.toLong(), 4)
                ProfileIo.writeFixed(os, dexFile.c.toLong(), 4)

                os.write(keyBytes)

                for (idx in classIndices.keys) {
                    ProfileIo.writeVarInt(os, idx)
                    ProfileIo.writeVarInt(os, 0)
                }

                for (idx in methodIndices) {
                    ProfileIo.writeVarInt(os, idx)
                }
            }
        }

        // Same framing as COMPRESSED; only the payload differs, since buildProfileBytes writes
        // each file's header directly before its body for this header.
        headerBytes.contentEquals(ProfileVersions.COMPRESSED_INTERLEAVED) -> {
            val fileContents = buildProfileBytes(dexFiles, headerBytes)
            ProfileIo.writeFixed(os, dexFiles.size.toLong(), 1)
            ProfileIo.writeFixed(os, fileContents.size.toLong(), 4)
            val finalContent = ProfileIo.compress(fileContents)
            ProfileIo.writeFixed(os, finalContent.size.toLong(), 4)
            os.write(finalContent)
            return true
        }

        // Starts with a varint count instead of one byte, then per file the key length, the i and
        // h counts, c and the key, followed by the i keys and the h values as plain values,
        // without deltas or flag bits.
        headerBytes.contentEquals(ProfileVersions.UNCOMPRESSED) -> {
            ProfileIo.writeVarInt(os, dexFiles.size)
            dexFiles.forEach { dexFile ->
                val flags: MutableMap<Int, Int> = dexFile.i
                val key: String = buildProfileKey(headerBytes, dexFile.a, dexFile.b)
                val keyBytes: ByteArray = key.toByteArray(StandardCharsets.UTF_8)
                ProfileIo.writeVarInt(os, keyBytes.size)
                ProfileIo.writeVarInt(os, flags.size)
                ProfileIo.writeVarInt(os, dexFile.h.size)
                ProfileIo.writeFixed(os, dexFile.c.toLong(), 4)
                os.write(keyBytes)
                flags.keys.forEach { methodId ->
                    ProfileIo.writeVarInt(os, methodId)
                }
                dexFile.h.forEach { methodIndex ->
                    ProfileIo.writeVarInt(os, methodIndex)
                }
            }
        }

        else -> return false
    }
    return true
}

/**
 * One file's header for buildProfileBytes: key length and e as varints, then f, c and g as 4-byte
 * values, then the key; buildProfileBytes counts it as 2 + 2 + 4 + 4 + 4 bytes plus the key.
 */
fun writeDexFileHeader(os: ByteArrayOutputStream,
                       dexFile: op0, key: String) {
    ProfileIo.writeVarInt(os, key.toByteArray(StandardCharsets.UTF_8).size)
    ProfileIo.writeVarInt(os, dexFile.e)
    ProfileIo.writeFixed(os, dexFile.f.toLong(), 4)
    ProfileIo.writeFixed(os, dexFile.c.toLong(), 4)
    ProfileIo.writeFixed(os, dexFile.g.toLong(), 4)
    os.write(key.toByteArray(StandardCharsets.UTF_8))
}

/**
 * Writes a delta and a 0 for each i entry whose flag has bit 1, in the map's iteration order. When
 * i is a TreeMap, as parseProfileLines builds it, keys come ascending and no delta is negative:
 * keys 3 (flag 1), 5 (flag 2) and 9 (flag 3) write 3, 0, 6, 0.
 */
fun writeMethodDeltas(stream: ByteArrayOutputStream, dexFile: op0) {
    var last = 0
    for ((methodIdx, flag) in dexFile.i) {
        if ((flag and 1) != 0) {
            ProfileIo.writeVarInt(stream, methodIdx - last)
            ProfileIo.writeVarInt(stream, 0)
            last = methodIdx
        }
    }
}

fun writeClassFlags(stream: ByteArrayOutputStream, dexFile: op0) {
    // Bitmap of 2 * g bits rounded up to whole bytes: g = 5 gives (10 + 7) & ~7 = 16 bits, 2
    // bytes. Flag bit 2 sets bit k and flag bit 4 sets bit k + g, low bit first in each byte, the
    // order BitSet.valueOf reads back in parseProfileLines; keys carrying either bit must be below
    // g to stay in their half.
    val bits = ByteArray(((dexFile.g * 2 + 7) and 7.inv()) / 8)
    for ((classIdx, flag) in dexFile.i) {
        if ((flag and 2) != 0) {
            bits[classIdx / 8] = (bits[classIdx / 8].toInt() or (1 shl (classIdx % 8))).toByte()
        }
        if ((flag and 4) != 0) {
            val offset = classIdx + dexFile.g
            bits[offset / 8] = (bits[offset / 8].toInt() or (1 shl (offset % 8))).toByte()
        }
    }
    stream.write(bits)
}

/**
 * Runs a script reduce over array, forward from index 0 or backward from the last index, calling
 * the callback with (accumulator, value, index, array) and returning the last accumulator. A
 * non-callable first argument, an initial value that resolves to a ScriptException, an empty array
 * without an initial value, or a ScriptException from the callback each log and return null.
 */
fun reduceArray(
    array: ScriptArray,
    coordinator: TaskSyncCoordinator,
    args: java.util.ArrayList<ScriptValue>,
    forward: Boolean): ScriptValue? {
    ProfileIo.checkMinArgs("reduce", 1, args)
    ProfileIo.checkMaxArgs("reduce", 2, args)
    val obj = (coordinator.evaluator as ScriptEvaluator).resolveValue(coordinator, args[0])
    if (obj !is AbstractScriptObject) {
        Logger2.warn("Callback should be a method")
        return null
    }
    var acc: ScriptValue? = if (args.size == 2) {
        (coordinator.evaluator as ScriptEvaluator).resolveValue(coordinator, args[1]).run {
            if (this is ScriptException) {
                Logger2.warn("Failed to parse initial value")
                return null
            }
            this
        }
    } else if (array.size() == 0) {
        Logger2.error("Empty array with no initial value error")
        return null
    } else null
    val step = if (forward) 1 else -1
    var i = if (forward) 0 else array.size() - 1
    val end = if (forward) array.size() - 1 else 0
    // Without an initial value, the first element in the walking direction becomes the accumulator
    // and the loop starts after it: forward over 3 elements takes acc = a[0] and visits 1 and 2,
    // backward takes acc = a[2] and visits 1 and 0.
    if (acc == null) { acc = array[i]; i += step } // start from first element
    // (end - i) * step stays non-negative until i passes end in either direction. With an initial
    // value and an empty array, forward gives (-1 - 0) * 1 < 0 and backward (0 - (-1)) * -1 < 0,
    // so the initial value is returned unchanged.
    while ((end - i) * step >= 0) {
        if (array.hasValue(i)) {
            acc = obj.invokeFunction(coordinator, listOf(acc, array[i], ScriptNumber(i.toDouble()), array))
            if (acc is ScriptException) { Logger2.error("Reduce operation failed"); return null }
        }
        i += step
    }
    return acc
}

/**
 * Builds a new ScriptArray from the callback's results, each stored at the index of the value it
 * came from, so entries that are dropped leave gaps. Indices without a value are never passed to
 * the callback.
 */
fun filterArray(
    array: ScriptArray,
    coordinator: TaskSyncCoordinator,
    callback: ScriptCallable,
    term: Boolean?,
    pred: Boolean?): ScriptArray = ScriptArray().also { result ->
    for (i in array.keys()) {
        if (!array.hasValue(i)) continue
        val value = array[i]
        val res = callback.invokeFunction(coordinator, listOf(value, ScriptNumber(i.toDouble()), array))
        // A result whose asBoolean equals term ends the loop before it is stored; after that, with
        // pred null every result is kept, otherwise only those whose asBoolean equals pred.
        if (res.asBoolean() == term) break
        if (pred == null || res.asBoolean() == pred) result.put(i, res)
    }
}

/**
 * Runs task on executor once the user is unlocked and returns a future for its result: at once if
 * already unlocked, otherwise after ACTION_USER_UNLOCKED is received.
 */
fun runWhenUserUnlocked(context: Context,
                        task: Callable<*>,
                        executor: Executor): ListenableTask<Any?> {
    val callable = HideAction(11, task)
    if (isUserUnlocked(context)) {
        return CallableFutureTask<Any?>().also {
            it.runner = CallableRunner(it, callable)
            executor.execute(it) }
    }

    // Defer the task until the user unlocks the device
    val result = FallbackBase<Any?>()
    // The same flag goes to the receiver and later to UnregisterCallback; this function itself
    // runs the task only after winning compareAndSet on it.
    val alreadyExecuted = AtomicBoolean()
    val receiver = DirectBootUnlockReceiver(alreadyExecuted, context, result, callable, executor)
    context.registerReceiver(receiver, IntentFilter(Intent.ACTION_USER_UNLOCKED))

    // The second check covers an unlock between the first check and registerReceiver, which the
    // receiver would not see; compareAndSet lets this path run the task only while the flag is
    // still false.
    if (isUserUnlocked(context) && alreadyExecuted.compareAndSet(false, true)) {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that case is logged and the task still runs.
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            Log.w("DirectBootUtils", "Failed to unregister receiver", e)
        }
        val futureTask = CallableFutureTask<Any?>().also {
            it.runner = CallableRunner(it, callable)
            executor.execute(it) }
        // result now follows futureTask, so the caller gets the task's outcome through the object
        // returned here.
        result.setFuture(futureTask)
        return result
    }
    // Still locked: result waits for the receiver, and an UnregisterCallback built with the same
    // flag, context and receiver is added as its listener, run through iq0.INSTANCE.
    result.addListener(UnregisterCallback(result, alreadyExecuted, context, receiver,
        6, false), iq0.INSTANCE)
    return result
}

/**
 * Reads a profile whose header is COMPRESSED; any other header logs and returns null. The layout
 * is the one writeProfile writes for COMPRESSED: a 1-byte file count, two 4-byte sizes, then the
 * blob.
 */
fun readProfileFile(stream: FileInputStream, headerBytes: ByteArray, dexFileName: String): Array<op0>? {
    when {
        headerBytes.contentEquals(ProfileVersions.COMPRESSED) -> {
            val classificationFlag = ProfileIo.readFixed(stream, 1).toInt()
            val compressedSize = ProfileIo.readFixed(stream, 4)
            // compressedSize holds the first 4-byte value, which writeProfile writes as the
            // payload size before compression, and compressedFile the size in the file; they reach
            // readBytesOfSize in the same (in-file, expanded) order as in readProfileMetadata.
            val compressedFile = ProfileIo.readFixed(stream, 4).toInt()
            val buffer = ProfileIo.readBytesOfSize(stream, compressedFile, compressedSize.toInt())

            if (stream.read() > 0) {
                Logger2.error("Content found after the end of file")
                return null
            }

            return ByteArrayInputStream(buffer).use { byteStream ->
                parseProfileLines(byteStream, dexFileName, classificationFlag)
            }
        }
        else -> {
            Logger2.error("Unsupported version")
            return null
        }
    }
}

/**
 * Parses the expanded payload: classificationFlag file headers first, then each file's body in the
 * same order, the layout buildProfileBytes writes when headers are not interleaved. Returns an
 * empty array for an empty payload and null when a body's line block overruns its stated length.
 */
fun parseProfileLines(
    byteStream: ByteArrayInputStream, dexFileName: String, classificationFlag: Int): Array<op0>? {
    return if (byteStream.available() == 0)
        arrayOf()
    else {
        val profileDataList: Array<op0?> = arrayOfNulls(classificationFlag)

        // Parse individual profile information
        for (i in 0 until classificationFlag) {
            // Header fields come in the order writeDexFileHeader writes them, read at fixed
            // widths: 2-byte key length, 2-byte count, then three 4-byte values. The count also
            // sizes the IntArray, and each file gets its own empty TreeMap.
            val profileFileNameLength = ProfileIo.readFixed(byteStream, 2).toInt()
            val numberOfMethods = ProfileIo.readFixed(byteStream, 2).toInt()
            val numberOfClasses = ProfileIo.readFixed(byteStream, 4)
            val methodsSizeBytes = ProfileIo.readFixed(byteStream, 4)
            val classIndexSizeBytes = ProfileIo.readFixed(byteStream, 4)

            profileDataList[i] = op0(
                dexFileName,
                String(ProfileIo.readBytes(byteStream, profileFileNameLength), StandardCharsets.UTF_8),
                methodsSizeBytes,
                numberOfMethods,
                numberOfClasses.toInt(),
                classIndexSizeBytes.toInt(),
                IntArray(numberOfMethods),
                TreeMap()
            )
        }

        // Parse methods and classes info
        val finalProfileData = Array(classificationFlag) { profileDataList[it]!! }

        for (it in finalProfileData.indices) {
            val currentProfile = finalProfileData[it]
            // profileProcessingStart - f is the available() value at which this file's line block
            // ends, so f is the block's length in bytes: with 100 bytes left and f = 8 the loop
            // stops once 92 remain.
            val profileProcessingStart = byteStream.available()
            val providedAdditionalOffset = currentProfile.f
            val endMarker = currentProfile.g
            val classAmountMap = currentProfile.i

            // Each line stores the delta between its index and the previous index.
            var methodLastProcessedIndex = 0

            // Read lines until this dex file's block of lines has been consumed
            while (byteStream.available() > profileProcessingStart - providedAdditionalOffset) {
                // Deltas add up to the running index and each index reached gets flag 1: deltas 3
                // then 2 mark indices 3 and 5.
                methodLastProcessedIndex += ProfileIo.readFixed(byteStream, 2).toInt()
                classAmountMap[methodLastProcessedIndex] = 1
                // Everything after the index is read only to move past it: each of classesSize
                // entries has a 2-byte field and a 1-byte value n, and any n other than 6 or 7 is
                // followed by n groups of one byte, a 1-byte repeat count r and r 2-byte values.
                val classesSize = ProfileIo.readFixed(byteStream, 2).toInt()
                for (c in 0 until classesSize) {
                    ProfileIo.readFixed(byteStream, 2)
                    var arraySize = ProfileIo.readFixed(byteStream, 1).toInt()
                    // Values 6 and 7 carry no further entries
                    if (arraySize == 6 || arraySize == 7) {
                        continue
                    }
                    while (arraySize > 0) {
                        ProfileIo.readFixed(byteStream, 1)
                        var numberRepeat = ProfileIo.readFixed(byteStream, 1).toInt()
                        while (numberRepeat > 0) {
                            ProfileIo.readFixed(byteStream, 2)
                            numberRepeat--
                        }
                        arraySize--
                    }
                }
            }

            // Check if read too much data
            if (byteStream.available() != profileProcessingStart - providedAdditionalOffset) {
                Logger2.error("Read too much data during profile line parse")
                return null
            }

            // After the line block come e delta-coded h entries and then the class bitmap of 2 * g
            // bits, the order buildProfileBytes writes them in; g = 5 reads 2 bytes.
            currentProfile.h = readDeltaIndices(byteStream, currentProfile.e)
            val bitSet = BitSet.valueOf(ProfileIo.readBytes(byteStream, ((endMarker * 2 + 7) and 7.inv()) / 8))

            // Bit k adds flag 2 and bit k + g adds flag 4 for index k, ORed into any flag 1 from
            // the line block, so index 3 found in both ends with 1 | 2 = 3. Indices with neither
            // bit are not added to i.
            for (methodIndex in 0 until endMarker) {
                var flg = 0
                if (bitSet[methodIndex]) {
                    flg = flg or 2
                }
                if (bitSet[methodIndex + endMarker]) {
                    flg = flg or 4
                }

                if (flg != 0) {
                    val previousFlag = classAmountMap[methodIndex] ?: 0
                    classAmountMap[methodIndex] = previousFlag or flg
                }
            }
        }

        finalProfileData
    }
}

/**
 * Builds the intent that opens the root of NavigationGraph with a Continue envelope.
 * FLAG_ACTIVITY_NEW_TASK allows starting it from a context that is not an activity; CLEAR_TOP with
 * SINGLE_TOP removes what lies above an existing instance of the target and hands it the intent
 * through onNewIntent instead of creating another.
 */
fun createLaunchIntent(context: Context): Intent {
    val nav = NavigationGraph.root
    val envelope = RouteEnvelope(RouteType.Continue)
    return RouteNavigator.build(context, nav, envelope).apply {
        addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

/**
 * Tells whether two save requests are the same save repeated, ignoring fields that change between
 * attempts. Any pair that is not two quantity requests or two timer requests falls back to equals.
 */
fun isSameSaveCommand(first: SaveRequest, second: SaveRequest): Boolean {
    if (first is QuantityLogSaveRequest && second is QuantityLogSaveRequest) {
        val command = first.command
        val otherCommand = second.command
        // Two creates count as the same when they differ only in logId and createdAt, since the
        // second is copied with the first's values for both before comparing.
        if (command is SaveQuantityLogCommand.Create && otherCommand is SaveQuantityLogCommand.Create) {
            // Compare while ignoring the fields that differ between attempts
            return command == SaveQuantityLogCommand.Create.copyWith(otherCommand, command.logId, command.createdAt)
        }
        // Two updates are compared after both pass through Update.copyWith with null, so whatever
        // that call replaces does not affect the result; a create paired with an update falls
        // through to plain equality.
        if (command is SaveQuantityLogCommand.Update && otherCommand is SaveQuantityLogCommand.Update) {
            return SaveQuantityLogCommand.Update.copyWith(command, null) ==
                    SaveQuantityLogCommand.Update.copyWith(otherCommand, null)
        }
        return command == otherCommand
    }
    if (first is TimerLogSaveRequest && second is TimerLogSaveRequest) {
        val command = first.command
        val mode = first.mode
        // Timer requests must share a mode; in Create mode logId and createdAt are taken from the
        // first command before comparing, in any other mode the commands must be equal outright,
        // and different modes give false.
        if (mode == second.mode) {
            val otherCommand = second.command
            val same = if (mode == SaveManualTimerLogMode.Create) {
                command == SaveTimerLogCommand.copyWith(otherCommand, command.logId, command.createdAt)
            } else {
                command == otherCommand
            }
            if (same) return true
        }
        return false
    }
    return first == second
}

/**
 * Only Pending uses uuid, giving Uuid(uuid, false), and Disabled and Unknown share Failed. Any
 * other status goes to ErrorReporter2.throwDefault(), and null follows if that call returns.
 */
fun mapAuthStatus(status: AuthStatus, uuid: UUID): AuthResult? =
    when (status) {
        AuthStatus.Unauthenticated -> AuthResult.Anonymous
        AuthStatus.Pending -> AuthResult.Uuid(uuid, false)
        AuthStatus.Expired -> AuthResult.Expired
        AuthStatus.Revoked -> AuthResult.Revoked
        AuthStatus.Locked -> AuthResult.Locked
        AuthStatus.Disabled, AuthStatus.Unknown -> AuthResult.Failed
        else -> {
            ErrorReporter2.throwDefault()
            null
        }
    }

/**
 * Writes the payload before compression for COMPRESSED and COMPRESSED_INTERLEAVED, checking it
 * against a size computed first from each file's header fields; a mismatch throws
 * IllegalStateException naming both sizes.
 */
fun buildProfileBytes(dexFiles: Array<op0>, headerBytes: ByteArray): ByteArray {
    // Calculate the size needed for the byte array
    var lineHeaderSize = 0
    dexFiles.forEach { dexFile ->
        val dexKey = buildProfileKey(headerBytes, dexFile.a, dexFile.b)
        // Per file: 16 header bytes, the key, 2 bytes per h delta (e of them), f bytes of method
        // deltas and the bitmap. A file with an 11-byte key, e = 3, f = 8 and g = 5 needs 16 + 11
        // + 6 + 8 + 2 = 43 bytes.
        var result = 2 + 2 + 4 + 4 + 4 + dexKey.toByteArray(StandardCharsets.UTF_8).size.toLong() + dexFile.e * 2 + dexFile.f

        result += (((dexFile.g * 2) + 7) and 7.inv()) / 8
        lineHeaderSize += result.toInt()
    }
    val expectedSize = lineHeaderSize

    // Write the entire profile data in plain-old bytes
    val dataArrayStream = ByteArrayOutputStream(expectedSize)
    // Interleaved puts each file's header right before its body; otherwise all headers come first
    // and then all bodies in the same order, which is how parseProfileLines reads them. Each body
    // is the method deltas, the h deltas and the class bitmap.
    if (headerBytes.contentEquals(ProfileVersions.COMPRESSED_INTERLEAVED)) {
        dexFiles.forEach { dexFile ->
            writeDexFileHeader(
                dataArrayStream,
                dexFile,
                buildProfileKey(
                    headerBytes,
                    dexFile.a,
                    dexFile.b))
            writeMethodDeltas(dataArrayStream, dexFile)
            var classIndex = 0
            for (index in dexFile.h) {
                ProfileIo.writeVarInt(dataArrayStream, index - classIndex)
                classIndex = index
            }
            writeClassFlags(dataArrayStream, dexFile)
        }
    } else {
        dexFiles.forEach { dexFile ->
            writeDexFileHeader(
                dataArrayStream,
                dexFile,
                buildProfileKey(
                    headerBytes, dexFile.a,
                    dexFile.b))
        }
        dexFiles.forEach { dexFile ->
            writeMethodDeltas(dataArrayStream, dexFile)
            var classIndex = 0
            for (index in dexFile.h) {
                ProfileIo.writeVarInt(dataArrayStream, index - classIndex)
                classIndex = index
            }
            writeClassFlags(dataArrayStream, dexFile)
        }
    }

    // The check holds only when each varint takes 2 bytes, each h list has e entries and f equals
    // the number of bytes writeMethodDeltas writes for that file.
    if (dataArrayStream.size() != expectedSize) {
        val msg = "The bytes saved do not match expectation." +
                " actual=" + dataArrayStream.size() + " expected=" + expectedSize
        throw IllegalStateException(msg)
    }
    return dataArrayStream.toByteArray()
}
