package unnamed

import android.content.Context

/** The context the boot-time timer restore (MultiCaseSuspendLambda 4) hands its restore block. */
class ContextServices(@JvmField val context: Context)
