package unnamed

import android.content.Context
import java.util.UUID

/**
 * Writes a widget config screen's choice into that widget's config store, the way
 * WidgetConfigController reads it back: under the store's lock, only while the edit lease is
 * still synced, as one journaled Save of the widget's keys.
 */
class WidgetConfigWriter(context: Context) {
    @JvmField
    val context: Context = context.applicationContext

    /**
     * The selection is stored sorted and without repeats, which resolveRecord requires; the
     * widget's legacy owner and selection keys are dropped in the same commit.
     */
    fun persist(lease: SessionLease, selection: List<UUID>): Boolean {
        val bundle = (context.applicationContext as? DependencyBundleProvider)?.dependencies
        val resolver = UserIdResolver(context, 18)
        val store = SessionStateStore(resolver, Action(0, bundle))
        synchronized(store.cache.lock) {
            val config = WidgetStorageConfigs.findConfig(lease.provider)
            val prefs = resolver.invoke(config) as SharedPrefsStore
            if (!store.restoreState(config, prefs) || store.checkRecordStatus(lease, config, prefs) != SyncStatus.Synced) {
                return false
            }
            val index = lease.widgetId
            val current = SessionStateStore.loadValues(prefs, config, TaskAppUtils.collectKeys(config, index)) ?: return false
            val values = LinkedHashMap<Any?, Any?>(current)
            values.remove(config.legacyOwnerKey(index))
            values.remove(config.legacySelectionKey(index))
            val envelope = StoredEnvelope(lease, selection.distinct().sorted())
            values[config.envelopeKey(index)] = StringConfigValue(WidgetHelper2.serializeSnapshot(envelope))
            return store.commitState(config, prefs, StorageOperation.Save, current, values)
        }
    }
}
