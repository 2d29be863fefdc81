package unnamed;

/**
 * Companion of TaskEntity. The mapping bodies that reference it by name (toSerializable, fromSerializable)
 * are compiled into the function-reference classes that name it, so it holds no members.
 */
public final class TaskMapper {
}
