/*
 * Callback that receives a billing result together with a non-null list of purchases when
 * purchases are updated.
 */
package app.billing2;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener {

	void onPurchasesUpdated(
		@NonNull final BillingResult billingResult,
		@NonNull final List<Purchase> purchases
	);

}
