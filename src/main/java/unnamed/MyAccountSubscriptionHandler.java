/*
 * Callback bound to a MyAccountActivity and a StateHost view model, whose kind picks one of three
 * reactions. Kind 0 takes a new account state and renders it with the view model's current
 * subscription status, or NoSubscriptionStatus when there is none. Kind 1 takes a new status and
 * renders it only when an account state already exists. Any other kind shows a toast per cancel
 * result and then removes those results from the view model's stored list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import android.widget.Toast;

import com.fenlania.relax.R;
import com.fenlania.relax.activity.my_account.MyAccountActivity;

import java.util.List;

public final class MyAccountSubscriptionHandler implements ResultMapper {
    public final int kind;
    public final MyAccountActivity activity;
    public final StateHost viewModel;

    /**
     * This constructor fixes kind at 1, the subscription-status branch.
     */
    public MyAccountSubscriptionHandler(StateHost viewModel, MyAccountActivity myAccountActivity) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.activity = myAccountActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        StateHost viewModel = this.viewModel;
        MyAccountActivity myAccountActivity = this.activity;
        switch (this.kind) {
            case 0:
                AccountState2 accountState2 = (AccountState2) obj;
                int i = MyAccountActivity.stability;
                accountState2.getClass();
                SubscriptionStatus subscriptionStatus = (SubscriptionStatus) viewModel.subscriptionStatus.getValue();
                // A missing status is rendered as NoSubscriptionStatus, so the account can show
                // before any status arrives.
                if (subscriptionStatus == null) {
                    subscriptionStatus = NoSubscriptionStatus.INSTANCE;
                }
                myAccountActivity.render(accountState2, subscriptionStatus);
                return unitValue;
            case 1:
                SubscriptionStatus subscriptionStatus2 = (SubscriptionStatus) obj;
                int i2 = MyAccountActivity.stability;
                AccountState2 accountState22 = (AccountState2) viewModel.accountState.getValue();
                // Without an account state, this status is not rendered; case 0 reads the view
                // model's current status when an account state arrives.
                if (accountState22 != null) {
                    subscriptionStatus2.getClass();
                    myAccountActivity.render(accountState22, subscriptionStatus2);
                }
                return unitValue;
            default:
                List<CancelResult> list = (List) obj;
                int i3 = MyAccountActivity.stability;
                list.getClass();
                // Each result gets its own short toast, since duration 0 is Toast.LENGTH_SHORT.
                // Success uses the cancelled-success string and failure the cancel-failed string.
                // Any other value goes to ErrorThrower.throwDefault and leaves before the list
                // update.
                for (CancelResult cancelResult : list) {
                    int i4 = R.string.account_subscription_cancel_failed;
                    if (!ObjectEquality.equalsNullSafe(cancelResult, CancelSuccess.INSTANCE)) {
                        if (!ObjectEquality.equalsNullSafe(cancelResult, CancelFailure.INSTANCE)) {
                            ErrorThrower.throwDefault();
                            return null;
                        }
                    } else {
                        i4 = R.string.account_subscription_cancelled_success;
                    }
                    Toast.makeText(myAccountActivity, myAccountActivity.getString(i4), 0).show();
                }
                androidx.lifecycle.MutableLiveData bVar = viewModel.subscriptionResults;
                // Empty input leaves the LiveData untouched. Otherwise every occurrence of a shown
                // result is removed from the stored list, with null treated as empty, and the
                // value is set only when something changed. For example, stored [A, B, A] minus
                // {A} gives [B], while an unchanged list emits nothing.
                if (!list.isEmpty()) {
                    List list2 = (List) bVar.getValue();
                    if (list2 == null) {
                        list2 = EmptyList.INSTANCE;
                    }
                    List sortedSealedTypes = CollectionsKt.minus(list2, CollectionsKt.toSet(list));
                    if (!sortedSealedTypes.equals(list2)) {
                        bVar.setValue(sortedSealedTypes);
                    }
                }
                return unitValue;
        }
    }

    /**
     * General constructor, where kind 0 selects the account-state branch and values other than 0
     * and 1 select the cancel-result branch.
     */
    public MyAccountSubscriptionHandler(MyAccountActivity myAccountActivity, StateHost viewModel, int i) {
        this.kind = i;
        this.activity = myAccountActivity;
        this.viewModel = viewModel;
    }
}
