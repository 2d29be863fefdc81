/*
 * Reads one JSON element from the FontResult's reader, choosing the reading routine by the next
 * token's code and failing on any other code.
 */
package unnamed

internal class JsonValueReadingCall(
    private val `$this`: FontResult
) {
    suspend operator fun invoke(scope: RecursionScope, value: Unit): Any? {
        // dispatch on the code of the next token
        return when (`$this`.reader.peekToken().toInt()) {
            1 -> `$this`.readBoolean(true)
            0 -> `$this`.readBoolean(false)
            6 -> FontResult.readObject(`$this`, scope)
            8 -> `$this`.readArray()
            else -> `$this`.reader.fail("Can't begin reading element, unexpected token")
        }
    }
}
