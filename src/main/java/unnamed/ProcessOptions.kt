package unnamed

/** How a Processor processes its input (GoalWorkflowCoroutine body 10). */
interface ProcessOptions
