package com.w.x.w.task;

import com.app.ui.dialog.AccountState;
import com.dalvarel.activation.Outcome;
import com.dalvarel.activation.TaskException;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/** A task that loads the account in the background and tells its observers and listeners the outcome. */
public abstract class BaseTask {
    /** Hears that a task is done. */
    public interface Observer {
        void update(Signals signal);
    }

    /** Hears a task's outcome, its end and its changes. */
    public interface Listener {
        void onResult(Outcome<AccountState> outcome, long key);

        void onFinished(boolean restarted, long key);

        void onChanged(BaseTask task, long key);
    }

    protected final LoginContext context;
    protected final List<Observer> observers = new CopyOnWriteArrayList<>();
    protected final List<Listener> listeners = new CopyOnWriteArrayList<>();

    protected BaseTask(LoginContext context) {
        this.context = context;
    }

    /** Runs the load on the context's executor and starts the task with its outcome. */
    protected Future<?> submit(Callable<Outcome<AccountState>> load, long key) {
        return context.getExecutor().submit(() -> {
            Outcome<AccountState> outcome;
            try {
                outcome = load.call();
            } catch (TaskException e) {
                outcome = Outcome.failure(e);
            } catch (Exception e) {
                outcome = Outcome.failure(new TaskException(e.getMessage()));
            }
            start(outcome);
        });
    }

    protected abstract void start(Outcome<AccountState> outcome);

    public abstract boolean isFinished(long key);

    public abstract void cancel(long key);

    abstract void notifyListeners(long key);
}
