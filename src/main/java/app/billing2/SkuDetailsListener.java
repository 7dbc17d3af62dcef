package app.billing2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * SkuDetails query is completed.
 * Provides a BillingResult and a List of SkuDetails
 */
public interface SkuDetailsListener {

	/**
	 * skuDetailsList may be null, so implementations must check it before iterating; billingResult
	 * is declared non-null.
	 */
	void onSkuDetailsResponse(
		@NonNull final BillingResult billingResult,
		@Nullable final List<SkuDetails> skuDetailsList
	);
}
