package unnamed;

/**
 * What ErrorHelper's kind-16 constructor takes and ignores; nothing builds one yet.
 */
public final class ProviderToken {
}
