package task;

/** A task run for its effect. */
public interface Task {
    Object run();
}
