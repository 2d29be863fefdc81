package unnamed;

/** How a quantity log counts toward its task, as the quantity-log editor shows it. */
public enum SaveMode {
    AddUp,
    Update
}
