/*
 * Collects AdRequest settings in public fields; build then passes enabled, type, label and a value
 * set to the AdRequest constructor.
 */
package app.ads;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * 请求配置项
 * {@link AdRequest}
 */
public final class AdRequestBuilder {

    public int type;

    public String label;

    public ValueSet values;

    public boolean enabled;

    public AdRequestBuilder() {
    }

    public final AdRequest build() {
        ValueSet valueSet = values;
        // A null values field is replaced by the value set of a new empty builder, so AdRequest
        // never receives null.
        if (valueSet == null) {
            valueSet = ValueSetBuilder.create().toValueSet();
        }
        return new AdRequest(enabled, type, label, valueSet);
    }

    /**
     * Defaults are disabled, type -1, no label and no values.
     */
    public static final AdRequestBuilder create() {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.enabled = false;
        builder.type = -1;
        builder.label = null;
        builder.values = null;
        return builder;
    }
}
