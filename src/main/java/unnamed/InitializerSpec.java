package unnamed;

import com.fenlania.relax.utils.CrashlyticsUtils;
import kotlin.Unit;

/**
 * Small functions merged into one class; kind selects the body. Kind 6 is LogFileStore's crash
 * reporter: it records a non-fatal named after the log store step that failed. Kind 0
 * (RepositoryViewModel's view model initializer) is not written here.
 */
public final class InitializerSpec implements ResultMapper {
   public final int kind;

   public InitializerSpec(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object result) {
      if (this.kind != 6) {
         throw new IllegalStateException("InitializerSpec kind " + this.kind);
      }
      CrashlyticsUtils.INSTANCE.logException(new IllegalStateException("Log store failure: " + result));
      return Unit.INSTANCE;
   }
}
