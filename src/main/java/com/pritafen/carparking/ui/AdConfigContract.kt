/*
 * Declares the contract between an ad configuration presenter and its view, through which ad
 * position settings and a configured flag reach the view.
 */
package com.pritafen.carparking.ui

import com.pritafen.carparking.netbean.AdPositionConfig

interface AdConfigContract {
    /**
     * Presenter declares no members; only View2 carries callbacks.
     */
    interface Presenter {}

    interface View2 {
        /**
         * data may be null.
         */
        fun setAdInfo(data: AdPositionConfig?)
        fun isConf(isConf: Boolean)
    }
}
