/*
 * Hands out service objects tied to the application, currently the QMall service from
 * QMallServiceImpl.
 */
package com.callelia.youxuan.common.helper;

import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.qmall.service.IQMallService;
import com.callelia.youxuan.qmall.service.QMallServiceImpl;

/**
 *
 *  统一获取service助手
 */

public class ServiceHelper {

    private ApplicationEx applicationEx;


    private ServiceHelper(ApplicationEx application){
        applicationEx = application;
    }

    /**
     * Creates a new helper on every call; no instance is kept.
     */
    public static ServiceHelper getInstance(ApplicationEx application){
        return new ServiceHelper(application);
    }

    public IQMallService getQMallService(){
        return QMallServiceImpl.getInstance(applicationEx);
    }



}
