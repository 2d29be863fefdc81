/*
 * Handles four kinds of click on the weekly statistics screen, chosen by type. Type 0 moves to the
 * previous period and type 1 to the next week. Type 2 and any other value open the subscription
 * screen with a source tag naming the timer or the completion card. After a period move, the
 * fragment's bindingHolder.primary is set to the new anchor date.
 */
package unnamed;

import android.view.View;

import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;

import java.time.LocalDate;
import java.util.List;

public final class StatisticsClickListener implements View.OnClickListener {
   public final int type;
   public final WeeklyStatisticsFragment host;

   public StatisticsClickListener(WeeklyStatisticsFragment host, int type) {
      super();
      this.type = type;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      LocalDate changedDate = null;
      WeeklyStatisticsFragment fragment = this.host;
      switch (this.type) {
         case 0: {
            // The anchor is read before and after the move; only a change visible in state right
            // after selectPrevious returns is recorded.
            StatisticsPeriodUiState before = (StatisticsPeriodUiState)fragment.getStatisticsViewModel().state.getValue();
            // With no state before the move, previousDate is null, so any anchor found afterwards
            // counts as a change.
            LocalDate previousDate = before != null ? (LocalDate)before.projection.anchor : null;
            fragment.getStatisticsViewModel().selectPrevious();
            StatisticsPeriodUiState after = (StatisticsPeriodUiState)fragment.getStatisticsViewModel().state.getValue();
            if (after != null) {
               LocalDate currentDate = (LocalDate)after.projection.anchor;
               // If the anchor did not change, primary keeps its old value.
               if (!currentDate.equals(previousDate)) {
                  changedDate = currentDate;
               }

               if (changedDate != null) {
                  TaggedHolder selection = fragment.bindingHolder;
                  selection.primary = changedDate;
               }
            }
            return;
         }
         case 1: {
            StatisticsPeriodUiState before = (StatisticsPeriodUiState)fragment.getStatisticsViewModel().state.getValue();
            LocalDate previousDate = before != null ? (LocalDate)before.projection.anchor : null;
            // Same flow as the previous-period case, but moving forward with nextWeek.
            fragment.getStatisticsViewModel().nextWeek();
            StatisticsPeriodUiState after = (StatisticsPeriodUiState)fragment.getStatisticsViewModel().state.getValue();
            if (after != null) {
               LocalDate currentDate = (LocalDate)after.projection.anchor;
               if (!currentDate.equals(previousDate)) {
                  changedDate = currentDate;
               }

               if (changedDate != null) {
                  TaggedHolder selection = fragment.bindingHolder;
                  selection.primary = changedDate;
               }
            }
            return;
         }
         case 2: {
            List reviewCards = ProSubscriptionActivity.reviewCards;
            // The second argument tags where the subscription screen was opened from; the default
            // branch passes a different tag.
            AppUtils3.openSubscriptionScreen(fragment.requireContext(), "statistics_weekly_timer");
            return;
         }
         default: {
            List reviewCards = ProSubscriptionActivity.reviewCards;
            AppUtils3.openSubscriptionScreen(fragment.requireContext(), "statistics_weekly_completion");
            return;
         }
      }
   }
}
