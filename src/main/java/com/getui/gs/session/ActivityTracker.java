/*
 * Forwards Android activity lifecycle events to ExpirySweeper through one shared callback object
 * that register attaches to the Application. Only resume, pause and destroy are forwarded; the
 * other callbacks do nothing. Every forwarding call and the registration catch Throwable and pass
 * it to the shared error reporter instead of throwing.
 */
package com.getui.gs.session;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import com.getui.gs.core.ExpirySweeper;
import com.getui.gs.common.report.ErrorReporterHolder;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
  /**
   * The unregister-then-register step in register only prevents duplicates because it always
   * passes this same instance.
   */
  public static final ActivityTracker INSTANCE = new ActivityTracker();

  public static void register(Context context) {
    try {
      // A context whose application context is not an Application raises ClassCastException, which
      // is caught and reported.
      Application application = (Application) context.getApplicationContext();
      // Unregister first so repeated calls never add the callbacks twice.
      application.unregisterActivityLifecycleCallbacks(INSTANCE);
      application.registerActivityLifecycleCallbacks(INSTANCE);
    } catch (Throwable e) {
      ErrorReporterHolder.getInstance().reporter.reportError(e);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle state) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {
    try {
      // Catching Throwable keeps sweeper failures from propagating into the framework's lifecycle
      // dispatch.
      ExpirySweeper.activityResumed();
    } catch (Throwable e) {
      ErrorReporterHolder.getInstance().reporter.reportError(e);
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    try {
      ExpirySweeper.activityPaused();
    } catch (Throwable e) {
      ErrorReporterHolder.getInstance().reporter.reportError(e);
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    try {
      ExpirySweeper.activityDestroyed();
    } catch (Throwable e) {
      ErrorReporterHolder.getInstance().reporter.reportError(e);
    }
  }
}
