/*
 * Holds up to ten int settings in slots, with one bit in presentFlags per slot that has been set.
 * getStreamLimit returns slot 7 when it was set and 65535 otherwise.
 */
package app.net;

import java.util.ArrayList;

public final class SettingsTable {

    public final Object value;
    public int presentFlags;

    public SettingsTable() {
        this.value = new int[10];
    }

    public SettingsTable(ArrayList arrayList) {
        this.value = arrayList;
    }

    public final int getStreamLimit() {
        // Bit 128 is 1 << 7, which only set(7, v) turns on.
        if ((presentFlags & 128) != 0) {
            return ((int[])value)[7];
        }
        return 65535;
    }

    public final void set(int index, int newValue) {
        // An index below 0 or at least the array length is ignored silently, and no flag bit is
        // set for it.
        if (index >= 0) {
            int[] values = (int[])value;
            if (index < values.length) {
                presentFlags |= 1 << index;
                values[index] = newValue;
            }
        }
    }

}
