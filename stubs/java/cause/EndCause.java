// Stand-in for the download engine's reason a task ended.
package cause;

public enum EndCause {
    COMPLETED, ERROR
}
