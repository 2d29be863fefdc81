package unnamed

import com.fenlania.relax.data.network.SyncApiPort
import com.fenlania.relax.data.network.syncUploadItemBytes

/** The UTF-8 size of [resource] as it goes up in resource/update (SyncNetworkMapper's encoding). */
internal fun SyncApiPort.uploadItemBytes(resource: SyncEntityResource): Int = resource.syncUploadItemBytes()
