package unnamed

/**
 * What a guarded run gave (GuardedExecutor): an ExecutedOperation, or ExecutionDone when nothing ran;
 * a task run answers Success or Failed (TaskStateHolder2).
 */
interface ExecutionResult {
    object Success : ExecutionResult

    object Failed : ExecutionResult
}

object ExecutionDone : ExecutionResult
