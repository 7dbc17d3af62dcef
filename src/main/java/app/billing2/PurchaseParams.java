package app.billing2;

/**
 * Params holding the purchase token of a purchase.
 */
public final class PurchaseParams {

    /**
     * The purchase token of the purchase.
     */
    private String purchaseToken;

    /**
     * Only Builder.build() creates instances, so purchaseToken is never null here.
     */
    private PurchaseParams() {
    }

    /**
     * Returns a builder for creating {@code PurchaseParams}.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns the purchase token.
     * Instances are only created through a builder from {@link #newBuilder()} and {@link Builder#build()},
     * which won't build these params unless a purchase token was set.
     */
    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * A builder class to create {@code PurchaseParams}.
     */
    public static final class Builder {

        private String purchaseToken;

        private Builder() {
        }

        /**
         * Sets the purchase token.
         *
         * @param purchaseToken the token of the purchase.
         */
        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Returns a properly initialized {@code PurchaseParams}.
         * Throws an {@link IllegalArgumentException} when no purchase token was set.
         */
        public PurchaseParams build() {
            // Only null is rejected; an empty token string still builds.
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            // The builder's token is copied at build time, so later setPurchaseToken calls don't
            // change params already built.
            PurchaseParams params = new PurchaseParams();
            params.purchaseToken = purchaseToken;
            return params;
        }
    }
}
