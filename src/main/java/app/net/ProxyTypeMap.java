/*
 * Maps each java.net.Proxy.Type ordinal to a small switch key: DIRECT gives 1, HTTP gives 2, and
 * any other type stays 0.
 */
package app.net;

import java.net.Proxy;

public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static 
    {
        $SwitchMap$java$net$Proxy$Type = new int[Proxy.Type.values().length];
        $SwitchMap$java$net$Proxy$Type[Proxy.Type.DIRECT.ordinal()] = 1;
        $SwitchMap$java$net$Proxy$Type[Proxy.Type.HTTP.ordinal()] = 2;
    }
}
