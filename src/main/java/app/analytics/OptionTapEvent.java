/*
 * Analytics event for a settings option tap that carries the tapped option's name in a Bundle
 * built once in the constructor.
 */
package app.analytics;

import android.os.Bundle;

import events.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class OptionTapEvent implements AnalyticsEvent {
    private final String name;

    public OptionTapEvent(String optionName) {
        // A null optionName throws here, before the Bundle is created.
        Intrinsics.checkNotNullParameter(optionName, "optionName");
        name = "settings_option_tap";
        bundle = new Bundle();
        // Consumers read the option under the "option" key.
        bundle.putString("option", optionName);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Bundle getParams() {
        return bundle;
    }

    private final Bundle bundle;
}
