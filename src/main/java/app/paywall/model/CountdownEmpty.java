/*
 * Single shared countdown text that uses the EMPTY string id and carries no extra data.
 */
package app.paywall.model;

import app.notifications.NotificationStringIds;

public final class CountdownEmpty extends CountdownText {

    public static final CountdownEmpty INSTANCE = new CountdownEmpty();

    private CountdownEmpty() {
        super(NotificationStringIds.EMPTY, null);
    }
}
