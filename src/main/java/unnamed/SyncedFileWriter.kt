package unnamed

import java.io.File
import java.io.FileOutputStream

/**
 * FileWriter that will ensure that the data that is written has been written to the local device.
 */
class SyncedFileWriter(
    file: File,
    serializer: Converter,
) : CacheDataFlow(file, serializer) {

    /**
     * Writes [data] to the file and syncs it to the device.
     *
     * @param data Contents to write
     */
    suspend fun write(data: Any?) {
        if (closed.get()) {
            FailureThrower.fail("This scope has already been closed.")
            return
        }
        FileOutputStream(file).use { fos ->
            converter.convert(data, NonClosingOutputStream(fos))
            // Forces the written bytes to the device before the stream closes; the
            // FileOutputStream has already truncated the old contents.
            fos.fd.sync()
        }
    }
}
