package app.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import model.WorkSpec;
import model.WorkSpecDao;
import model.WorkSpecDaoImpl;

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
    WorkSpecDao dao = database.q();
    // Throws ClassCastException if database.q() returns any other WorkSpecDao implementation; a
    // missing spec or one without constraints changes nothing.
    WorkSpec workSpec = ((WorkSpecDaoImpl) dao).getWorkSpec(workSpecId);
    if (workSpec != null && workSpec.hasConstraints()) {
      // All three updates run while holding the lock on tracker.n.
      synchronized (tracker.n) {
        tracker.q.put(workSpecId, workSpec);
        tracker.r.add(workSpec);
        tracker.s.b(tracker.r);
      }
    }
  }
}
