/*
 * Forwards lifecycle events to MyApplication, calling onMoveToForeground only for an ON_START that
 * is not an onAny pass. When a MethodCallsLogger is passed, the call goes ahead only if
 * approveCall accepts it, so a repeat within the same dispatch is skipped.
 */
package com.vs.screencast.tvcasting.adplace;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {

  public final MyApplication app;

  public MyApplication_LifecycleAdapter(MyApplication app) {
    this.app = app;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event != Lifecycle.Event.ON_START) {
      return;
    }
    if (hasLogger) {
      boolean alreadyCalled = !logger.approveCall("onMoveToForeground", 1);
      if (alreadyCalled) {
        return;
      }
    }
    app.onMoveToForeground();
  }
}
