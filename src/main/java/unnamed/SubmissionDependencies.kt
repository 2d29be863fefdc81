package unnamed

import kotlin.coroutines.CoroutineContext

/** What a submission needs (QuantityLogEditorDomainAdapter.publish (uncalled R8-merged role)): a fresh token for each Sending attempt, and where its follow-up runs. */
class SubmissionDependencies(val tokenFactory: () -> Any?, val dispatcher: CoroutineContext)
