package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The timer screen's root and content touch listener (TimerActivity.onCreate). The root consumes every
 * touch and the scrolling content keeps its own (it scrolls); a press
 * while the timer runs toggles the started controls (the details layout that TimerScreenController
 * hides after five seconds) and restarts that auto-hide countdown.
 */
public final class BackgroundTouchListener implements View.OnTouchListener {
    public final TimerScreenController controller;
    public final TimerViewBinding binding;

    public BackgroundTouchListener(TimerScreenController controller, TimerViewBinding binding) {
        this.controller = controller;
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        TimerScreenController controller = this.controller;
        if (event.getAction() == MotionEvent.ACTION_DOWN && controller.stateProvider.invoke() instanceof RunningTimerState) {
            View details = this.binding.detailsLayout;
            // The last requested state decides, so a press during a fade-out shows the controls again.
            Boolean target = controller.transitionHelper.targetVisibility.get(details);
            boolean shown = target != null ? target.booleanValue() : details.getVisibility() == View.VISIBLE;
            controller.transitionHelper.setVisible(details, !shown, true);
            controller.startTimerJob();
        }
        return view == this.binding.rootLayout;
    }
}
