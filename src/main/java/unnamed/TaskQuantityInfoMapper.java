package unnamed;

/**
 * Companion of TaskQuantityInfo2. The mapping bodies that reference it by name (toSerializable, fromSerializable)
 * are compiled into the function-reference classes that name it, so it holds no members.
 */
public final class TaskQuantityInfoMapper {
}
