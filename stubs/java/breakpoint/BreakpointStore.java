// Stand-in for the download engine's store of breakpoint records (only named as a type).
package breakpoint;

public interface BreakpointStore {
}
