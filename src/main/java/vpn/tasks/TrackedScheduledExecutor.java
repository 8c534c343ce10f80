/*
 * Decorates a ScheduledExecutorService by forwarding every call to it, adding a wrapper around
 * Runnables given to execute. Lifecycle calls go straight through, so shutdown, isShutdown,
 * isTerminated and awaitTermination all act on the delegate's state, and shutting down either
 * object stops both. The Logger is kept in a public field where code holding this executor can
 * reach it.
 */
package vpn.tasks;

import android.annotation.SuppressLint;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.Logger;

/**
 * Passes every call straight to the delegate. Only execute() wraps its task in ErrorHandlingTask, so
 * tasks given to submit, schedule or invokeAll/invokeAny run unwrapped.
 */
@SuppressLint("LambdaLast")
public class TrackedScheduledExecutor implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;
    /**
     * ErrorHandlingTask is given this executor, so it can reach this field through it.
     */
    public final Logger tracker;

    public TrackedScheduledExecutor(ScheduledExecutorService executor, Logger tracker) {
        delegate = executor;
        this.tracker = tracker;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        // A new wrapper holding this executor and the command is made on each call; if the
        // delegate rejects it, its RejectedExecutionException reaches the caller unchanged.
        delegate.execute(new ErrorHandlingTask(this, command));
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws ExecutionException, InterruptedException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Scheduled Runnables run bare, so any exception they throw is seen only through the
        // returned ScheduledFuture.
        return delegate.schedule(command, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Per the ScheduledExecutorService contract, an exception from command stops all later
        // runs and is visible only through the returned future.
        return delegate.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        // Same rule as fixed rate: a thrown exception ends the repetition silently unless the
        // future is inspected.
        return delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    /**
     * Tasks queued through execute() come back here as ErrorHandlingTask wrappers, not as the
     * commands originally passed in.
     */
    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        // Exceptions from the task are held in the returned Future, as the ExecutorService
        // contract gives; nothing here reports them.
        return delegate.submit(task);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return delegate.schedule(callable, delay, unit);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return delegate.submit(task, result);
    }

    @Override
    public Future<?> submit(Runnable task) {
        // The returned Future yields null on success; an exception appears only when get is
        // called.
        return delegate.submit(task);
    }
}
