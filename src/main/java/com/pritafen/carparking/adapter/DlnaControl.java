package com.pritafen.carparking.adapter;

/**
 * @Description: DLNA 全局管理的类型（由 DlnaManager 实现）
 */
public interface DlnaControl {
}
