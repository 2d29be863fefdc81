/*
 * Holds one API descriptor named Phenotype.API, built once when the class loads.
 */
package unnamed;

public abstract class PhenotypeApi {
    public static final CurrencyFormatter API;

    static {
        AppHelpers key = new AppHelpers(16);
        ValueSet builder = new ValueSet(3);
        API = new CurrencyFormatter("Phenotype.API", builder, key);
    }
}
