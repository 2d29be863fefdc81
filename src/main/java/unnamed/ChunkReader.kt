package unnamed

/** Reads the next [length] bytes of a payload into the reader's own buffer (TaggedHolder's header names it). */
interface ChunkReader {
    fun readChunk(f: FilesPayload, length: Int)
}
