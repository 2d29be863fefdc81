package unnamed;

/**
 * The goal editor as its confirmation dialog answers it: value is the correlation id the dialog
 * was opened with, checked the user's choice.
 */
public interface TitleConfirmListener {
    void onTitleConfirmed(String value, boolean checked);
}
