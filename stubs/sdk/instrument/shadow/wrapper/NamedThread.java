/*
 * Stand-in for the build-time thread shadow (the instrumentation's Thread subclass that names every
 * thread it starts): a plain named Thread.
 */
package sdk.instrument.shadow.wrapper;

public class NamedThread extends Thread {
    public NamedThread(Runnable target, String name) {
        super(target, name);
    }

    public static Thread setThreadName(Thread thread, String name) {
        thread.setName(name);
        return thread;
    }
}
