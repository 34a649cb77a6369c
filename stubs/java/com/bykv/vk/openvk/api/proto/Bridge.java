// Stand-in for the Pangle ad SDK's call bridge.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {

    ValueSet values();

    <T> T call(int methodId, ValueSet values, Class<T> clazz);
}
