package androidx.work.impl.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;

public class ForegroundStateRunnable implements Runnable {

  public final SystemForegroundDispatcher tracker;
  public final WorkDatabase database;
  public final String workSpecId;

  public ForegroundStateRunnable(SystemForegroundDispatcher tracker, WorkDatabase database, String workSpecId) {
    this.tracker = tracker;
    this.database = database;
    this.workSpecId = workSpecId;
  }

  @Override
  public void run() {
    WorkSpecDao dao = database.workSpecDao();
    // Throws ClassCastException if database.workSpecDao() returns any other WorkSpecDao implementation; a
    // missing spec or one without constraints changes nothing.
    WorkSpec workSpec = ((WorkSpecDao_Impl) dao).getWorkSpec(workSpecId);
    if (workSpec != null && workSpec.hasConstraints()) {
      // All three updates run while holding the lock on tracker.mLock.
      synchronized (tracker.mLock) {
        tracker.mWorkSpecById.put(workSpecId, workSpec);
        tracker.mTrackedWorkSpecs.add(workSpec);
        tracker.mConstraintsTracker.replace(tracker.mTrackedWorkSpecs);
      }
    }
  }
}
