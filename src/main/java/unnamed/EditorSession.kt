package unnamed

import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * One editor session that TaskResult (the editor's EditorTransactions) opens: the operation it was
 * opened for (its id, scope, route key and identity) and the write it targets. Later writes with
 * the same scope, route key and target run in the same session.
 */
class EditorSession(val info: EditorAction, val target: Any) {
    val identity: SessionIdentity
        get() = info.identity
}
