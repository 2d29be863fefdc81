package unnamed

/** Writes the stopped run's time log; it runs before the other effects (EffectExecutor.applyEffects). */
data class WriteLogEffect(val entry: TimerLogEntry) : TimerEffect

/** Removes the stored timer state. */
object ClearStateEffect : TimerEffect

/** Hands a notification update (such as HideNotification) to the notification port. */
data class NotifyEffect(val update: Any) : TimerEffect

/** Refreshes the task timer widgets. */
object RefreshWidgetEffect : TimerEffect

/** The notification update that takes the timer notification down. */
object HideNotification
