package com.vs.screencast.tvcasting.adplace;

import java.util.Map;

import lifecycle.CallsLogger;
import lifecycle.LifecycleHolder;

/**
 * Routes lifecycle events to MyApplication.onMoveToForeground.
 */
public class MyApplication_LifecycleAdapter implements androidx.lifecycle.b_2 {

  public final MyApplication app;

  public MyApplication_LifecycleAdapter(MyApplication app) {
    this.app = app;
  }

  @Override
  public void a(LifecycleHolder owner, androidx.lifecycle.c_2.b_2 event,
      boolean onAny, CallsLogger logger) {
    boolean hasLogger = logger != null;
    // Acts only on ON_START, and not on the onAny pass.
    if (onAny) {
      return;
    }
    if (event != androidx.lifecycle.c_2.b_2.ON_START) {
      return;
    }
    // With a logger, bit 1 marks the call, so the method runs at most once per logger.
    if (hasLogger) {
      Integer previousState = (Integer) ((Map) logger.calledMethods).get("onMoveToForeground");
      int currentState = previousState == null ? 0 : previousState.intValue();
      boolean alreadyCalled = (currentState & 1) != 0;
      ((Map) logger.calledMethods).put("onMoveToForeground", currentState | 1);
      if (alreadyCalled) {
        return;
      }
    }
    app.onMoveToForeground();
  }
}
