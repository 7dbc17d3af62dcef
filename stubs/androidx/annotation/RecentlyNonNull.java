/*
 * Stand-in for androidx.annotation.RecentlyNonNull, which the Android SDK's android.jar carries (for the
 * platform's and Play services' APIs) and no registry here serves; the library copies mark
 * parameters and results with it.
 */
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNonNull {
}
