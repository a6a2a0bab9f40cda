/*
 * Dagger members injector for MyOrderViewHolder: injectMembers hands the holder to the superclass
 * injector and then stores a QMallService taken from the provider straight into the holder's
 * qmallService field, so that field must stay non-private for this direct assignment to compile.
 */
package com.callelia.youxuan.qmall.ui.my.order.viewholder;

import com.callelia.youxuan.common.base.BaseRecyclerViewHolder;
import com.callelia.youxuan.qmall.remote.QMallService;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderShopVO;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the holder's injected qmallService. The constructor triggers this through the activity
 * component.
 */
public final class MyOrderViewHolder_MembersInjector implements MembersInjector<MyOrderViewHolder> {
    /**
     * Covers the fields that the base holder class declares for injection.
     */
    private final MembersInjector<BaseRecyclerViewHolder<QMallOrderShopVO>> supertypeInjector;
    /**
     * Asked again on every injectMembers call, so each holder gets whatever the binding's scope
     * yields at that moment.
     */
    private final Provider<QMallService> qmallServiceProvider;

    public MyOrderViewHolder_MembersInjector(
            MembersInjector<BaseRecyclerViewHolder<QMallOrderShopVO>> supertypeInjector,
            Provider<QMallService> qmallServiceProvider) {
        this.supertypeInjector = supertypeInjector;
        this.qmallServiceProvider = qmallServiceProvider;
    }

    @Override
    public void injectMembers(MyOrderViewHolder instance) {
        // A null holder is rejected before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, then qmallService from its provider.
        supertypeInjector.injectMembers(instance);
        instance.qmallService = qmallServiceProvider.get();
    }

    /**
     * Only forwards to the constructor; no instance is cached here.
     */
    public static MembersInjector<MyOrderViewHolder> create(
            MembersInjector<BaseRecyclerViewHolder<QMallOrderShopVO>> supertypeInjector,
            Provider<QMallService> qmallServiceProvider) {
        return new MyOrderViewHolder_MembersInjector(supertypeInjector, qmallServiceProvider);
    }
}
