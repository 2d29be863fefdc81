package unnamed;

/**
 * Task editor effect: a free-plan user tried to count subtasks into the quantity; the screen opens
 * the Pro subscription page instead.
 */
public final class OpenSubtaskProUpgrade implements TaskEditorInteraction {
}
