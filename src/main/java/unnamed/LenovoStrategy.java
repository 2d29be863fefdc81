package unnamed;

/**
 * The strategy AppUtils4.getBrandStrategy gives Lenovo and ZUK devices.
 */
public final class LenovoStrategy {
    public boolean powerShortcutDisabled;
    public boolean fn1FactoryResetDisabled;
}
