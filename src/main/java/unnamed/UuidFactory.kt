package unnamed

import java.util.UUID

/** UUID::randomUUID as a function value (VisitorTransferStore.uuidSource, TaskTreeViewModel). */
object UuidFactory : () -> UUID {
    override fun invoke(): UUID = UUID.randomUUID()
}
