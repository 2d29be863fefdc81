package unnamed

/** One step of a widget refresh batch; EffectExecutor.runSteps runs the steps in order. */
interface SyncStep
