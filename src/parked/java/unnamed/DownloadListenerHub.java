/*
 * Fans okdownload callbacks out to any number of listeners stored per key, where the key is the
 * int from task.c(). A single dispatcher listener is handed to task.m or task.o by the enqueue and
 * attach methods. Each of its callbacks copies the listeners under the task's key into an array
 * and forwards the event to every non-null entry. Registration and removal are synchronized on the
 * hub and never leave a key mapped to an empty list. Keys added to autoRemoveIds lose all their
 * listeners once taskEnd has been forwarded.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DownloadListenerHub {

    /**
     * Listener lists keyed by the int from task.c(); a key is present only while its list is
     * non-empty.
     */
    public final SparseArray<ArrayList<TaskListener>> listenerMap;
    /**
     * The one listener handed to tasks; it holds no listeners itself and reads listenerMap on
     * every callback.
     */
    public final TaskListener dispatcher;
    /**
     * Keys whose listeners are dropped after taskEnd; addAutoRemoveId keeps each key in here at
     * most once.
     */
    public final List<Integer> autoRemoveIds;

    public DownloadListenerHub() {
        this.listenerMap = new SparseArray();
        this.autoRemoveIds = new ArrayList();
        // Every override below follows the same pattern: look up the task's listeners, return if
        // there are none, and forward the call unchanged to each non-null one.
        this.dispatcher = new TaskListener() {

            @Override
            public void connectEnd(@NonNull final com.liulishuo.okdownload.b task, final int blockIndex,
                    final int responseCode, @NonNull final Map<String, List<String>> responseHeaderFields) {
                 // The lookup runs on each callback, so listeners added or removed between events
                 // take effect on the next one. The array is a copy, so a listener that
                 // unregisters during this loop does not disturb the iteration.
                 TaskListener[] dispatchedListeners =
                        getListeners(task, DownloadListenerHub.this.listenerMap);
                // Null means no listeners under this key, and the event is dropped.
                if (dispatchedListeners == null) {
                    return;
                }
                for (TaskListener listener : dispatchedListeners) {
                    // Null entries are skipped rather than invoked.
                    if (listener == null) {
                        continue;
                    }
                    listener.connectEnd(task, blockIndex, responseCode, responseHeaderFields);
                }
            }

            @Override
            public void connectStart(@NonNull final com.liulishuo.okdownload.b task, final int blockIndex,
                    @NonNull final Map<String, List<String>> requestHeaderFields) {
                 // The block index and request headers reach each listener as received.
                 TaskListener[] dispatchedListeners =
                        getListeners(task, DownloadListenerHub.this.listenerMap);
                if (dispatchedListeners == null) {
                    return;
                }
                for (TaskListener listener : dispatchedListeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.connectStart(task, blockIndex, requestHeaderFields);
                }
            }

            @Override
            public void connectTrialEnd(@NonNull final com.liulishuo.okdownload.b task,
                    final int responseCode,
                    @NonNull final Map<String, List<String>> responseHeaderFields) {
                // Trial callbacks carry no block index; the response code and headers pass through
                // untouched.
                TaskListener[] dispatchedListeners =
                        getListeners(task, DownloadListenerHub.this.listenerMap);
                if (dispatchedListeners == null) {
                    return;
                }
                for (TaskListener listener : dispatchedListeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.connectTrialEnd(task, responseCode, responseHeaderFields);
                }
            }

            @Override
            public void connectTrialStart(@NonNull final com.liulishuo.okdownload.b task,
                    @NonNull final Map<String, List<String>> requestHeaderFields) {
                 TaskListener[] dispatchedListeners =
                        getListeners(task, DownloadListenerHub.this.listenerMap);
                if (dispatchedListeners == null) {
                    return;
                }
                for (TaskListener listener : dispatchedListeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.connectTrialStart(task, requestHeaderFields);
                }
            }

            @Override
            public void downloadFromBeginning(@NonNull final com.liulishuo.okdownload.b task,
                    @NonNull final BreakpointInfo info,
                    @NonNull final ResumeFailedCause cause) {
                 // info and cause are passed along as they are; the hub keeps no record of them.
                 TaskListener[] dispatchedListeners =
                        getListeners(task, DownloadListenerHub.this.listenerMap);
                if (dispatchedListeners == null) {
                    return;
                }
                for (TaskListener listener : dispatchedListeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.downloadFromBeginning(task, info, cause);
                }
            }

            @Override
            public void downloadFromBreakpoint(@NonNull final com.liulishuo.okdownload.b task,
                    @NonNull final BreakpointInfo info) {
                 TaskListener[] dispatchedListeners =
                        getListeners(task, DownloadListenerHub.this.listenerMap);
                if (dispatchedListeners == null) {
                    return;
                }
                for (TaskListener listener : dispatchedListeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.downloadFromBreakpoint(task, info);
                }
            }

            @Override
            public void fetchEnd(@NonNull final com.liulishuo.okdownload.b task, final int blockIndex,
                    final long contentLength) {
                 TaskListener[] dispatchedListeners =
                        getListeners(task, DownloadListenerHub.this.listenerMap);
                if (dispatchedListeners == null) {
                    return;
                }
                for (TaskListener listener : dispatchedListeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.fetchEnd(task, blockIndex, contentLength);
                }
            }

            @Override
            public void fetchProgress(@NonNull final com.liulishuo.okdownload.b task,
                    final int blockIndex,
                    final long increaseBytes) {
                 // Runs on every progress report, so each report allocates a fresh listener array.
                 TaskListener[] dispatchedListeners =
                        getListeners(task, DownloadListenerHub.this.listenerMap);
                if (dispatchedListeners == null) {
                    return;
                }
                for (TaskListener listener : dispatchedListeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.fetchProgress(task, blockIndex, increaseBytes);
                }
            }

            @Override
            public void fetchStart(@NonNull final com.liulishuo.okdownload.b task, final int blockIndex,
                    final long contentLength) {
                TaskListener[] dispatchedListeners =
                        getListeners(task, DownloadListenerHub.this.listenerMap);
                if (dispatchedListeners == null) {
                    return;
                }
                for (TaskListener listener : dispatchedListeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.fetchStart(task, blockIndex, contentLength);
                }
            }

            @Override
            public void taskEnd(@NonNull final com.liulishuo.okdownload.b task, @NonNull final EndCause cause,
                    @Nullable final Exception realCause) {
                 // With no listeners the method returns here, before the auto-removal check, and
                 // there is nothing to remove anyway.
                 TaskListener[] dispatchedListeners =
                        getListeners(task, DownloadListenerHub.this.listenerMap);
                if (dispatchedListeners == null) {
                    return;
                }
                for (TaskListener listener : dispatchedListeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.taskEnd(task, cause, realCause);
                }
                // Runs only after every listener has received taskEnd, so they all see the end
                // before the key's list is dropped. The key stays in autoRemoveIds, so listeners
                // registered for it later are also cleared at the next taskEnd.
                if (autoRemoveIds.contains(task.c())) {
                    removeListeners(task.c());
                }
            }

            @Override
            public void taskStart(@NonNull final com.liulishuo.okdownload.b task) {
                 TaskListener[] dispatchedListeners =
                        getListeners(task, DownloadListenerHub.this.listenerMap);
                if (dispatchedListeners == null) {
                    return;
                }
                for (TaskListener listener : dispatchedListeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.taskStart(task);
                }
            }
        };
    }

    /**
     * Static wrapper that takes a raw SparseArray and passes it straight to findListenersFor, so
     * the map's values must be ArrayList<TaskListener>.
     */
    public static TaskListener[] getListeners(final com.liulishuo.okdownload.b task,
            final SparseArray listenerMap) {
        return findListenersFor(task, listenerMap);
    }

    /**
     * Idempotent: an id that is already present is not added again, so a single removeAutoRemoveId
     * call is enough to clear it.
     */
    public synchronized void addAutoRemoveId(int id) {
        if (autoRemoveIds.contains(id)) {
            return;
        }
        autoRemoveIds.add(id);
    }

    /**
     * Registers the listener first, then hands the dispatcher to task.m only when isCompleted
     * returns false. For a task where it returns true, the listener stays registered but the
     * dispatcher is not handed over.
     */
    public synchronized void enqueueWithListener(@NonNull final com.liulishuo.okdownload.b task,
            @NonNull final TaskListener listener) {
        this.putListener(task, listener);

        if (!this.isCompleted(task)) {
            task.m(this.dispatcher);
        }
    }

    /**
     * Creates the key's list on first use and ignores a listener already in it, compared by
     * equals. An AssistantDownloadListener gets setAlwaysRecoverAssistModelIfNotSet(true) only
     * when it is first added.
     */
    public synchronized void putListener(@NonNull final com.liulishuo.okdownload.b task,
            @NonNull final TaskListener listener) {
        final int id = task.c();
        ArrayList<TaskListener> listeners = this.listenerMap.get(id);
        if (listeners == null) {
            listeners = new ArrayList<>();
            this.listenerMap.put(id, listeners);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            if (listener instanceof AssistantDownloadListener) {
                ((AssistantDownloadListener) listener).setAlwaysRecoverAssistModelIfNotSet(true);
            }
        }
    }

    /**
     * Returns a fresh array copy of the key's listeners, or null when the key is absent or its
     * list is empty, so callers must check for null.
     */
    public static TaskListener[] findListenersFor(final com.liulishuo.okdownload.b task,
            final SparseArray<ArrayList<TaskListener>> listenerMap) {
        final int taskId = task.c();
        final ArrayList<TaskListener> listeners = listenerMap.get(taskId);

        if (listeners != null && listeners.size() > 0) {
            TaskListener[] list = new TaskListener[listeners.size()];
            listeners.toArray(list);
            return list;
        }
        return null;
    }

    /**
     * Drops every listener for the id in one step; autoRemoveIds is left unchanged.
     */
    public synchronized void removeListeners(int id) {
        listenerMap.remove(id);
    }

    /**
     * Removes the listener from every list, then deletes the keys whose lists became empty.
     */
    public synchronized void removeListenerFromAll(final TaskListener listener) {

        final int size = this.listenerMap.size();

        // Keys are collected first and removed after the loop, because removing from the
        // SparseArray while walking it by position would shift the positions under the index.
        final List<Integer> needRemovedIds = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            final List<TaskListener> listeners = this.listenerMap.valueAt(i);
            if (listeners != null) {
                listeners.remove(listener);
                if (listeners.isEmpty()) {
                    needRemovedIds.add(this.listenerMap.keyAt(i));
                }
            }
        }

        for (int id : needRemovedIds) {
            this.listenerMap.remove(id);
        }
    }

    /**
     * Returns false when the key has no list; otherwise returns whether the listener was in the
     * list, and removes the key if the list is now empty.
     */
    public synchronized boolean removeListener(@NonNull final com.liulishuo.okdownload.b task,
            final TaskListener listener) {
        final int id = task.c();
        final List<TaskListener> listeners = this.listenerMap.get(id);

        if (listeners == null) {
            return false;
        }

        final boolean remove = listeners.remove(listener);
        if (listeners.isEmpty()) {
            this.listenerMap.remove(id);
        }
        return remove;
    }

    /**
     * Unlike enqueueWithListener, this passes the dispatcher to task.m without checking
     * isCompleted.
     */
    public synchronized void enqueueAndAttach(@NonNull final com.liulishuo.okdownload.b task,
            @NonNull final TaskListener replacedListener) {
        this.putListener(task, replacedListener);
        task.m(this.dispatcher);
    }

    /**
     * Same registration step, but the dispatcher goes to task.o instead of task.m.
     */
    public synchronized void attachAndReplace(@NonNull final com.liulishuo.okdownload.b task,
            @NonNull final TaskListener replacedListener) {
        this.putListener(task, replacedListener);
        task.o(this.dispatcher);
    }

    @NonNull
    public TaskListener getDispatchListener() {
        return this.dispatcher;
    }

    /**
     * Returns the result of StatusUtil.i for the task, which enqueueWithListener uses to decide
     * whether to hand over the dispatcher.
     */
    public boolean isCompleted(@NonNull final com.liulishuo.okdownload.b task) {
        return StatusUtil.i(task);
    }
    public synchronized void removeAutoRemoveId(int id) {
        // The Integer cast selects List.remove(Object), so this removes the value id rather than
        // the element at index id; an id that is absent is a no-op.
        autoRemoveIds.remove((Integer) id);
    }
}
