package unnamed;

/**
 * A provider whose get() FunctionReferenceAdapter 14 hands on; nothing builds that case yet.
 */
public interface ValueProviderHolder {
    Object get();
}
