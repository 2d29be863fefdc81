/*
 * Immutable wrapper around one ActionEvent whose equality, hash code and text all delegate to that
 * event; hashCode, and equals against another instance, dereference it, so it must not be null.
 */
package unnamed;

public final class EmitEffect {
    public final ActionEvent effect;

    public EmitEffect(ActionEvent actionEvent) {
        this.effect = actionEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EmitEffect) || !this.effect.equals(((EmitEffect) obj).effect)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.effect.hashCode();
    }

    @Override
    public final String toString() {
        return "EmitEffect(effect=" + this.effect + ")";
    }
}
