package info;

import lesson.InfoNavigator;

/**
 * What the info screen's module (app.info.InfoModule) provides: the info navigator.
 */
public interface Info extends InfoNavigator {
}
