/*
 * Reads the out_trade_no from an Alipay app-pay result JSON by parsing it with Gson into
 * AliPayUtils$Result and following the nested response. Any failure returns null, and the failure
 * is reported to Crashlytics only when DebugFlags.enabled is set.
 */
package com.fenlania.relax.shared.common;

import java.util.Collections;
import java.util.Map;

import com.google.gson.Gson;

import unnamed.DebugFlags;
import unnamed.ErrorReporter;
import unnamed.PrimitiveWrapperMap;
import unnamed.SerialExecutor2;

public abstract class AliPayResultParser {
   public static String parseOutTradeNo(String json) {
      try {
         Object parsed = (new Gson()).fromJson(json, AliPayUtils$Result.class);
         Class resultClass = (Class)PrimitiveWrapperMap.primitiveToWrapper.get(AliPayUtils$Result.class);
         if (resultClass == null) {
            resultClass = AliPayUtils$Result.class;
         }

         return ((AliPayUtils$Result) resultClass.cast(parsed)).getAlipayTradeAppPayResponse().getOutTradeNo();
      } catch (Exception e) {
         if (DebugFlags.enabled) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
         }

         // Null also comes back when the JSON has no response object, because the chained getter
         // then throws inside this try.
         return null;
      }
   }
}
