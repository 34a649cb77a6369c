// Stand-in for the GDT ad SDK's native ad data (no members are used).
package com.qq.e.ads.nativ;

/**
 * This has no members here, while GDT's interface carries the ad's content.
 */
public interface NativeUnifiedADData {
}
