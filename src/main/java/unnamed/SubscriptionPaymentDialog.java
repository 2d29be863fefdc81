/*
 * Bottom-sheet dialog that shows a subscription plan's title and price with close and checkout
 * buttons. onCreateView inflates the layout, checks each required child by id and stores the found
 * views in binding. onViewCreated then reads binding, so it relies on that order, and
 * onDestroyView clears it. The plan title and price come from the "planTitle" and "price"
 * arguments, and checkout is enabled only when GoalViewHelpers.planFromBundle finds a plan in the
 * arguments.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenlania.relax.R;

public final class SubscriptionPaymentDialog extends BottomSheetFragment {
   public SubscriptionPaymentDialogContentBinding binding;

   public SubscriptionPaymentDialog() {
      super(null, 3);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing the binding after super releases the views of the destroyed hierarchy until the
      // next onCreateView builds a new binding.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      TextView skuTitle = (TextView) this.binding.skuTitle;
      // Without arguments the title's format argument is null, and a missing "price" entry leaves
      // the price text null.
      BaseBundle args = this.getArguments();
      skuTitle.setText(this.getString(R.string.payment_sku_title, args != null ? args.getString("planTitle") : null));
      TextView price = (TextView) this.binding.price;
      BaseBundle priceArgs = this.getArguments();
      price.setText(priceArgs != null ? priceArgs.getString("price") : null);
      ((ImageButton) this.binding.closeButton).setOnClickListener(new ClickHandler4(this, 0));
      ((Button) this.binding.checkOutButton).setEnabled(GoalViewHelpers.planFromBundle(this.getArguments()) != null);
      ((Button) this.binding.checkOutButton).setOnClickListener(new ClickHandler4(this, 1));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The layout is inflated without a parent, so the root's layout params are not resolved
      // against container.
      View view = inflater.inflate(R.layout.feature_base_pro_subscription_payment_dialog_content, null, false);
      // missingId always names the view being looked up, so a failure reports the first missing
      // view. The two option views are checked but not kept in the binding.
      int missingId = R.id.checkOutButton;
      Button checkOutButton = (Button) ViewBindings.findChildViewById(view, R.id.checkOutButton);
      if (checkOutButton != null) {
         missingId = R.id.closeButton;
         ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
         if (closeButton != null) {
            missingId = R.id.optionAlipay;
            if ((RadioButton) ViewBindings.findChildViewById(view, R.id.optionAlipay) != null) {
               missingId = R.id.optionAlipayContainer;
               if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.optionAlipayContainer) != null) {
                  missingId = R.id.price;
                  TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                  if (price != null) {
                     missingId = R.id.skuTitle;
                     TextView skuTitle = (TextView) ViewBindings.findChildViewById(view, R.id.skuTitle);
                     if (skuTitle != null) {
                        LinearLayout root;
                        // The root must be a LinearLayout, since it is cast and kept as the
                        // binding's root.
                        this.binding = new SubscriptionPaymentDialogContentBinding(root = (LinearLayout) view, checkOutButton, closeButton, price, skuTitle);
                        return root;
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returns null; the message names that view's resource.
      CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }
}
