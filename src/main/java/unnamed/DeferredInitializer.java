/*
 * Base for components that initialize once: construction counts the component in the shared app
 * holder, and initialize runs attemptInitialize, throwing if the component is already initialized.
 */
package unnamed;

public abstract class DeferredInitializer extends RecordSyncer {
   public boolean initialized;

   public DeferredInitializer(AppHolder app) {
      super(app);
      ++((AppHolder)this.payload).componentCount;
   }

   public final void checkInitialized() {
      if (this.initialized) {
         return;
      }
      CoroutineErrors.throwIllegalState("Not initialized");
   }

   public abstract boolean attemptInitialize();

   public final void initialize() {
      if (!this.initialized) {
         // Only a false return counts the start and marks the component initialized; a true return
         // leaves it uninitialized, so initialize may run again.
         if (!this.attemptInitialize()) {
            AppHolder app = ((AppHolder)this.payload);
            app.startedComponents.incrementAndGet();
            this.initialized = true;
         }
      } else {
         CoroutineErrors.throwIllegalState("Can't initialize twice");
      }
   }
}
