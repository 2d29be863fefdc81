package unnamed;

/**
 * What a today/to-do list widget row click does (WidgetCollectionClickDispatchActivity).
 */
public enum ClickOutcome {
    OpenCalendar,
    InvalidTaskId,
    OpenQuantity,
    OpenTaskDetails,
    DispatchToProvider
}
