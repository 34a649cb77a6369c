/*
 * Immutable request settings: an enabled switch, an int type, a label and a ValueSet of extra
 * values, all fixed when it is built.
 */
package app.ads;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 请求配置
 * {@link AdRequestBuilder}
 */
public final class AdRequest {

    public final boolean enabled;

    public final int type;

    public final String label;

    public final ValueSet values;

    public AdRequest(boolean enabled, int type, String label, ValueSet values) {
        this.enabled = enabled;
        this.type = type;
        this.label = label;
        this.values = values;
    }
}
