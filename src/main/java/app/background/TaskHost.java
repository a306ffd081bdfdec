package app.background;

/** A screen that runs a named task and then closes (BackgroundTask's host). */
public interface TaskHost {
    void runTask(String name);

    void finish();
}
