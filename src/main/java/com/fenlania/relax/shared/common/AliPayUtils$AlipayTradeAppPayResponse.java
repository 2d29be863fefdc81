/*
 * Holds the out_trade_no value of the alipay_trade_app_pay_response object. Gson fills the field
 * by matching its name to the JSON key, and equality and hashing both rest on that one field.
 */
package com.fenlania.relax.shared.common;

import unnamed.ObjectEquality;
import unnamed.StringBuilders;
import unnamed.WidgetRenderUtils;

final class AliPayUtils$AlipayTradeAppPayResponse {
   /**
    * Nothing in this class assigns it, so it stays null unless the parsed JSON supplies the key.
    */
   private String out_trade_no;

   public final String getOutTradeNo() {
      return this.out_trade_no;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AliPayUtils$AlipayTradeAppPayResponse)) {
         return false;
      } else {
         AliPayUtils$AlipayTradeAppPayResponse response = (AliPayUtils$AlipayTradeAppPayResponse) other;
         if (!ObjectEquality.equalsNullSafe((Object) this.out_trade_no, (Object) response.out_trade_no)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null trade number hashes to 0, which matches equals, since equals treats two nulls as
      // equal.
      return this.out_trade_no == null ? 0 : this.out_trade_no.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilders.appendClosing(new StringBuilder("AlipayTradeAppPayResponse(out_trade_no="), this.out_trade_no, ')');
   }
}
