/*
 * Lazily created shared holder for a single seeking flag, which the transport event handler sets
 * and anyone can read through the public field.
 */
package com.pritafen.carparking.adapter;

/**
 * @Description: 记录 seek 状态的单例
 */
public class SeekState {
    public static SeekState instance;
    public boolean seeking;

    public SeekState() {
    }

    public static SeekState getInstance() {
        if (SeekState.instance == null) {
            SeekState.instance = new SeekState();
        }
        return SeekState.instance;
    }

    public void setSeeking(boolean seeking) {
        this.seeking = seeking;
    }
}
