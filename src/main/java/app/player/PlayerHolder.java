package app.player;

import cn.jzvd.Jzvd;

/**
 * Holds the player whose progress a posted task refreshes.
 */
public final class PlayerHolder {

    /**
     * Null until someone assigns it; this holder never sets it.
     */
    public Jzvd player;
}
