package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.fenlania.relax.utils.CrashlyticsUtils;
import java.util.Objects;
import kotlin.Unit;

/**
 * Small functions merged into one class; kind selects the body. Kind 6 is LogFileStore's crash
 * reporter: it records a non-fatal named after the log store step that failed. Kind 0 is
 * RepositoryViewModel's view model initializer: the weekly report over the parent statistics view
 * model, read from the creation extras under the key the monthly report's parent goes by.
 */
public final class InitializerSpec implements ResultMapper {
   public final int kind;

   public InitializerSpec(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object result) {
      if (this.kind == 0) {
         Object parent = ((CreationExtras) result).get(MonthlyStatisticsViewModel.PARENT_KEY);
         Objects.requireNonNull(parent);
         return new RepositoryViewModel((StatisticsPeriodViewModel) parent);
      }
      if (this.kind != 6) {
         throw new IllegalStateException("InitializerSpec kind " + this.kind);
      }
      CrashlyticsUtils.INSTANCE.logException(new IllegalStateException("Log store failure: " + result));
      return Unit.INSTANCE;
   }
}
