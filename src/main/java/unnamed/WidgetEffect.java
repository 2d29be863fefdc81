package unnamed;

/**
 * The effect of a widget refresh that StoppedState names as failed. Nothing builds a StoppedState
 * yet and no caller reads members of the effect, so it is a marker.
 */
public interface WidgetEffect {
}
