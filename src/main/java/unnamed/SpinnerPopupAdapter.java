/*
 * Subclass of s81 that pairs a spinner with the gc popup. b returns that popup. c calls the
 * spinner's f.n with its text direction and alignment only when the internal popup's b() returns
 * false, and then returns true in both cases.
 */
package unnamed;

public final class SpinnerPopupAdapter extends s81 {
    public final androidx.appcompat.widget.b spinner;
    public final gc popup;

    public SpinnerPopupAdapter(androidx.appcompat.widget.b spinner, androidx.appcompat.widget.b sourceView, gc popup) {
        super(sourceView);
        this.spinner = spinner;
        this.popup = popup;
    }

    @Override // unnamed.s81
    public final cb4 b() {
        return this.popup;
    }

    @Override // unnamed.s81
    public final boolean c() {
        androidx.appcompat.widget.b spinner = this.spinner;
        if (!spinner.getInternalPopup().b()) {
            spinner.f.n(spinner.getTextDirection(), spinner.getTextAlignment());
        }
        return true;
    }
}
