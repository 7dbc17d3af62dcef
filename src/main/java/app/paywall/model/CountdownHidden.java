/*
 * Single shared countdown text using the HIDDEN string id. Callers compare against INSTANCE to
 * detect it.
 */
package app.paywall.model;

import app.notifications.NotificationStringIds;

public final class CountdownHidden extends CountdownText {

    public static final CountdownHidden INSTANCE = new CountdownHidden();

    private CountdownHidden() {
        super(NotificationStringIds.HIDDEN, null);
    }
}
