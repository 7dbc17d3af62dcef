/*
 * Splash event that carries an error message and compares by that message alone; the message may
 * be null.
 */
package app.splash;

import java.util.Objects;

public final class GenericErrorEvent extends SplashEvent {

    private final String errorMessage;

    public GenericErrorEvent(final String errorMessage) {
        // Passes null for the marker to reach SplashEvent's public constructor, the only one a
        // subclass can call.
        super(null);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean equals(final Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenericErrorEvent)) {
            return false;
        }
        final GenericErrorEvent genericErrorEvent = (GenericErrorEvent)obj;
        if (!Objects.equals(errorMessage, genericErrorEvent.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final String string = errorMessage;
        // A null message hashes to 0, which matches Objects.equals treating two nulls as equal.
        return string == null ? 0 : string.hashCode();
    }

    @Override
    public String toString() {
        return "GenericErrorEvent(errorMessage=" + errorMessage + ')';
    }
}
