package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/** Supplies the current session identity (QuantityLogEditorDomainAdapter.publish (uncalled R8-merged role)). */
fun interface IdentitySupplier {
    operator fun invoke(): SessionIdentity?
}
