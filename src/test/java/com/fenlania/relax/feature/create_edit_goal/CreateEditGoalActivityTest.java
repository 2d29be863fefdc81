/*
 * Exercises the goal editor screens under Robolectric and reads results back from goal_table with
 * SQL. Creation goes through the basic-info screen (title and colour swatch), whose next-step
 * intent is started as the second screen, where the description is typed and the goal completed.
 * Editing opens the edit route on a goal made beforehand. The date tests switch dates on, open the
 * end-date picker, choose a date by its quick option or by dragging the year wheel, then confirm
 * and save.
 */
package com.fenlania.relax.feature.create_edit_goal;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.next;
import static com.fenlania.relax.SignedInScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.fenlania.relax.R;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.shared.ui.date_time_picker.number_picker.NumberPicker;
import com.fenlania.relax.shared.ui.color_picker_panel.ColorPickerPanel;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EditorMode;
import unnamed.GoalEditorRoute;
import unnamed.NavRoutes;
import unnamed.NoRouteArgs;

/** Creating a goal (title and colour, then dates and description) and editing one (its title, a picked end date), through the goal editor screens. */
@RunWith(RobolectricTestRunner.class)
public class CreateEditGoalActivityTest {
    @Test
    public void createdGoalIsStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Activity basicInfo = app.open(NavRoutes.goalCreateBasicRoute, NoRouteArgs.INSTANCE);
        type(basicInfo, "titleInput", "Read");
        // The colour panel is found by its class through find, walking the window's whole view
        // tree rather than looking it up by id.
        ColorPickerPanel colours = find(basicInfo.getWindow().getDecorView(), ColorPickerPanel.class);
        ((View) colours.colorItems.get(3)).performClick();
        click(basicInfo, "nextStep");
        Activity editor = app.start(next(basicInfo));
        type(editor, "descriptionInput", "Two books");
        click(editor, "completeCreateButton");
        // Both queries filter by the signed-in user and the typed title, so they match only the
        // goal this test created.
        assertEquals("Two books", app.stored("SELECT goalDescription FROM goal_table WHERE userId = ? AND title = ?", app.userId, "Read"));
        // The fourth preset swatch, #FBE254, as the goal stores its colour.
        assertEquals("251,226,84,1.0", app.stored("SELECT themeColor FROM goal_table WHERE userId = ? AND title = ?", app.userId, "Read"));
    }

    @Test
    public void smartTipShowsTheSmartText() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Activity basicInfo = app.open(NavRoutes.goalCreateBasicRoute, NoRouteArgs.INSTANCE);
        type(basicInfo, "titleInput", "Read");
        click(basicInfo, "nextStep");
        AppCompatActivity editor = (AppCompatActivity) app.start(next(basicInfo));
        click(editor, "smartTipsToCreate");
        View sheet = ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("SmartPrincipleBottomSheetDialog")).requireView();
        ArrayList<View> found = new ArrayList<>();
        sheet.findViewsWithText(found, editor.getString(R.string.smart_content), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void pickedEndDateIsStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        AppCompatActivity editor = (AppCompatActivity) app.open(NavRoutes.goalEditRoute, new GoalEditorRoute(EditorMode.Edit, goal.getId().toString(), null, 0, 12));
        SignedInScreens.shows(editor, "Read");
        click(editor, "dateSwitch");
        click(editor, "endDateContainer");
        // The picker dialog is taken as the first fragment in the manager, so this relies on no
        // other fragment being added before it.
        View picker = ((DialogFragment) editor.getSupportFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        assertTrue(SignedInScreens.clickText(picker, editor.getString(R.string.end_of_the_year)));
        picker.findViewById(R.id.completeButton).performClick();
        click(editor, "completeEditButton");
        // withDayOfYear(lengthOfYear()) gives the year's last day, day 365, or 366 in a leap year,
        // which is always December 31. Formatted as yyyy/MM/dd, that is the year followed by
        // /12/31.
        assertEquals(SignedInScreens.TODAY.withDayOfYear(SignedInScreens.TODAY.lengthOfYear()).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), app.stored("SELECT endDateString FROM goal_table WHERE id = ? AND endDateString IS NOT NULL", goal.getId().toString()));
    }

    @Test
    public void endYearPickedOnTheWheelIsStored() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Swim");
        AppCompatActivity editor = (AppCompatActivity) app.open(NavRoutes.goalEditRoute, new GoalEditorRoute(EditorMode.Edit, goal.getId().toString(), null, 0, 12));
        SignedInScreens.shows(editor, "Swim");
        click(editor, "dateSwitch");
        click(editor, "endDateContainer");
        View picker = ((DialogFragment) editor.getSupportFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        NumberPicker year = picker.findViewById(R.id.np_datetime_year);
        // The year shown before the drag is kept so the assertion can expect exactly one more.
        int shownYear = year.getValue();
        // A drag of one row up turns the year wheel on to the next year.
        year.scrollBy(0, -year.getHeight() / 3);
        picker.findViewById(R.id.completeButton).performClick();
        click(editor, "completeEditButton");
        // substr(..., 1, 4) takes the first four characters of the yyyy/MM/dd string, its year, so
        // only the year is compared. IS NOT NULL keeps a goal without an end date from matching.
        assertEquals(String.valueOf(shownYear + 1), app.stored("SELECT substr(endDateString, 1, 4) FROM goal_table WHERE id = ? AND endDateString IS NOT NULL", goal.getId().toString()));
    }

    /**
     * Depth-first search that returns the first view of the given type. It checks the view itself,
     * then each child in order, recursing into each; it gives null when nothing matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test sits in the loop condition, so a view that is not a ViewGroup never
        // reaches the cast and ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void editedGoalIsChanged() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Goal goal = app.goal("Read");
        Activity editor = app.open(NavRoutes.goalEditRoute, new GoalEditorRoute(EditorMode.Edit, goal.getId().toString(), null, 0, 12));
        SignedInScreens.shows(editor, "Read");
        type(editor, "titleInput", "Read more");
        click(editor, "completeEditButton");
        // The title <> ? condition excludes the old title, so the row matches only once the edited
        // title has been saved.
        assertEquals("Read more", app.stored("SELECT title FROM goal_table WHERE id = ? AND title <> ?", goal.getId().toString(), "Read"));
    }
}
