// Stand-in for the download engine's record of a task's progress.
package breakpoint;

import java.io.File;

public class BreakpointInfo {

    public final int id;
    public final String url;
    public final File file;

    public BreakpointInfo(int id, String url, File file) {
        this.id = id;
        this.url = url;
        this.file = file;
    }
}
