/*
 * Creates threads through the default platform factory, wrapping each task in a RunnableWrapper
 * and giving every thread the one name passed to the constructor.
 */
package app.threading;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.concurrent.RunnableWrapper;

public class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate = Executors.defaultThreadFactory();

    public final String threadName;

    public NamedThreadFactory(@RecentlyNonNull String threadName) {
        this.threadName = threadName;
    }

    @Override
    @RecentlyNonNull
    public final Thread newThread(@RecentlyNonNull Runnable r) {
        final Thread t = delegate.newThread(new RunnableWrapper(r));
        // Replaces the default factory's generated name, so every thread from one factory shares a
        // name.
        t.setName(threadName);
        return t;
    }
}
