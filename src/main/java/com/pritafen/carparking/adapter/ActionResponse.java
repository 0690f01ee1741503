package com.pritafen.carparking.adapter;

/**
 * @Description: action 响应结果的类型，T 为成功时的结果
 */
public interface ActionResponse<T> {
}
