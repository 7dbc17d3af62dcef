package analytics.events;

import com.android.billingclient.api.Purchase;

/**
 * Names of Play Billing purchase states for analytics, as BillingResponseCodes names response codes.
 */
public final class PurchaseStates {

	private PurchaseStates() {
	}

	/**
	 * Maps Purchase.PurchaseState values to their constant names; any other value gives "UNKNOWN".
	 */
	public static String getPurchaseStateName(int purchaseState) {
		switch (purchaseState) {
			case Purchase.PurchaseState.UNSPECIFIED_STATE:
				return "UNSPECIFIED_STATE";
			case Purchase.PurchaseState.PURCHASED:
				return "PURCHASED";
			case Purchase.PurchaseState.PENDING:
				return "PENDING";
			default:
				return "UNKNOWN";
		}
	}
}
