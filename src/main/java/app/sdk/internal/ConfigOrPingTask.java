/*
 * Runs one of two unrelated jobs, chosen by caseId. Case 0 schedules the clearing of a carrier's
 * stored remote config on the repository's executor. Any other value stops or collects a ping and
 * reports it as a ConnectionDetail. The target is cast according to the case, so caseId and the
 * target's type must match or a ClassCastException follows.
 */
package app.sdk.internal;

import diagnostics.ConnectionDetail;
import app.network.PingCommand;
import bolts.Task;
import com.anchorfree.pingtool.PingResult;
import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;

import java.util.concurrent.Callable;

import org.json.JSONException;

public final class ConfigOrPingTask implements Callable {
    public final int caseId;
    public final Object target;

    public ConfigOrPingTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object call() throws JSONException {
        switch (this.caseId) {
            case 0: {
                RemoteConfigRepository repository = ((RemoteConfigLoader) this.target).d;
                RemoteConfigRepository.LOGGER.debug(null, "Clear carrier: %s config data", repository.keyPrefix);
                // The purge runs asynchronously, and this call returns null without waiting for it
                // to finish.
                Task.call(new RemoteConfigPurger(repository), repository.executor);
                return null;
            }
            default: {
                PingCommand command = (PingCommand) this.target;
                // Locking the command keeps pingId and lastResult consistent with any other code
                // that synchronizes on the same object.
                synchronized (command) {
                    long pingId = command.pingId;
                    ConnectionDetail detail;
                    // With no running ping and no stored result there is nothing to report, so an
                    // "invalid" detail is returned.
                    if (pingId == 0L && command.lastResult == null) {
                        detail = new ConnectionDetail("ping command", "invalid", "", false, false);
                    } else if (pingId != 0L) {
                        // A running ping is stopped and a null result is replaced by the empty
                        // result. pingId goes back to 0 so a later call does not try to stop the
                        // same ping again.
                        PingResult result = command.pingTool.stopPing(pingId);
                        if (result == null) {
                            result = PingResult.EMPTY_RESULT;
                        }
                        command.pingId = 0L;
                        detail = new ConnectionDetail("ping command", PingCommand.describe(result),
                                result.getIsAddess(), true, false);
                    } else {
                        PingResult lastResult = command.lastResult;
                        detail = new ConnectionDetail("ping command", PingCommand.describe(lastResult),
                                lastResult.getIsAddess(), true, false);
                        // The stored result is cleared after it is reported, so a second call with
                        // no new ping returns the invalid detail.
                        command.lastResult = null;
                    }
                    return detail;
                }
            }
        }
    }
}
