/*
 * Top-level shape of the Alipay result JSON, holding only the alipay_trade_app_pay_response object
 * that AliPayResultParser reads. Equality, hashing and toString all defer to that nested response.
 */
package com.fenlania.relax.shared.common;

import unnamed.ObjectEquality;
import unnamed.WidgetRenderUtils;

final class AliPayUtils$Result {
   private AliPayUtils$AlipayTradeAppPayResponse alipay_trade_app_pay_response;

   public final AliPayUtils$AlipayTradeAppPayResponse getAlipayTradeAppPayResponse() {
      return this.alipay_trade_app_pay_response;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AliPayUtils$Result)) {
         return false;
      } else {
         AliPayUtils$Result result = (AliPayUtils$Result) other;
         // Delegates to the response's equals, so two results match exactly when both responses
         // are absent or both carry equal out_trade_no values.
         if (!ObjectEquality.equalsNullSafe((Object) this.alipay_trade_app_pay_response, (Object) result.alipay_trade_app_pay_response)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.alipay_trade_app_pay_response == null ? 0 : this.alipay_trade_app_pay_response.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Result(alipay_trade_app_pay_response=");
      // A missing response appends as "null", which gives
      // "Result(alipay_trade_app_pay_response=null)".
      builder.append(this.alipay_trade_app_pay_response);
      builder.append(')');
      return builder.toString();
   }
}
