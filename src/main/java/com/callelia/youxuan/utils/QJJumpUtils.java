package com.callelia.youxuan.utils;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.index.MallCategoryActivity;
import com.callelia.youxuan.mall.index.MallCategoryProductActivity;
import com.callelia.youxuan.mall.index.MallNewRecommendActivity;
import com.callelia.youxuan.mall.index.NewGiftBagActivity;
import com.callelia.youxuan.mall.index.ShareGiftBagActivity;
import com.callelia.youxuan.mall.index.SignGiftBagActivity;
import com.callelia.youxuan.mall.index.dto.MallCategoryDto;
import com.callelia.youxuan.member.MemberLeverConditionActivity;
import com.callelia.youxuan.webview.WebViewActivity;

/**
 * Opens the screen a mall link points at.
 */
public class QJJumpUtils {

    /**
     * linkType decides the screen, linkUrl is its argument: 0 product detail (linkUrl the product
     * id), 4 web page (linkUrl the address), 8 member area, 10 a category's products (linkUrl the
     * category id), 11 gift bags (the share gift bag once the user bought one, "0" in the user
     * config conf_isbuy_giftbag; the new-user gift bag otherwise), 12 sign-in gift bag, 14 new
     * recommendations, 15 all categories. Other types are the mall's H5 pages, which
     * WebViewActivity opens.
     */
    public static void launchQMallActivity(Context context, String linkUrl, int linkType) {
        switch (linkType) {
            case 0://商品详情
                MallProductDetailActivity.launchActivity(linkUrl, -1);
                break;
            case 4://H5
                if (!StringUtils.isEmpty(linkUrl)) {
                    WebViewActivity.launchActivity(context, linkUrl);
                }
                break;
            case 8://会员专区
                ActivityUtils.startActivity(MemberLeverConditionActivity.class);
                break;
            case 10://商品中心（二级页面商品列表）
                MallCategoryDto mallCategoryDto = new MallCategoryDto();
                mallCategoryDto.setId(linkUrl);
                mallCategoryDto.setLinkUrl(linkUrl);
                mallCategoryDto.setLinkType(linkType);
                MallCategoryProductActivity.launchActivity(mallCategoryDto);
                break;
            case 11://礼包专区
                String isBuyGiftBag = ApplicationEx.getInstance().getUserConfig("conf_isbuy_giftbag");
                if ("0".equals(isBuyGiftBag)) {
                    ActivityUtils.startActivity(ShareGiftBagActivity.class);
                } else {
                    ActivityUtils.startActivity(NewGiftBagActivity.class);
                }
                break;
            case 12://签到礼包
                ActivityUtils.startActivity(SignGiftBagActivity.class);
                break;
            case 14://新品推荐
                ActivityUtils.startActivity(MallNewRecommendActivity.class);
                break;
            case 15://全部分类
                ActivityUtils.startActivity(MallCategoryActivity.class);
                break;
            default:
                if (!StringUtils.isEmpty(linkUrl)) {
                    WebViewActivity.launchQMallActivity(context, linkUrl, linkType);
                }
                break;
        }
    }
}
