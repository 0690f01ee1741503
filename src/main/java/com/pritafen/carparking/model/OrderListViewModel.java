/*
 * Order-list screen model. loadOrders fetches the orders, and its result sets one of three display
 * states through emptyVisible, errorVisible and orderItems: a filled list, the empty state or the
 * error state. refreshCommand just reruns loadOrders. The title comes from str_order_list through
 * inputText, inherited from TitleBarViewModel. j() is called before each request, and c() at the
 * start of both result callbacks.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerRepository;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.netbean.PaymentOrder;
import com.pritafen.carparking.ui.TitleBarViewModel;
import com.pritafen.carparking.util.RetryHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.VCUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Order list screen with separate empty and error states. Both start hidden.
 */
public class OrderListViewModel extends TitleBarViewModel<ServerRepository> {
    public ObservableField<Boolean> errorVisible = new ObservableField<>(false);
    public ObservableField<Boolean> emptyVisible = new ObservableField<>(false);
    public BindingCommand refreshCommand;
    //用于绑定条目
    public ItemBinding<OrderItemViewModel> itemBinding = ItemBinding.of(5, R.layout.uoqai_encoding);
    //订单列表条目
    public ObservableArrayList<OrderItemViewModel> orderItems = new ObservableArrayList<>();

    /**
     * achieveContext is the repository, passed on to the base class as model.
     */
    public OrderListViewModel(Application application, ServerRepository achieveContext) {
        super(application, achieveContext);
        inputText.set(VCUtils.b().getResources().getString(R.string.str_order_list));

        //刷新列表的回调
        refreshCommand = new BindingCommand<>(() -> {
            //执行网络请求
            refresh();
        });

    }

    /**
     * 发送请求获取订单
     */
    public void loadOrders() {
        j();
        // retryWhen sits before applySchedulers and handleErrors, so retries resubscribe to the
        // raw request and only the final outcome passes through the two transformers.
        model.getOrderList()
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::applySchedulers)
                .compose(RequestTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<List<PaymentOrder>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The qualified this makes clear that the subscription belongs to the view
                        // model, not to the anonymous observer.
                        OrderListViewModel.this.addSubscribe(d);
                    }
                    @Override
                    public void onSuccess(BaseResponse<List<PaymentOrder>> listBaseResponse) {
                        // c() runs first in both onSuccess and onError, so it runs once per
                        // finished request, whatever the outcome.
                        c();
                        // A response that is not ok changes neither flag and leaves the list as it
                        // was.
                        if (listBaseResponse.isOk()) {
                            // A null result and an empty list both show the empty state.
                            if (listBaseResponse.getResult() == null) {
                                emptyVisible.set(true);
                                errorVisible.set(false);
                            } else if (listBaseResponse.getResult() != null && listBaseResponse.getResult().size() > 0) {
                                // Both flags are cleared before the rows are replaced, so a former
                                // error or empty state disappears.
                                emptyVisible.set(false);
                                errorVisible.set(false);
                                //添加条目
                                addOrderItems(listBaseResponse.getResult());
                            } else {
                                // Reached for an ok response whose list has size 0.
                                emptyVisible.set(true);
                                errorVisible.set(false);
                            }
                        }
                    }

                    @Override public void onError(Throwable e) {
                        // Errors hide the empty state and show the error state, but keep any items
                        // already listed.
                        c();
                        emptyVisible.set(false);
                        errorVisible.set(true);
                    }
                });
    }

    /**
     * This is refreshCommand's only path into loading.
     */
    private void refresh() {
        //刷新数据
        loadOrders();
    }

    //添加条目
    public void addOrderItems(List<PaymentOrder> orderEntities) {
        // A load replaces the rows of the previous one.
        orderItems.clear();
        // Rows keep the server's order: index i of the list becomes row i.
        for (int i = 0; i < orderEntities.size(); i ++) {
            orderItems.add(new OrderItemViewModel(this, orderEntities.get(i)));
        }
    }
}
