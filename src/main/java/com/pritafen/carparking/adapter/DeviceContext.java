package com.pritafen.carparking.adapter;

/**
 * @Description: 属于一个设备 T 的对象（如其事件订阅）
 */
public interface DeviceContext<T> {
}
