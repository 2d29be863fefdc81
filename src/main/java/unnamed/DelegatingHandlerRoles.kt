package unnamed

import android.os.Bundle
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import androidx.appcompat.view.menu.MenuBuilder

/** Finds the schema info of a message class; DelegatingHandler's default kind holds a composite of them. */
interface MessageInfoFactory

/** Asks each of [factories] in turn. */
class CompositeMessageInfoFactory : MessageInfoFactory {
    @JvmField var factories: Array<MessageInfoFactory> = emptyArray()
}

/** Kind 0 answers for generated lite messages, kind 1 for no class (the fallback when no descriptor factory is found). */
class InfoFactory(@JvmField val kind: Int) : MessageInfoFactory {
    companion object {
        @JvmField val GENERATED = InfoFactory(0)
    }
}

/** The platform node provider that hands each call on to the handler's node methods (kind 2). */
class NodeProviderBridge(@JvmField val compat: DelegatingHandler) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.nodeInfoFor(virtualViewId)?.unwrap()

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.focusedNodeFor(focus)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.performNodeAction(virtualViewId, action, arguments)
}

/** The activity side of the action-menu presenter callback. */
interface AppCompatDelegateHost {
    val window: Window

    fun closeActionMenu(menu: MenuBuilder)
}

/** Holds a snapshot of a value, and the snapshot it is attached to while attached. */
interface NodeOwner {
    val attachedState: NodeAttachment?

    fun currentSnapshot(): NodeSnapshot
}

class NodeSnapshot(@JvmField val value: Any?)

class NodeAttachment(@JvmField val snapshot: NodeSnapshot)

class NodeOwnerImpl : NodeOwner {
    override var attachedState: NodeAttachment? = null
    @JvmField var snapshot = NodeSnapshot(null)

    override fun currentSnapshot(): NodeSnapshot = snapshot
}

/** Origins, event names and parameter keys that analytics events may not carry. */
object EventFilters {
    @JvmField val blockedOrigins: Set<String> = setOf("auto", "app", "am")
    @JvmField val blockedEvents: Set<String> = setOf(
        "_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx",
        "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire",
    )
    @JvmField val blockedParams = ParamNames("_r", "_dbg")

    class ParamNames(vararg val names: String) {
        val count: Int get() = names.size

        fun get(index: Int): Any? = names[index]
    }
}

/** A goal row shown in a list, under its key. */
interface GoalRowItem {
    fun key(): Any?
}

/** A completed goal row shown in a list, under its key. */
interface CompletedGoalRowItem {
    fun key(): Any?
}

/** A screen that keeps its shown goal rows by key. */
interface GoalListScreen {
    val rowRegistry: RowRegistry
}

/** The rows attached by key; a detached row is dropped wherever it is. */
class RowRegistry {
    @JvmField val rows = LinkedHashMap<Any?, Any?>()

    fun attach(key: Any?, item: Any?) {
        rows[key] = item
    }

    fun detach(item: Any?) {
        rows.values.removeAll { it == item }
    }
}
