package unnamed;

/**
 * The strategy AppUtils4.getBrandStrategy gives OPPO, OnePlus and realme devices.
 */
public final class OppoStrategy {
    public boolean fn1FactoryResetDisabled;
}
