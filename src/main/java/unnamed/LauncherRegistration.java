/*
 * Registers an activity-result launcher for a fragment when registerLauncher runs, storing it in
 * the AtomicReference passed in.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import java.util.concurrent.atomic.AtomicReference;

public final class LauncherRegistration extends LauncherRegistrationBase {
    public final TaskCalendarFragment fragment;
    public final DelegatingHandler launcherFactory;
    public final AtomicReference resultRef;
    public final ResultContract contract;
    public final ActivityResultOptions options;

    public LauncherRegistration(TaskCalendarFragment fragment, DelegatingHandler launcherFactory, AtomicReference resultRef, ResultContract contract, ActivityResultOptions options) {
        this.fragment = fragment;
        this.launcherFactory = launcherFactory;
        this.resultRef = resultRef;
        this.contract = contract;
        this.options = options;
    }

    @Override
    public final void registerLauncher() {
        Fragment fragment = this.fragment;
        // Keys are unique per request: fragment who w with counter 3 gives fragment_w_rq#3 and
        // leaves the counter at 4, so repeated registrations do not reuse a key.
        String key = "fragment_" + fragment.who + "_rq#" + fragment.nextRequestCode.getAndIncrement();
        // launcherFactory is applied to null to obtain the registry; the launcher it returns
        // replaces whatever resultRef held.
        ResultLauncher launcher = ((androidx.activity.result.ActivityResultRegistry) launcherFactory.apply(null)).d(key, fragment, contract, options);
        resultRef.set(launcher);
    }
}
