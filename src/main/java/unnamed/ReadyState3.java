/*
 * Immutable snapshot of a quantity-log editor in its ready state, printed as Ready(...). Updates
 * go through copy$default, which can swap only the draft, display, save status and pending discard
 * correlation id. Launch, environment, task, baseline and generation always carry over unchanged.
 * equals and hashCode cover all nine fields, so a change to any one of them yields a state that
 * compares unequal.
 */
package unnamed;

public final class ReadyState3 implements ViewState {
    public final LaunchConfig launch;
    public final EditorEnvironment environment;
    public final QuantityLogEditorTaskSnapshot task;
    public final EditorBaseline baseline;
    public final QuantityLogEditorDraft draft;
    public final EditorDisplay display;
    public final long generation;
    public final SaveStatus saveStatus;
    public final String pendingDiscardCorrelationId;

    public ReadyState3(LaunchConfig launch, EditorEnvironment environment,
                       QuantityLogEditorTaskSnapshot task, EditorBaseline baseline,
                       QuantityLogEditorDraft draft, EditorDisplay display,
                       long generation, SaveStatus saveStatus,
                       String pendingDiscardCorrelationId) {
        this.launch = launch;
        this.environment = environment;
        this.task = task;
        this.baseline = baseline;
        this.draft = draft;
        this.display = display;
        this.generation = generation;
        this.saveStatus = saveStatus;
        this.pendingDiscardCorrelationId = pendingDiscardCorrelationId;
    }

    // Each set bit in i keeps the current value of the matching field instead of the passed one
    public static ReadyState3 copy$default(ReadyState3 autofill, QuantityLogEditorDraft dayScrubRect, EditorDisplay pendingScrollOffset, SaveStatus autofillManagerClient2, String displayRenderer, int i) {
        // The bits map as 0x10 draft, 0x20 display, 0x80 save status and 0x100 correlation id. For
        // example, i = 0x110 keeps the old draft and correlation id and takes the passed display
        // and save status. No bit reaches generation, so it is always copied.
        if (((i & 0x10)) != 0) {
            dayScrubRect = autofill.draft;
        }
        if (((i & 0x20)) != 0) {
            pendingScrollOffset = autofill.display;
        }
        if (((i & 0x80)) != 0) {
            autofillManagerClient2 = autofill.saveStatus;
        }
        if (((i & 0x100)) != 0) {
            displayRenderer = autofill.pendingDiscardCorrelationId;
        }
        return new ReadyState3(autofill.launch, autofill.environment, autofill.task, autofill.baseline, dayScrubRect, pendingScrollOffset, autofill.generation, autofillManagerClient2, displayRenderer);
    }

    public boolean equals(Object fpsObserved) {
        if (this == fpsObserved) {
            return true;
        }
        if (!(fpsObserved instanceof ReadyState3)) {
            return false;
        }
        ReadyState3 autofill = (ReadyState3) fpsObserved;
        // Launch through display are compared by calling equals on this state's fields, so those
        // fields must be non-null. saveStatus and pendingDiscardCorrelationId go through
        // ObjectEquality.areEqual.
        return launch.equals(autofill.launch) && environment.equals(autofill.environment) && task.equals(autofill.task) && baseline.equals(autofill.baseline) && draft.equals(autofill.draft) && display.equals(autofill.display) && generation == autofill.generation && ObjectEquality.areEqual(saveStatus, autofill.saveStatus) && ObjectEquality.areEqual(pendingDiscardCorrelationId, autofill.pendingDiscardCorrelationId);
    }

    public int hashCode() {
        // A 31-multiplier polynomial over the fields in equals order. generation is hashed with
        // Long.hashCode and saveStatus is dereferenced directly. pendingDiscardCorrelationId adds
        // 0 when null.
        int i2 = (((((((launch.hashCode() * 31 + environment.hashCode()) * 31 + task.hashCode()) * 31 + baseline.hashCode()) * 31 + draft.hashCode()) * 31 + display.hashCode()) * 31 + Long.hashCode(generation)) * 31 + saveStatus.hashCode()) * 31;
        int i2Final = pendingDiscardCorrelationId == null ? 0 : pendingDiscardCorrelationId.hashCode();
        return i2 + i2Final;
    }

    public String toString() {
        return "Ready(launch=" + launch + ", environment=" + environment + ", task=" + task + ", baseline=" + baseline + ", draft=" + draft + ", display=" + display + ", generation=" + generation + ", saveStatus=" + saveStatus + ", pendingDiscardCorrelationId=" + ((Object) pendingDiscardCorrelationId) + ')';
    }
}
