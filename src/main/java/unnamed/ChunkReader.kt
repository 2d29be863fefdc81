package unnamed

import java.io.InputStream

/** Reads the next [length] bytes of a stream into the reader's own buffer (TaggedHolder's header names it). */
interface ChunkReader {
    fun readChunk(f: InputStream, length: Int)
}
