package unnamed;

/**
 * An analytics event the task editor's reducer asks for (wrapped in TaskEditorAnalyticsInteraction);
 * ActivityEffectHandler logs it under TimeoutUtilsKt.eventNameOf.
 */
public interface TaskEditorAnalytics {
}
