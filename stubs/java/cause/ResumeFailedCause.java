// Stand-in for the download engine's reason a task starts from the beginning.
package cause;

public enum ResumeFailedCause {
    /** No usable breakpoint record, so the whole file is fetched. */
    INFO_DIRTY
}
