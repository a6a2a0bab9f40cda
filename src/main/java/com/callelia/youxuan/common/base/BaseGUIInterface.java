/*
 * Declares three setup hooks: building views, loading data, and registering listeners.
 */
package com.callelia.youxuan.common.base;

public interface BaseGUIInterface {
    /**
     * 初始化组件
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化监听
     */
    void setListener();
}
