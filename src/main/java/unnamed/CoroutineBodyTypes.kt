package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.room.EntityInsertAdapter

/*
 * The types CoroutineBody's bodies 3, 4, 5, 6, 8 and 26 read that nobody else holds; nothing builds
 * those bodies. Each holds only what its body reads.
 */

/** A request in flight (body 3). */
interface PendingRequest

/** Holds the request in flight under its lock (body 3 clears it when that request completes). */
class ProgressSlot {
    @JvmField val lock = Any()

    @JvmField var current: PendingRequest? = null
}

/** A request the registry tracks (body 4). */
interface RegisteredRequest

/** The active requests under their lock (body 4 removes one when it completes). */
class RequestRegistry {
    @JvmField val lock = Any()

    @JvmField val active: MutableSet<RegisteredRequest> = LinkedHashSet()
}

/** The widget gallery's list and the display mode it shows (body 26 switches the mode and redraws every item). */
class WidgetGalleryState(@JvmField val changeObservable: RecyclerView.Adapter<*>) {
    @JvmField var mode: GalleryMode? = null

    fun itemCount(): Int = changeObservable.itemCount
}

/** Bodies 5 and 6 (nothing builds them): the sync metadata rows' insert adapters. */
class SyncMetadataDao(
    @JvmField val cursorAdapter: EntityInsertAdapter<Any>,
    @JvmField val stateAdapter: EntityInsertAdapter<Any>,
)

/** A sync cursor row (body 5). */
class SyncCursorEntity

/** A sync state row (body 6). */
class SyncStateEntity

/** Body 8 (nothing builds it): the write backoff rows' insert adapter. */
class SyncBackoffDao(@JvmField val writeBackoffAdapter: EntityInsertAdapter<Any>)

/** A write backoff row (body 8). */
class SyncWriteBackoffEntity
