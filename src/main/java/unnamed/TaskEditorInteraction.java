package unnamed;

/**
 * An effect of the task editor, which the screen's ActivityEffectHandler (case 3) carries out.
 */
public interface TaskEditorInteraction {}
