/*
 * Page-scroll listener that applies a `PageTransformer` to every laid-out child while scrolling.
 * Step and completion events are ignored.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

public final class PageTransformerCallback extends ProgressListener2 {
	public final LinearLayoutManager layoutManager;
	public PageTransformer pageTransformer;

	public PageTransformerCallback(PagerLinearLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	@Override
	public final void onStep(int value) {}

	@Override
	public final void onComplete(int value) {}

	@Override
	public final void onProgress(int position, float positionOffset, int positionOffsetPixels) {
		if (this.pageTransformer != null) {
			float offset = -positionOffset;
			int index = 0;
			androidx.recyclerview.widget.RecyclerView.LayoutManager manager;

			while (true) {
				manager = this.layoutManager;
				if (index >= manager.getChildCount()) {
					return;
				}

				View child = manager.getChildAt(index);
				if (child == null) {
					break;
				}

				int relativePosition = androidx.recyclerview.widget.RecyclerView.LayoutManager.P(child) - position;
				this.pageTransformer.transformPage(child, (float) relativePosition + offset);
				++index;
			}

			// A null child inside the child count stops the pass with an `IllegalStateException`
			// naming the index and count.
			StringBuilder message = new StringBuilder("LayoutManager returned a null child at pos ");
			message.append(index);
			message.append("/");
			message.append(manager.getChildCount());
			message.append(" while transforming pages");
			Locale locale = Locale.US;
			throw new IllegalStateException(message.toString());
		}
	}
}
