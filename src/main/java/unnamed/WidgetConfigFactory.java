/*
 * Provider for the progress-tasks widget configuration activity whose id selects the result. Id 0
 * builds a ProviderArray that binds CalendarViewModel's class to a ComponentProvider over the
 * application's foreground component; any other id creates a WidgetConfigController for the
 * activity. Id 0 requires the application context to implement ForegroundEntryPoint and otherwise
 * calls throwIllegalState with that context in the message.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import android.content.Context;

import com.fenlania.relax.feature.widget_progress_tasks_config.WidgetProgressTasksConfigActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class WidgetConfigFactory implements ValueProvider {
   public final int id;
   public final WidgetProgressTasksConfigActivity activity;

   /**
    * The kind argument is stored as id.
    */
   public WidgetConfigFactory(WidgetProgressTasksConfigActivity activity, int kind) {
      this.id = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      WidgetProgressTasksConfigActivity activity = this.activity;
      switch (id) {
         case 0:
            int i = WidgetProgressTasksConfigActivity.stable;
            Context ctx = activity.getApplication();
            ctx.getClass();
            Context applicationContext = ctx.getApplicationContext();
            if (applicationContext instanceof ForegroundEntryPoint) {
               ForegroundComponent d = ((ForegroundEntryPoint)applicationContext).foregroundComponent();
               d.getClass();
               ArrayList list = new ArrayList();
               // The list holds exactly one binding, so the array handed to ProviderArray has
               // length 1; Arrays.copyOf gives it a separate array of that length.
               list.add(new ClassBinding(Objects.requireNonNull(Reflection.getOrCreateKotlinClass(CalendarViewModel.class).jClass),new ComponentProvider(d,1)));
               ClassBinding[] s = (ClassBinding[]) list.toArray(new ClassBinding[0]);
               return new ProviderArray(Arrays.copyOf(s, s.length));
            } else {
               ErrorThrower.throwIllegalState(ErrorReporter.withPrefix(applicationContext, "Application must implement ForegroundEntryPoint: "));
               // Reached only if throwIllegalState returns without throwing; the caller then gets
               // null.
               return null;
            }
         default:
            int marker = WidgetProgressTasksConfigActivity.stable;
            return new WidgetConfigController(activity);
      }
   }
}
