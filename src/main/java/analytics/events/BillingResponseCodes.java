/*
 * Turns a numeric billing response code into a readable name for event parameters; the public
 * method only delegates to the private switch.
 */
package analytics.events;

public final class BillingResponseCodes {

	public static final String getResponseCodeName(int responseCode) {
		return mapResponseCode(responseCode);
	}

	private static final String mapResponseCode(int responseCode) {
		String name;
		// Codes -3 through 8 each map to one name; any other code, such as 12 or -4, falls to the
		// default and yields "UNKNOWN".
		switch (responseCode) {
			case -3:
				name = "SERVICE_TIMEOUT";
				break;
			case -2:
				name = "FEATURE_NOT_SUPPORTED";
				break;
			case -1:
				name = "SERVICE_DISCONNECTED";
				break;
			case 0:
				name = "OK";
				break;
			case 1:
				name = "USER_CANCELED";
				break;
			case 2:
				name = "SERVICE_UNAVAILABLE";
				break;
			case 3:
				name = "BILLING_UNAVAILABLE";
				break;
			case 4:
				name = "ITEM_UNAVAILABLE";
				break;
			case 5:
				name = "DEVELOPER_ERROR";
				break;
			case 6:
				name = "ERROR";
				break;
			case 7:
				name = "ITEM_ALREADY_OWNED";
				break;
			case 8:
				name = "ITEM_NOT_OWNED";
				break;
			default:
				name = "UNKNOWN";
		}
		return name;
	}
}
