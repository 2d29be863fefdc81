/*
 * Receives the security SDK's init result, stores its token in slot 0 of a shared one-element
 * array, then opens a ConditionVariable so a waiting thread can read the slot.
 */
package unnamed;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class ApdidTokenListener implements APSecuritySdk.InitResultListener {
	public final String[] tokenHolder;
	public final ConditionVariable ready;

	public ApdidTokenListener(String[] tokenHolder, ConditionVariable ready) {
		this.tokenHolder = tokenHolder;
		this.ready = ready;
	}

	@Override
	public final void onResult(APSecuritySdk.TokenResult result) {
		if (result != null) {
			String apdidToken = result.apdidToken;
			tokenHolder[0] = apdidToken;
		}

		// Opened even when result is null, so a thread blocked on the condition is still released;
		// the slot then keeps whatever it held before.
		this.ready.open();
	}
}
