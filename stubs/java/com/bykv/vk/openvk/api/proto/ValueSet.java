// Stand-in for the Pangle ad SDK's parameter set (no members are used).
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
