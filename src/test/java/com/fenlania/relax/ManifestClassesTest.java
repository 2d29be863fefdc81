/*
 * Asks the package manager for the app's declared components and gathers the four kinds into one
 * list. It then tries to load each declared class name and collects the names that fail to load.
 */
package com.fenlania.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every activity, receiver, service and provider that the manifest declares is a class in the build. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ManifestClassesTest {
    @Test
    public void everyDeclaredComponentIsBuilt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The four flags are combined so that one call fills all four arrays.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES
                        | PackageManager.GET_PROVIDERS);
        List<ComponentInfo> components = new ArrayList<>();
        for (ComponentInfo[] kind : new ComponentInfo[][] {info.activities, info.receivers, info.services, info.providers}) {
            // An array is null when the manifest declares no component of that kind.
            if (kind != null) components.addAll(List.of(kind));
        }
        List<String> missing = new ArrayList<>();
        for (ComponentInfo component : components) {
            try {
                Class.forName(component.name);
            } catch (ClassNotFoundException e) {
                missing.add(component.name);
            }
        }
        // Comparing with an empty list puts every missing name in the failure message.
        assertEquals(List.of(), missing);
        // The lower bound keeps the check above from passing on an empty or nearly empty component
        // list.
        assertTrue(components.size() > 50);
    }
}
