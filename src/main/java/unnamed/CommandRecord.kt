package unnamed

/** The stored record of a command's successful run: its request and the payload it keeps. */
data class CommandRecord(val request: CommandRequest, val payload: CommandPayload)
