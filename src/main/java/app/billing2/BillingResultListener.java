/*
 * Receives billing results and notice that the billing service has disconnected.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;

public interface BillingResultListener {

	void onBillingResult(BillingResult billingResult);

	void onServiceDisconnected();
}
