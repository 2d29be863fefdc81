/*
 * Packages one of three suspend jobs into a single callable object; the public constructor that
 * builds it fixes caseId, and invoke dispatches on that. Each constructor fills only the fields
 * its job reads and leaves the rest null, and the run methods assert those fields with !!, so
 * calling a run method on an instance built for another case throws NullPointerException. Case 0
 * runs a state check and stores the resulting flag under stateKey, case 1 hands configuration,
 * application and receiver tasks to session setup, and case 2 runs a record sync inside a
 * repository transaction.
 */
package unnamed

import android.content.Context
import com.fenlania.relax.Application
import com.fenlania.relax.bootstrap.RebootCompletedReceiver
import com.fenlania.relax.domain.port.session.SessionIdentity

/**
 * The primary constructor is private so only the three public constructors below can pair a caseId
 * with its fields.
 */
class RebootSetupContinuation private constructor(
    private val caseId: Int,
    private val identity: SessionIdentity,
    private val controller: StateController? = null,
    private val stateKey: StateKey? = null,
    private val sessionStore: SessionStore? = null,
    private val accountService: AccountService? = null,
    private val syncer: LocalSyncer? = null,
    private val coordinator: SyncCoordinator? = null,
    private val services: ServiceGraph? = null,
    private val configLoader: ConfigLoader? = null,
    private val application: Application? = null,
    private val context: Context? = null,
    private val receiver: RebootCompletedReceiver? = null,
    private val repository: SessionRepository? = null,
    private val records: List<*>? = null,
    private val mapper: RecordMapper? = null,
    private val primarySource: RecordSource? = null,
    private val secondarySource: RecordSource? = null,
    private val timeSource: TimeSource? = null,
) {
    constructor(
        controller: StateController,
        stateKey: StateKey,
        sessionStore: SessionStore,
        accountService: AccountService,
        identity: SessionIdentity,
        syncer: LocalSyncer,
        coordinator: SyncCoordinator,
    ) : this(
        caseId = 0,
        identity = identity,
        controller = controller,
        stateKey = stateKey,
        sessionStore = sessionStore,
        accountService = accountService,
        syncer = syncer,
        coordinator = coordinator,
    )

    /**
     * Builds case 2, which invoke reaches through its else branch.
     */
    constructor(
        primarySource: RecordSource,
        secondarySource: RecordSource,
        mapper: RecordMapper,
        repository: SessionRepository,
        timeSource: TimeSource,
        identity: SessionIdentity,
        records: List<*>,
    ) : this(
        caseId = 2,
        identity = identity,
        repository = repository,
        records = records,
        mapper = mapper,
        primarySource = primarySource,
        secondarySource = secondarySource,
        timeSource = timeSource,
    )

    constructor(
        identity: SessionIdentity,
        services: ServiceGraph,
        configLoader: ConfigLoader,
        coordinator: SyncCoordinator,
        application: Application,
        context: Context,
        receiver: RebootCompletedReceiver,
    ) : this(
        caseId = 1,
        identity = identity,
        coordinator = coordinator,
        services = services,
        configLoader = configLoader,
        application = application,
        context = context,
        receiver = receiver,
    )

    /**
     * Cases 0 and 2 yield Unit; only case 1 returns a value from setup.
     */
    suspend operator fun invoke(): Any? = when (caseId) {
        0 -> runSession()
        1 -> runSetup()
        else -> runBatch()
    }

    suspend fun runSession() {
        val controller = controller!!
        // The check is awaited before the update, so if runInScope throws, states are left
        // unchanged.
        val enabled: Boolean = runInScope(
            StateCheckTask(sessionStore!!, accountService!!, identity, syncer!!, controller, coordinator!!, null),
        )
        controller.states().update(stateKey!!, enabled)
    }

    suspend fun runSetup(): Any? {
        val services = services!!
        val coordinator = coordinator!!
        // Session store and account service come from the service graph rather than from separate
        // fields, and coordinator is shared by the config and receiver tasks.
        return runSessionSetup(
            identity,
            services.sessionStore,
            services.accountService,
            ConfigTask(configLoader!!, coordinator, null, 2),
            ApplicationTask(application!!, null, 3),
            ReceiverTask(context!!, identity, coordinator, receiver!!, services, null, 2),
        )
    }

    suspend fun runBatch() {
        val repository = repository!!
        // The same repository both runs the transaction and is given to the sync task, so the task
        // works against the instance that opened it.
        repository.transaction(
            identity,
            RecordSyncTask(
                primarySource!!,
                secondarySource!!,
                mapper!!,
                repository,
                timeSource!!,
                identity,
                records!!,
                null,
            ),
        )
    }
}
