package unnamed;

/**
 * The source BridgeCallbackHolder's mapping shape holds beside its two result mappers; nothing
 * builds that shape yet.
 */
public final class MappingSource {
}
