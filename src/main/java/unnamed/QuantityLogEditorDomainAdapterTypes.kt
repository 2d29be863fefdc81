package unnamed

/*
 * QuantityLogEditorDomainAdapter.build's types (nothing calls build): the defaults it puts in the
 * empty slots, the shared registry whose entries it copies, and the configuration it assembles.
 * Nothing reads the defaults, so each holds only its kind.
 */

/** A default build puts in an empty slot (kinds 24 and 25). */
class ConfigDefault(@JvmField val kind: Int)

/** The default resolver build puts in the currentUser slot. */
class ConfigResolver(@JvmField val kind: Int)

/** The default mapper build puts in the taskIdsLoader slot. */
class ConfigMapper(@JvmField val kind: Int)

/** A default handler build puts in the sessionState (kind 25) or pendingCreate (kind 24) slot. */
class ConfigHandler(@JvmField val kind: Int)

/** The registry of default entries that build copies into the published slot. */
class DefaultEntryRegistry {
    private val entries = HashMap<Any?, Any?>()

    fun entries(): Map<Any?, Any?> = entries

    companion object {
        @JvmField
        val shared = DefaultEntryRegistry()
    }
}

/** The configuration build assembles from the adapter's filled slots. */
class AssembledConfig(@JvmField val source: QuantityLogEditorDomainAdapter)

/*
 * The two jobs QuantityLogEditorDomainAdapter.publish launches (nothing calls publish): the
 * submission step for the identity and phase, and its follow-up on the dependencies' dispatcher,
 * which gets the step's job, the done callback and the prepared state. What either runs is not
 * known (publish shows only the launches), so each hands on to the [SubmissionJobs] that whoever
 * owns the submissions sets.
 */

/** The submission step publish launches (kind 28). */
class SubmissionStep(
    @JvmField val adapter: QuantityLogEditorDomainAdapter,
    @JvmField val identity: com.fenlania.relax.domain.port.session.SessionIdentity,
    @JvmField val phase: SubmissionPhase,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = jobs.step(this, scope)

    companion object {
        lateinit var jobs: SubmissionJobs
    }
}

/** The follow-up publish launches after the step, on the dependencies' dispatcher. */
class SubmissionFollowUp(
    @JvmField val adapter: QuantityLogEditorDomainAdapter,
    @JvmField val identity: com.fenlania.relax.domain.port.session.SessionIdentity,
    @JvmField val job: kotlinx.coroutines.Job,
    @JvmField val onDone: Function1<*, *>?,
    @JvmField val prepared: SubmissionState,
    @JvmField val phase: SubmissionPhase,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SubmissionStep.jobs.followUp(this, scope)
}

/** Runs publish's two jobs. */
interface SubmissionJobs {
    suspend fun step(step: SubmissionStep, scope: kotlinx.coroutines.CoroutineScope)

    suspend fun followUp(followUp: SubmissionFollowUp, scope: kotlinx.coroutines.CoroutineScope)
}
