/*
 * Reports the language of the first system locale, for example en for en-US. It reads the system
 * Resources, not the app's own configuration.
 */
package support;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

public final class DeviceLanguageProvider implements LanguageCodeProvider {

    @Override
    public String getLanguageCode() {
        LocaleListCompat localeList = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
        return localeList.get(0).getLanguage();
    }
}
