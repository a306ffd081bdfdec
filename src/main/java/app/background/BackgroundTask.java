/*
 * Runnable that runs one named task on its TaskHost and then calls finish.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundTask implements Runnable {
    public final TaskHost host;
    public final String taskName;

    public BackgroundTask(TaskHost taskHost, String str) {
        this.host = taskHost;
        this.taskName = str;
    }

    @Override
    public final void run() {
        String str = this.taskName;
        TaskHost taskHost = this.host;
        Intrinsics.checkNotNullParameter(taskHost, "this$0");
        // Exceptions from runTask are printed, not rethrown, so finish still runs; an Error skips
        // finish.
        try {
            taskHost.runTask(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        taskHost.finish();
    }
}
