/*
 * Wrapper around a Context's PackageManager and AppOpsManager for permission checks, application
 * metadata lookups, instant-app detection and checks that a package belongs to a uid. Each method
 * queries the platform on every call and keeps nothing between calls. Lookup methods pass
 * NameNotFoundException to the caller when the package is not installed.
 */
package app.permission;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.annotation.RecentlyNonNull;
import androidx.core.util.Pair;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

public class PackageHelper {
  /**
   * Kept for the helper's lifetime; subclasses read it directly.
   */
  @RecentlyNonNull
  protected final Context context;

  public PackageHelper(@RecentlyNonNull Context context) {
    this.context = context;
  }

  /**
   * {@link Context#checkCallingOrSelfPermission(String)}.
   */
  public int checkCallingPermission(@RecentlyNonNull String permission) {
    // Returns PERMISSION_GRANTED or PERMISSION_DENIED; outside an incoming IPC call this checks
    // the app's own permission.
    return this.context.checkCallingOrSelfPermission(permission);
  }

  /**
   * {@link PackageManager#checkPermission(String, String)}.
   */
  public int checkPackagePermission(@RecentlyNonNull String permission, @RecentlyNonNull String pkg) {
    return this.context.getPackageManager().checkPermission(permission, pkg);
  }

  /**
   * {@link PackageManager#getApplicationInfo(String, int)}.
   */
  @RecentlyNonNull
  public ApplicationInfo getAppInfo(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
    return this.context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  /**
   * {@link PackageManager#getApplicationLabel(ApplicationInfo)}.
   */
  @RecentlyNonNull
  public CharSequence getAppLabel(@RecentlyNonNull String packageName) throws PackageManager.NameNotFoundException {
    // Flags of 0 request no extra ApplicationInfo data, which is enough for the label.
    return this.context.getPackageManager()
            .getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
  }

  /**
   * {@link PackageManager#getApplicationLabel(ApplicationInfo)}.
   */
  @RecentlyNonNull
  public Pair<CharSequence, Drawable> getAppLabelAndIcon(@RecentlyNonNull String packageName)
          throws PackageManager.NameNotFoundException {
    // One ApplicationInfo lookup serves both the label and the icon.
    ApplicationInfo appInfo = this.context.getPackageManager().getApplicationInfo(packageName, 0);
    return Pair.create(this.context.getPackageManager().getApplicationLabel(appInfo),
            context.getPackageManager().getApplicationIcon(appInfo));
  }

  /**
   * {@link PackageManager#getPackageInfo(String, int)}.
   */
  @RecentlyNonNull
  public PackageInfo getPackageInfo(@RecentlyNonNull String packageName, int flags)
          throws PackageManager.NameNotFoundException {
    return this.context.getPackageManager().getPackageInfo(packageName, flags);
  }

  /**
   * Returns true if the caller is an Instant App.
   */
  public boolean isCallerInstantApp() {
    // A matching uid means the caller is this app itself, or no IPC is in progress, so the app's
    // own instant-app status answers.
    if (Binder.getCallingUid() == android.os.Process.myUid()) {
      return InstantApps.isInstantApp(this.context);
    } else if (PlatformVersion.isAtLeastO()) {
      // From Android O, the calling uid is mapped to a package name so PackageManager can report
      // that package's instant-app status.
      String packageName = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());

      // An unknown uid gives a null name, which counts as not instant.
      return packageName != null && this.context.getPackageManager().isInstantApp(packageName);
    } else {
      // Before Android O, any caller other than this app is reported as not instant.
      return false;
    }
  }

  /**
   * Returns true if the given package belongs to the given uid.
   */
  @TargetApi(19)
  public final boolean isPackageOfUid(int uid, @RecentlyNonNull String pkg) {
    // From KitKat, AppOpsManager.checkPackage throws SecurityException when pkg does not belong to
    // uid, which becomes false.
    if (PlatformVersion.isAtLeastKitKat()) {
      try {
        AppOpsManager appOps = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);

        // A missing service throws NullPointerException, which the SecurityException handler does
        // not catch, so it reaches the caller.
        if (appOps == null) {
          throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
        }
        appOps.checkPackage(uid, pkg);

        return true;
      } catch (SecurityException e) {
        return false;
      }
    }

    // Older versions list every package that shares the uid and compare names exactly.
    String[] packages = this.context.getPackageManager().getPackagesForUid(uid);
    // A null package list, as for an unknown uid, yields false.
    if ((pkg != null) && (packages != null)) {
      for (int i = 0; i < packages.length; i++) {
        if (pkg.equals(packages[i]))
          return true;
      }
    }

    return false;
  }
}
