package unnamed;

/**
 * Which of the goal editor's sections show (CreateEditGoalUiUpdater 0): none yet, the create
 * sections, or the edit sections. It picks the screen title.
 */
public enum PlanEditMode {
    None,
    Create,
    Edit
}
