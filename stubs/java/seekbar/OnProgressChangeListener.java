// Stand-in for the seek bar library's progress listener.
package seekbar;

public interface OnProgressChangeListener {

    void onProgressChanged(ProgressSeekBar seekBar, float percent, boolean fromUser);
}
