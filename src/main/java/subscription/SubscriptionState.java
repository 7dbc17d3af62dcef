package subscription;

/**
 * Whether the user has an active subscription.
 */
public enum SubscriptionState {
    ACTIVE,
    INACTIVE
}
