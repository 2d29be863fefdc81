/*
 * Provider that builds one of two session objects on each get call. Only the argument order of the
 * two constructors decides the kind, and both constructors store the same two roles in the same
 * fields. Each build needs a BackgroundContext: for the store it comes from sourceProvider.get(),
 * and for the repository it comes from the holder's instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import android.content.Context;

// kind 0 builds the session configs store, kind 1 the session repository.
public final class SessionProviderFactory implements InstanceProvider {
   public final int kind;
   public final GoalEntryMarker sourceProvider;
   public final OptionsHolder contextSource;

   public SessionProviderFactory(GoalEntryMarker sourceProvider, OptionsHolder contextSource) {
      this.kind = 1;
      this.sourceProvider = sourceProvider;
      this.contextSource = contextSource;
   }

   /**
    * The swapped argument order is what selects kind 0.
    */
   public SessionProviderFactory(OptionsHolder contextSource, GoalEntryMarker sourceProvider) {
      this.kind = 0;
      this.contextSource = contextSource;
      this.sourceProvider = sourceProvider;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      OptionsHolder contextSource = this.contextSource;
      GoalEntryMarker sourceProvider = this.sourceProvider;
      switch(kind) {
      case 0: {
         Context context = (Context)contextSource.instance;
         BackgroundContext background = (BackgroundContext)sourceProvider.get();
         // The store gets the session configs serializer, a corruption handler backed by
         // MultiCaseMapper case 26, a coroutine scope over the background context, and a
         // ContextFileProducer built from the context.
         return FeedbackSink.createSharedCounterStore(ComponentHolder.sessionConfigsSerializer, new androidx.datastore.core.handlers.ReplaceFileCorruptionHandler(new MultiCaseMapper(26)), CoroutineScopeKt.CoroutineScope(background), new ContextFileProducer(context, 2));
      }
      default: {
         AppInfo appInfo = (AppInfo)sourceProvider.get();
         BackgroundContext background = (BackgroundContext)contextSource.instance;
         // Each get call of this kind creates a new repository.
         return new SessionRepository(appInfo, background);
      }
      }
   }
}
