/*
 * Reads a file through a Converter, refusing once closed, and falls back to the converter's
 * default when the file cannot be opened and does not exist.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class ClosableFileReader(
    private val file: File,
    private val reader: Converter<*>
) : ClosableScope {
    /**
     * Becomes true on close and stays true; readFile checks it before opening anything.
     */
    private val isActive = AtomicBoolean(false)

    open suspend fun readFile(): Any? {
        if (isActive.get()) {
            error("This scope has already been closed.")
        }
        return try {
            FileInputStream(file).use { stream ->
                reader.read(stream)
            }
        } catch (e: FileNotFoundException) {
            // retry once if the file exists, else use the reader's default
            if (file.exists()) {
                // A second FileNotFoundException here is not caught and reaches the caller.
                FileInputStream(file).use { stream ->
                    reader.read(stream)
                }
            } else {
                reader.fallback()
            }
        }
    }

    override fun close() { isActive.set(true) }
}
