package unnamed;

/** A Play services API client as GoalViewHelpers.buildClient gives it. */
public interface ClientWrapper {
}
