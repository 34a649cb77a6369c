// Stand-in for the download engine's strategy object (only constructed).
package check;

public class DownloadStrategy {
}
