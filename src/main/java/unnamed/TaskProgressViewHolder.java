/*
 * Caches the text, today bar, icon and circular progress views of one row so binding code need not
 * look them up again; the row view goes to the RecordSyncer base first.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class TaskProgressViewHolder extends RecordSyncer {
    public final ImageView icon;
    public final CircularProgressBar progress;
    public final TextView text;
    public final View todayBar;

    public TaskProgressViewHolder(View view) {
        super(view);
        // A null view fails here with a NullPointerException before any lookup.
        view.getClass();
        this.text = (TextView) view.findViewById(R.id.text);
        this.todayBar = view.findViewById(R.id.todayBar);
        this.icon = (ImageView) view.findViewById(R.id.icon);
        this.progress = (CircularProgressBar) view.findViewById(R.id.progress);
    }
}
