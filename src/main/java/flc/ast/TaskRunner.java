package flc.ast;

/**
 * A task that a posted DispatchRunnable runs.
 */
public interface TaskRunner {

    /**
     * Runs on whatever thread the DispatchRunnable is posted to.
     */
    void execute();
}
