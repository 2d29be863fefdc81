/*
 * Opens the feedback screen and taps the feedback row, then one of the two buttons in the dialog
 * that row opens. The shared send helper waits for the activity the screen starts and unwraps the
 * mail intent packed inside the chooser. The negative button must produce an ACTION_SENDTO mailto
 * intent. The positive button must produce an ACTION_SEND intent whose attached stream URI comes
 * from the app's file provider authority.
 */
package com.fenlania.relax.feature.feedback_and_suggestions;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.fenlania.relax.SignedInScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.NavRoutes;
import unnamed.NoRouteArgs;

/** Feedback and suggestions (job 31): the feedback goes out as an email, with or without the app's logs. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndSuggestionsActivityTest {
    @Test
    public void feedbackWithoutLogsIsMailedToSupport() throws Exception {
        Activity feedback = new SignedInScreens().open(NavRoutes.feedbackRoute, NoRouteArgs.INSTANCE);
        // The negative button is the choice without logs, so the expected mail has no attachment.
        Intent mail = send(feedback, "negativeButton");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@support.example", mail.getDataString());
    }

    @Test
    public void feedbackWithLogsAttachesThemThroughTheFileProvider() throws Exception {
        Activity feedback = new SignedInScreens().open(NavRoutes.feedbackRoute, NoRouteArgs.INSTANCE);
        Intent mail = send(feedback, "positiveButton");
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The attachment URI's authority must be the app's file provider, not a raw file path.
        assertEquals("com.fenlania.relax.fileprovider", ((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    /** Taps send feedback and the dialog's button, and returns the mail the chooser was given. */
    private static Intent send(Activity feedback, String button) throws InterruptedException {
        // A non-zero height shows that the row has been laid out, so the click below reaches a
        // visible row.
        assertTrue(feedback.findViewById(SignedInScreens.id(feedback, "question_feedback")).getHeight() > 0);
        click(feedback, "question_feedback");
        // The click opens a dialog, and its button is looked up by the id name passed in.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(SignedInScreens.id(feedback, button)).performClick();
        Intent chooser = null;
        // The chooser may start only after queued work runs, so this polls up to 100 times,
        // settling and sleeping 50 ms each round; the assignment inside the condition keeps the
        // first intent found.
        for (int tries = 0; tries < 100 && (chooser = shadowOf(feedback).getNextStartedActivity()) == null; tries++) {
            settle();
            Thread.sleep(50);
        }
        assertNotNull(chooser);
        // The chooser wraps the real mail intent under EXTRA_INTENT, which is how
        // Intent.createChooser packs it, so the tests check that inner intent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
