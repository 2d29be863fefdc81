/*
 * When run, selects all text in one of the time-log editor's two inputs. Index 0 targets the
 * primary input, and every other index targets the secondary one. The activity's binding must
 * already be set when this runs.
 */
package unnamed;

import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;

public final class SelectAllRunnable implements Runnable {
    public final int index;
    public final CreateEditTimeLogActivity activity;

    public SelectAllRunnable(CreateEditTimeLogActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        CreateEditTimeLogActivity activity = this.activity;
        switch (index) {
            case 0: {
                CreateEditTimeLogBinding binding = activity.binding;
                // A null binding raises the not-initialized error for binding instead of selecting
                // anything.
                if (binding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                binding.primaryInput.selectAll();
                return;
            }
            default: {
                CreateEditTimeLogBinding binding = activity.binding;
                if (binding == null) {
                    WidgetRenderUtils.throwNotInitialized("binding");
                    throw null;
                }
                // Reached for any index other than 0, negative values included.
                binding.secondaryInput.selectAll();
                return;
            }
        }
    }
}
