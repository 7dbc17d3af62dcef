/*
 * Immutable holder for the settings needed to post one notification on a channel, including the
 * Intent fired when the user interacts with it. It has getters only. equals, hashCode and toString
 * cover all eight fields in constructor order, so configs that are equal always hash alike.
 */
package support;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationConfig {
    private final int notificationId;
    private final Intent notificationInteractionIntent;
    private final String channelId;
    private final String channelDescription;
    private final int smallIconId;
    private final int notificationTitle;
    private final int notificationText;
    private final int notificationPriority;

    /**
     * Parameters come channel id and description first, unlike the field order, so positional
     * calls must follow this signature. The title, text, icon and priority are ints, not strings.
     */
    public NotificationConfig(
            String channelId,
            String channelDescription,
            int notificationId,
            Intent notificationInteractionIntent,
            int smallIconId,
            int notificationTitle,
            int notificationText,
            int notificationPriority) {
        this.notificationId = notificationId;
        this.notificationInteractionIntent = notificationInteractionIntent;
        this.channelId = channelId;
        this.channelDescription = channelDescription;
        this.smallIconId = smallIconId;
        this.notificationTitle = notificationTitle;
        this.notificationText = notificationText;
        this.notificationPriority = notificationPriority;
    }

    public final int getNotificationId() {
        return this.notificationId;
    }

    public final Intent getNotificationInteractionIntent() {
        return this.notificationInteractionIntent;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelDescription() {
        return this.channelDescription;
    }

    public final int getSmallIconId() {
        return this.smallIconId;
    }

    public final int getNotificationTitle() {
        return this.notificationTitle;
    }

    public final int getNotificationText() {
        return this.notificationText;
    }

    public final int getNotificationPriority() {
        return this.notificationPriority;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold. With a channel hash of 1 and a description hash of 2, the first
        // step gives 31*1+2 = 33, the next gives 33*31 + notificationId, and so on, with overflow
        // simply wrapping. A null channelId, channelDescription or Intent throws
        // NullPointerException here, although the constructor accepts them.
        int result = this.channelId.hashCode();
        result = 31 * result + this.channelDescription.hashCode();
        result = 31 * result + this.notificationId;
        result = 31 * result + this.notificationInteractionIntent.hashCode();
        result = 31 * result + this.smallIconId;
        result = 31 * result + this.notificationTitle;
        result = 31 * result + this.notificationText;
        result = 31 * result + this.notificationPriority;
        return result;
    }

    @Override
    public String toString() {
        return "NotificationConfig(channelId=" + this.channelId + ", channelDescription=" + this.channelDescription + ", notificationId=" + this.notificationId + ", notificationInteractionIntent=" + this.notificationInteractionIntent + ", smallIconId=" + this.smallIconId + ", notificationTitle=" + this.notificationTitle + ", notificationText=" + this.notificationText + ", notificationPriority=" + this.notificationPriority + ')';
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut comes first, then instanceof, which also returns false for null.
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationConfig)) {
            return false;
        }
        NotificationConfig other = (NotificationConfig) o;
        if (!Intrinsics.areEqual(this.channelId, other.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelDescription, other.channelDescription)) {
            return false;
        }
        if (this.notificationId != other.notificationId) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and otherwise delegates to equals. Intent does not
        // override equals, so the two configs must hold the same Intent object to match.
        if (!Intrinsics.areEqual(this.notificationInteractionIntent, other.notificationInteractionIntent)) {
            return false;
        }
        if (this.smallIconId != other.smallIconId) {
            return false;
        }
        if (this.notificationTitle != other.notificationTitle) {
            return false;
        }
        if (this.notificationText != other.notificationText) {
            return false;
        }
        if (this.notificationPriority != other.notificationPriority) {
            return false;
        }
        return true;
    }
}
