/*
 * Wraps an upstream flow so that collection goes through a MappingCollector around the downstream
 * collector, with the mapping code picked from kind. collect() passes the continuation through
 * unchanged. It returns the upstream's COROUTINE_SUSPENDED marker when the upstream suspends, and
 * otherwise returns UnitValue.INSTANCE, dropping any other value the upstream returned.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements Flow2, kotlinx.coroutines.flow.Flow {
   public final int kind;
   public final kotlinx.coroutines.flow.Flow upstream;

   public FlowWrapper(kotlinx.coroutines.flow.Flow upstream, int kind) {
      this.kind = kind;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      int mode = this.kind;
      Object result;
      // kind maps to a MappingCollector code: 0 gives 0, 1 gives 2, 2 gives 5, and every other
      // kind gives 7, so kind 3 and kind -1 behave the same.
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               result = UnitValue.INSTANCE;
               Object outcome = this.upstream.collect(new MappingCollector(collector, 7), continuation);
               if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  result = outcome;
               }
            } else {
               result = UnitValue.INSTANCE;
               Object outcome = this.upstream.collect(new MappingCollector(collector, 5), continuation);
               if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  result = outcome;
               }
            }
         } else {
            result = UnitValue.INSTANCE;
            Object outcome = this.upstream.collect(new MappingCollector(collector, 2), continuation);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = outcome;
            }
         }
      } else {
         result = UnitValue.INSTANCE;
         Object outcome = this.upstream.collect(new MappingCollector(collector, 0), continuation);
         if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = outcome;
         }
      }

      return result;
   }
}
