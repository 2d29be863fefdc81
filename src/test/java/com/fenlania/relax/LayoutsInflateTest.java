package com.fenlania.relax;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout of src/main/res: through its binding class where one is built (so bind() finds each view),
 * through RemoteViews for app widget layouts, else plainly. OUT: layouts whose view classes are not in the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {
    private static final Set<String> OUT = Set.of(
            // BannerViewPager has no stand-in: only the other version uses it
            "activity_pro_subscription");

    @Test
    public void everyLayoutInflates() {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Relax);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup parent = new FrameLayout(context);
        List<String> failures = new ArrayList<>();
        for (File file : new File("../src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            if (OUT.contains(name)) continue;
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            try {
                if (name.startsWith("widget_")) {
                    new RemoteViews(context.getPackageName(), id).apply(context, parent);
                } else {
                    try {
                        bindingClass(name).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (ClassNotFoundException noBinding) {
                        inflater.inflate(id, parent, name.equals("shared_notification_access"));
                    }
                }
            } catch (Throwable e) {
                failures.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
            parent.removeAllViews();
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static Class<?> bindingClass(String layout) throws ClassNotFoundException {
        StringBuilder name = new StringBuilder("com.fenlania.relax.databinding.");
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return Class.forName(name.append("Binding").toString());
    }
}
