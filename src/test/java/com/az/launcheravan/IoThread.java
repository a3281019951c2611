package com.az.launcheravan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.az.launcheravan.data.room_sqlite.MyRoomDatabase;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/** Rx work, Room queries and LiveData refreshes all run on one thread that drain() empties. */
public final class IoThread {

    public final ThreadPoolExecutor io = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);

    public IoThread() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io));
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.from(io));
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                io.execute(runnable);
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                new Handler(Looper.getMainLooper()).post(runnable);
            }

            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper().getThread() == Thread.currentThread();
            }
        });
    }

    /** Runs the io thread and the main looper (with its frames) until neither has work left. */
    public void drain() throws Exception {
        do {
            io.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        } while (!io.getQueue().isEmpty() || io.getActiveCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Drains, closes the app's database and puts the executors back. */
    public void close() throws Exception {
        drain();
        if (MyRoomDatabase.INSTANCE != null) {
            MyRoomDatabase.INSTANCE.close();
            MyRoomDatabase.INSTANCE = null;
        }
        ArchTaskExecutor.getInstance().setDelegate(null);
        RxJavaPlugins.reset();
        io.shutdown();
    }
}
