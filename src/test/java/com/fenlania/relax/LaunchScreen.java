/*
 * Resolves the app's launcher activity through the package manager, then builds activities one
 * after another with Robolectric, following the intent each one starts, until one starts nothing
 * or five have been built. The last activity built gives the decor view that print writes out as
 * an indented tree and that save draws into a PNG. screenClass turns each intent's component into
 * a loaded class and fails with an AssertionError when the class cannot be loaded.
 */
package com.fenlania.relax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): starts the app as a tap on its launcher icon would, under Robolectric (the Application
 * first, then the manifest's launcher activity and each activity it goes on to), prints the view tree of the screen
 * it ends on and saves it as app/target/start-screen.png. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // setPackage keeps the query to this app's own manifest entries.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        // If several activities match, the first is used. setClassName makes this same Intent
        // object explicit, so screenClass can read its component.
        Intent intent = launch.setClassName(context, found.get(0).activityInfo.name);
        Activity activity = null;
        // At most five activities are built. Example: the launcher activity starts A, and A starts
        // nothing. Step 0 builds the launcher activity, step 1 builds A, the next intent is null,
        // and A is the screen printed. The first pass always runs, so activity is not null after
        // the loop.
        for (int step = 0; intent != null && step < 5; step++) {
            Class<? extends Activity> screen = screenClass(intent);
            System.out.println("START " + screen.getName());
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Idling runs work the activity posted during setup, so an activity started from a
            // posted task is still seen on the next line.
            ShadowLooper.idleMainLooper();
            // Returns and consumes the next started intent, or null when none was started, which
            // ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("SCREEN " + activity.getClass().getName());
        print(root, "  ");
        save(root, new File("target/start-screen.png"));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenClass(Intent intent) {
        String name = intent.getComponent().getClassName();
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build (see excluded-sources.txt and README)", e);
        }
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are left out together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void save(View root, File file) {
        try {
            // A root that was never laid out has zero size; 1080x1920 is used in that case so the
            // bitmap can still be created.
            int width = root.getWidth() > 0 ? root.getWidth() : 1080;
            int height = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG " + file.getAbsolutePath());
        } catch (Exception | LinkageError e) {
            System.out.println("no PNG: " + e);
        }
    }
}
