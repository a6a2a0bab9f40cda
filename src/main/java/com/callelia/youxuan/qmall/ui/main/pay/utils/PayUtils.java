/*
 * Starts third-party payments. aliPay runs the Alipay SDK call on a new thread and posts its raw
 * result string to the caller's Handler under SDK_PAY_FLAG. weixinPay copies the server-issued
 * parameters into a WeChat PayReq and sends it through a WeChat API object kept in ApplicationEx,
 * and isWeixinInstalled lets callers check for WeChat first.
 */
package com.callelia.youxuan.qmall.ui.main.pay.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.StringUtils;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.qmall.ui.main.pay.vo.WXAppVO;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class PayUtils {

	/**
	 * These are Message.what codes that let the caller's Handler tell results apart; only
	 * SDK_PAY_FLAG is sent here.
	 */
	public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_CHECK_FLAG = 2;
	
	public static void aliPay(final Activity activity,final String payInfo,final Handler mPayHandler){
		if(StringUtils.isEmpty(payInfo)){
			Toast.makeText(activity, "交易信息为空,无法交易",Toast.LENGTH_SHORT).show();
			return;
		}
		
		// PayTask.pay blocks until the payment ends, so it runs off the calling thread and reports
		// back only through the Handler.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {

				PayTask alipay = new PayTask(activity);
				String result = alipay.pay(payInfo, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mPayHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
	
	/**
	 * 微信支付
	 * @param vo 微信支付参数
	 */
	public static void weixinPay(WXAppVO vo){
	
		PayReq req = new PayReq();
		//注册到微信后，生成的id唯一标识
		req.appId = vo.getAppid();
		//预支付交易会话id
		req.prepayId  = vo.getPrepayid();
		//校验签名
        req.sign = vo.getSgin();
		//支付请求的随机字符串
		req.nonceStr = vo.getNoncestr();
		//商户号
		req.partnerId= vo.getPartnerid();
		//扩展字段
		req.packageValue = vo.getPackagewx();
		//时间戳
		req.timeStamp = vo.getTimestamp();
		
		// Creates the WeChat API once and stores it in ApplicationEx so later payments reuse it.
		if (ApplicationEx.msgApi == null) {
			//第二个参数是指应用在微信开放平台上的appId
			ApplicationEx.msgApi = WXAPIFactory.createWXAPI(ApplicationEx.getInstance(), null);
		}
		ApplicationEx.msgApi.registerApp("YOUR_WECHAT_APP_ID");
		ApplicationEx.msgApi.sendReq(req);
		// Sets the shared paying flag after the request is sent; nothing here clears it.
		ApplicationEx.isWeixinPaying =true;
	}

    /**
     * 检查是否安装微信
     * @param context
     * @return true安装
     */
    public static boolean isWeixinInstalled(Activity context) {
        boolean isInstalled = UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN);
		if (!isInstalled) {
			Toast.makeText(context, "您暂未安装微信！",Toast.LENGTH_SHORT).show();
		}
        return isInstalled;
    }
	
	
}
