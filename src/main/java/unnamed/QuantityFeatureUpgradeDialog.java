/*
 * Bottom sheet about upgrading to the quantity feature. onCreateView inflates the content and
 * builds the binding, onViewCreated renders the body text with bold runs and wires the close and
 * confirm buttons, and onDestroyView drops the binding. When the sheet is dismissed with a
 * correlationId argument, a CreateEditTaskActivity host's view model receives
 * UpgradeGuideDismissed for that id.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;
import androidx.fragment.app.FragmentActivity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;

public final class QuantityFeatureUpgradeDialog extends BottomSheetFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated needs it to be set.
     */
    public QuantityFeatureUpgradeDialogContentBinding binding;

    public QuantityFeatureUpgradeDialog() {
        super(null, 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be collected while the fragment itself
        // lives on.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        QuantityFeatureUpgradeDialogContentBinding currentBinding = binding;
        // getClass() turns a missing binding into an immediate NullPointerException.
        currentBinding.getClass();
        TextView bodyText = (TextView) currentBinding.bodyText;
        TextPattern boldPattern = BoldMarkupParser.pattern;
        String body = getString(R.string.quantity_feature_upgrade_body);
        body.getClass();
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Split the text into plain and bold segments around the markup matches
        Iterable segments;
        // An empty string yields no segments, leaving the text view blank.
        if (body.length() == 0) {
            segments = EmptyList.INSTANCE;
        } else {
            ArrayList<TextSegment> list = new ArrayList<>();
            MatchSequence matches = TextPattern.findAll(BoldMarkupParser.pattern, body);
            MatchIterator iterator = new MatchIterator(matches);
            int position = 0;
            while (iterator.hasNext()) {
                PatternMatch match = (PatternMatch) iterator.next();
                Matcher matcher = match.matcher;
                // Text between the current position and this match's start becomes a plain
                // segment; a match starting right at position adds no empty segment.
                IntSpan range = RangeUtils.until(matcher.start(), matcher.end());
                int first = range.first;
                if (position < first) {
                    String plain = body.substring(position, first);
                    list.add(new TextSegment(plain, false));
                }
                // The group list is built on first use and cached on the match, so later reads
                // reuse it.
                if (match.groupValues == null) {
                    match.groupValues = new MatchGroupList(match);
                }
                MatchGroupList groups = match.groupValues;
                groups.getClass();
                // Group 1, the text inside the markup, becomes the bold segment; the markup around
                // it is dropped.
                String bold = (String) groups.get(1);
                list.add(new TextSegment(bold, true));
                // Scanning resumes just past the match: with a range whose last is 11, the next
                // plain text starts at index 12.
                position = range.last + 1;
            }
            // Any text after the final match is kept as a closing plain segment.
            if (position < body.length()) {
                String plain = body.substring(position);
                list.add(new TextSegment(plain, false));
            }
            segments = list;
        }

        for (TextSegment segment : (Iterable<TextSegment>) segments) {
            // The span covers exactly the text just appended; SPAN_EXCLUSIVE_EXCLUSIVE keeps it
            // from growing when text is inserted at its edges.
            int spanStart = builder.length();
            builder.append(segment.text);
            if (segment.bold) {
                builder.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        spanStart,
                        builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }

        bodyText.setText(builder);
        // The same UpgradeDialogClickListener class serves both buttons: kind 0 on the close
        // button, kind 1 on the confirm button.
        QuantityFeatureUpgradeDialogContentBinding closeBinding = binding;
        closeBinding.getClass();
        ((ImageButton) closeBinding.closeButton).setOnClickListener(new UpgradeDialogClickListener(this, 0));
        QuantityFeatureUpgradeDialogContentBinding confirmBinding = binding;
        confirmBinding.getClass();
        ((Button) confirmBinding.confirmButton).setOnClickListener(new UpgradeDialogClickListener(this, 1));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.getClass();
        super.onDismiss(dialog);
        // Dismissal alone triggers the event; with no arguments, no correlationId, or a host that
        // isn't a CreateEditTaskActivity, nothing is dispatched.
        BaseBundle args = this.getArguments();
        if (args != null) {
            String correlationId = args.getString("correlationId");
            if (correlationId != null) {
                FragmentActivity hostActivity = getActivity();
                CreateEditTaskActivity activity = null;
                if (hostActivity instanceof CreateEditTaskActivity) {
                    activity = (CreateEditTaskActivity) hostActivity;
                }

                if (activity != null) {
                    activity.getViewModel().dispatch(new UpgradeGuideDismissed(correlationId));
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.feature_create_edit_task_quantity_feature_upgrade_dialog_content, container, false);
        // missingId always names the view being looked up, so the thrown message reports the first
        // one absent; badgeText must exist but isn't kept in the binding.
        int missingId = R.id.badgeText;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.badgeText) != null) {
            missingId = R.id.bodyText;
            TextView bodyText = (TextView) ViewBindings.findChildViewById(view, R.id.bodyText);
            if (bodyText != null) {
                missingId = R.id.closeButton;
                ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
                if (closeButton != null) {
                    missingId = R.id.confirmButton;
                    Button confirmButton = (Button) ViewBindings.findChildViewById(view, R.id.confirmButton);
                    if (confirmButton != null) {
                        // The inflated root becomes the binding's root and must be a LinearLayout.
                        LinearLayout layout = (LinearLayout) view;
                        this.binding = new QuantityFeatureUpgradeDialogContentBinding(layout, bodyText, closeButton, confirmButton);
                        layout.getClass();
                        return layout;
                    }
                }
            }
        }

        // Reached only when a required child is missing; throws with that view's resource name.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
