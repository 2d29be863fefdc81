/*
 * Creates transport backends by name on demand and keeps one per name. getBackend asks the
 * dispatcher for a factory, builds the backend from the context and both clocks held in the
 * config, and stores it in the map. The whole lookup runs under the registry's lock, so concurrent
 * callers asking for one name get the same instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
   public final CallbackDispatcher registry;
   public final EmojiRepository config;
   public final HashMap factoryCache = new HashMap();

   public BackendRegistry(Context context, EmojiRepository config) {
      CallbackDispatcher dispatcher = new CallbackDispatcher(28, context);
      this.registry = dispatcher;
      this.config = config;
   }

   public final Backend getBackend(String name) {
      synchronized (this) {
         if (!this.factoryCache.containsKey(name)) {
            CctBackendFactory factory = this.registry.findFactory(name);
            // A name with no factory returns null and is not stored, so later calls look the
            // factory up again.
            if (factory == null) {
               return null;
            }

            EmojiRepository config = this.config;
            Context context = (Context)config.context;
            TimeSource wallClock = (TimeSource)config.wallClock;
            TimeSource monotonicClock = (TimeSource)config.monotonicClock;
            BackendContext creationContext = new BackendContext(context, wallClock, monotonicClock, name);
            Backend backend = factory.create(creationContext);
            this.factoryCache.put(name, backend);
            return backend;
         }

         // Names already in the map return their stored backend without another factory lookup.
         Backend cached = (Backend)this.factoryCache.get(name);
         return cached;
      }
   }
}
