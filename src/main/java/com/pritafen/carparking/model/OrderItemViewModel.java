/*
 * Holds one PaymentOrder for a row created by OrderListViewModel.addOrderItems; it has no logic of
 * its own.
 */
package com.pritafen.carparking.model;

import com.pritafen.carparking.netbean.PaymentOrder;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One row of the order list (layout uoqai_encoding): the order it shows.
 */
public class OrderItemViewModel extends ItemViewModel<OrderListViewModel> {
    public PaymentOrder entity;

    public OrderItemViewModel(OrderListViewModel viewModel, PaymentOrder entity) {
        super(viewModel);
        // The order is kept by reference.
        this.entity = entity;
    }
}
