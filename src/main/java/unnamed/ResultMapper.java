package unnamed;

/**
 * Maps one untyped result object to another untyped value.
 */
public interface ResultMapper extends EffectReference {
    Object invoke(Object result);
}
