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
            WeekStatistics before = (WeekStatistics)fragment.getStatisticsViewModel().weekState.getValue();
            LocalDate previousDate = before != null ? (LocalDate)before.range.first : null;
            fragment.getStatisticsViewModel().selectPrevious();
            WeekStatistics after = (WeekStatistics)fragment.getStatisticsViewModel().weekState.getValue();
            if (after != null) {
               LocalDate currentDate = (LocalDate)after.range.first;
               if (!currentDate.equals(previousDate)) {
                  changedDate = currentDate;
               }

               if (changedDate != null) {
                  DateSelection selection = fragment.bindingHolder;
                  selection.selectedDate = changedDate;
               }
            }
            return;
         }
         case 1: {
            WeekStatistics before = (WeekStatistics)fragment.getStatisticsViewModel().weekState.getValue();
            LocalDate previousDate = before != null ? (LocalDate)before.range.first : null;
            fragment.getStatisticsViewModel().nextWeek();
            WeekStatistics after = (WeekStatistics)fragment.getStatisticsViewModel().weekState.getValue();
            if (after != null) {
               LocalDate currentDate = (LocalDate)after.range.first;
               if (!currentDate.equals(previousDate)) {
                  changedDate = currentDate;
               }

               if (changedDate != null) {
                  DateSelection selection = fragment.bindingHolder;
                  selection.selectedDate = changedDate;
               }
            }
            return;
         }
         case 2: {
            List reviewCards = ProSubscriptionActivity.reviewCards;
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
