package unnamed

/** What a Processor processes (GoalWorkflowCoroutine body 10). */
interface ProcessInput
