package unnamed;

/**
 * A change that the quantity-log editor's Presenter dispatches and DecompiledHelpers.reduceFormState
 * reduces (TextFormChange, BooleanFormChange, DateFormChange, FlagFormChange, TitleFormChange,
 * CorrelationFormChange, NoopFormChange, ResetFormChange, IgnoredFormChange).
 */
public interface FormChange {
}
