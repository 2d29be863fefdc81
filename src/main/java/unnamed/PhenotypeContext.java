package unnamed;

/**
 * The phenotype API a callback stub is made for (EffectExecutor's storage-info call passes it to
 * PhenotypeCallbackStub, which keeps nothing from it).
 */
public interface PhenotypeContext {
}
