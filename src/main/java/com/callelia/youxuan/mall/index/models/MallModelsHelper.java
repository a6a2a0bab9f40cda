/*
 * Turns a list of typed mall-page sections into one flat list of Epoxy models, in the same order
 * as the sections. buildMallModels maps each section's type code to an enum value and reads its
 * payload as the DTO class that type expects. It then appends whatever the matching private
 * builder returns. Builders emit one model per item, or wrap items in a horizontal carousel or a
 * vertical grid carousel with a fixed or computed span count. Several builders attach click
 * listeners that open activities or a mini-program page chosen by a link type. TYPE_16 adds no
 * models and instead posts its first item on the RxBus.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.R;
import com.callelia.youxuan.common.models.BannerLoopModel_;
import com.callelia.youxuan.common.models.HorizontalBlankModel_;
import com.callelia.youxuan.common.models.VerticalGridCarouselModel_;
import com.callelia.youxuan.mall.camp.MallCampDetailActivity;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.mall.index.MallCategoryActivity;
import com.callelia.youxuan.mall.index.MallCategoryProductActivity;
import com.callelia.youxuan.mall.index.MallNewRecommendActivity;
import com.callelia.youxuan.mall.index.NewGiftBagActivity;
import com.callelia.youxuan.mall.index.ShareGiftBagActivity;
import com.callelia.youxuan.mall.index.SignGiftBagActivity;
import com.callelia.youxuan.mall.index.dto.MallBannerDto;
import com.callelia.youxuan.mall.index.dto.MallCategoryDto;
import com.callelia.youxuan.mall.index.dto.MallDividerDto;
import com.callelia.youxuan.mall.index.dto.MallLinkDataDto;
import com.callelia.youxuan.mall.index.dto.MallProductDto;
import com.callelia.youxuan.mall.index.dto.MallSeckillDetailDto;
import com.callelia.youxuan.mall.index.dto.MallSpellGroupDto;
import com.callelia.youxuan.mall.index.dto.MallThinServiceDto;
import com.callelia.youxuan.mall.index.dto.MallViewType0Dto;
import com.callelia.youxuan.mall.index.dto.MallViewType13Dto;
import com.callelia.youxuan.mall.index.dto.MallViewType16Dto;
import com.callelia.youxuan.mall.index.dto.MallViewType19Dto;
import com.callelia.youxuan.mall.index.dto.MallViewType1Dto;
import com.callelia.youxuan.mall.index.dto.MallViewType22Dto;
import com.callelia.youxuan.mall.index.dto.MallViewType24Dto;
import com.callelia.youxuan.mall.index.dto.MallViewType25Dto;
import com.callelia.youxuan.mall.index.dto.MallViewTypeDto;
import com.callelia.youxuan.mall.index.dto.MallViewTypeEnums;
import com.callelia.youxuan.member.MemberLeverConditionActivity;
import com.callelia.youxuan.member.models.MemberADImagesModel_;
import com.callelia.youxuan.utils.QJJumpUtils;
import com.callelia.youxuan.utils.QJShareUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stateless holder of static builders. Every model gets a random UUID as its id, so on each
 * rebuild Epoxy's diffing cannot match any model to one from an earlier build and treats them all
 * as new.
 */
public class MallModelsHelper {

    /**
     * Walks the sections in input order and concatenates each builder's output, so the page order
     * follows the list order. The list must not be null, because the for-each dereferences it.
     */
    public static List<EpoxyModel<?>> buildMallModels(List<MallViewTypeDto> mallViewTypeDtoList, Context context) {

        List<EpoxyModel<?>> models = new ArrayList<>();
        for (MallViewTypeDto mallViewTypeDto : mallViewTypeDtoList) {
            // A null result means the type code has no enum value, and the whole section is
            // dropped without producing any model.
            MallViewTypeEnums mallViewTypeEnums = MallViewTypeEnums.get(mallViewTypeDto.getType());
            if (mallViewTypeEnums != null) {
                switch (mallViewTypeEnums) {
                    case TYPE_0:
                        // The class passed to getData decides what the payload is read as, and it
                        // must match the list type the builder takes. TYPE_2 through TYPE_11 all
                        // read MallViewType1Dto and differ only in which builder runs and the enum
                        // they pass on.
                        models.addAll(buildType0Models(mallViewTypeDto.getData(MallViewType0Dto.class), context));
                        break;
                    case TYPE_1:// 广告横幅
                        models.addAll(buildType1Models(mallViewTypeDto.getData(MallViewType1Dto.class), context));
                        break;
                    // TYPE_2, TYPE_3 and TYPE_4 build the same product models and differ only in
                    // the grid's span count, which is 2, 3 and 4.
                    case TYPE_2: {// 双列单行
                        models.addAll(buildType2Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums, context));
                    }
                    break;
                    case TYPE_3: {// 三列单行
                        models.addAll(buildType3Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums, context));
                    }
                    break;
                    case TYPE_4: {// 4列单行
                        models.addAll(buildType4Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums, context));
                    }
                    break;
                    case TYPE_5:
                        models.addAll(buildType5Models(mallViewTypeDto.getData(MallBannerDto.class), context));
                        break;
                    // TYPE_6 and TYPE_8 give the same structure, a horizontal carousel of product
                    // models; the only difference is the enum value each product model receives.
                    case TYPE_6: {// 轮播
                        models.addAll(buildType6Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums, context));
                    }
                    break;
                    case TYPE_8: {// 轮播
                        models.addAll(buildType8Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums, context));
                    }
                    break;
                    case TYPE_10: {
                        models.addAll(buildType10Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums, context));
                    }
                    break;
                    case TYPE_11: {
                        models.addAll(buildType11Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums, context));
                    }
                    break;
                    case TYPE_13:
                        models.addAll(buildType13Models(mallViewTypeDto.getData(MallViewType13Dto.class), context));
                        break;
                    // Each divider item becomes a blank strip whose colour comes from the payload.
                    case TYPE_15: // 分割线
                        models.addAll(buildType15Models(mallViewTypeDto.getData(MallDividerDto.class)));
                        break;
                    case TYPE_16:
                        // The return value is void, so this section adds nothing to the list and
                        // only raises an event as a side effect.
                        buildType16Models(mallViewTypeDto.getData(MallViewType16Dto.class));
                        break;
                    case TYPE_19: // 拼团专区
                        models.addAll(buildType19Models(mallViewTypeDto.getData(MallViewType19Dto.class), context));
                        break;

                    case TYPE_22: // 秒杀商品
                        models.addAll(buildType22Models(mallViewTypeDto.getData(MallViewType22Dto.class), context));
                        break;
                    // TYPE_23 reads its payload as MallViewType24Dto, not as a type-23 class.
                    case TYPE_23:
                        models.addAll(buildType23Models(mallViewTypeDto.getData(MallViewType24Dto.class), context));
                        break;

                    // TYPE_24 and TYPE_27 share one payload class and one builder, so they render
                    // identically.
                    case TYPE_24:
                    case TYPE_27:
                        models.addAll(buildType24Models(mallViewTypeDto.getData(MallThinServiceDto.class), context));
                        break;

                    // TYPE_28 reuses the TYPE_22 payload and builder, giving the same
                    // title-plus-items layout.
                    case TYPE_28: // 秒杀商品
                        models.addAll(buildType22Models(mallViewTypeDto.getData(MallViewType22Dto.class), context));
                        break;

                    // TYPE_25 combines banners, a category grid and a product grid per item,
                    // reusing the TYPE_5 and TYPE_30 builders.
                    case TYPE_25:
                        models.addAll(buildType25Models(mallViewTypeDto.getData(MallViewType25Dto.class), context));
                        break;

                    case TYPE_30:
                        models.addAll(buildType30Models(mallViewTypeDto.getData(MallCategoryDto.class), context));
                        break;

                    case TYPE_31:
                        models.addAll(buildType31Models(mallViewTypeDto.getData(MallCategoryDto.class), context));
                        break;

                    // Enum values with no case of their own land here and contribute no models.
                    default:
                        break;
                }
            }
        }

        return models;
    }

    /**
     * Makes one MallViewType0Model_ per item with no filtering; the list must be non-null.
     */
    private static List<EpoxyModel<?>> buildType0Models(List<MallViewType0Dto> datas, Context context) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        for (MallViewType0Dto mallViewType0Dto : datas) {
            models.add(new MallViewType0Model_()
                    .context(context)
                    .id(UUID.randomUUID().toString())
                    .modelData(mallViewType0Dto));
        }
        return models;
    }

    /**
     * Items whose link data or link info is null are skipped. Each model is bound to the link info
     * (a MallProductDto), not to the wrapping DTO.
     */
    private static List<EpoxyModel<?>> buildType1Models(List<MallViewType1Dto> datas, Context context) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : datas) {
            if (mallViewType1Dto.getLinkData() != null && mallViewType1Dto.getLinkData().getLinkInfo() != null) {
                models.add(new MallViewType1Model_()
                        .context(context)
                        .id(UUID.randomUUID().toString())
                        .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
            }
        }
        return models;
    }

    /**
     * Always returns exactly one element, a 2-column grid, even when every item was filtered out
     * and the grid is empty. Example: 5 items, one without link info, gives 4 product models laid
     * out in 2 rows of 2.
     */
    private static List<EpoxyModel<?>> buildType2Models(List<MallViewType1Dto> datas, MallViewTypeEnums mallViewTypeEnums, Context context) {
        List<EpoxyModel<?>> carouselModels = new ArrayList<>();
        List<EpoxyModel<?>> models = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : datas) {
            if (mallViewType1Dto.getLinkData() != null && mallViewType1Dto.getLinkData().getLinkInfo() != null) {
                models.add(new MallProductModel_()
                        .context(context)
                        .id(UUID.randomUUID().toString())
                        .mallViewTypeEnums(mallViewTypeEnums)
                        .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
            }
        }

        carouselModels.add(new VerticalGridCarouselModel_()
                .id(UUID.randomUUID().toString())
                .spanCount(2)
                .models(models));

        return carouselModels;
    }

    /**
     * Same as the 2-column builder but with 3 columns. Example: 7 valid items fill rows of 3, 3
     * and 1.
     */
    private static List<EpoxyModel<?>> buildType3Models(List<MallViewType1Dto> datas, MallViewTypeEnums mallViewTypeEnums, Context context) {
        List<EpoxyModel<?>> carouselModels = new ArrayList<>();
        List<EpoxyModel<?>> models = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : datas) {
            if (mallViewType1Dto.getLinkData() != null && mallViewType1Dto.getLinkData().getLinkInfo() != null) {
                models.add(new MallProductModel_()
                        .context(context)
                        .id(UUID.randomUUID().toString())
                        .mallViewTypeEnums(mallViewTypeEnums)
                        .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
            }
        }

        carouselModels.add(new VerticalGridCarouselModel_()
                .id(UUID.randomUUID().toString())
                .spanCount(3)
                .models(models));

        return carouselModels;
    }

    /**
     * Same as the 2-column builder but with 4 columns; the single grid model is returned even when
     * no item passes the filter.
     */
    private static List<EpoxyModel<?>> buildType4Models(List<MallViewType1Dto> datas, MallViewTypeEnums mallViewTypeEnums, Context context) {
        List<EpoxyModel<?>> carouselModels = new ArrayList<>();
        List<EpoxyModel<?>> models = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : datas) {
            if (mallViewType1Dto.getLinkData() != null && mallViewType1Dto.getLinkData().getLinkInfo() != null) {
                models.add(new MallProductModel_()
                        .context(context)
                        .id(UUID.randomUUID().toString())
                        .mallViewTypeEnums(mallViewTypeEnums)
                        .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
            }
        }

        carouselModels.add(new VerticalGridCarouselModel_()
                .id(UUID.randomUUID().toString())
                .spanCount(4)
                .models(models));

        return carouselModels;
    }

    /**
     * Builds a single looping banner from every item's square picture. Clicks are routed back to
     * the DTO at the same index.
     */
    private static List<EpoxyModel<?>> buildType5Models(List<MallBannerDto> type5Dtos, Context context) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        List<String> imageUrls = new ArrayList<>();
        // One URL is added per DTO, with no filtering, so that banner position i still matches
        // type5Dtos.get(i) in the click handler; skipping an entry here would shift every later
        // click onto the wrong DTO.
        for (MallBannerDto mallBannerDto : type5Dtos) {
            imageUrls.add(mallBannerDto.getSquarePic());
        }

        models.add(new BannerLoopModel_()
                .id(UUID.randomUUID().toString())
                .imageUrls(imageUrls)
                .onBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // position is used directly as an index into the DTO list, which relies on
                        // the one-to-one order kept when the URLs were collected.
                        MallLinkDataDto type5Dto = type5Dtos.get(position).getLinkData();
                        if (type5Dto != null) {
                            MallProductDto mallProductDto = type5Dto.getLinkInfo();
                            if (mallProductDto != null) {
                                // The destination is left to QJJumpUtils, using the product's link
                                // URL together with the link type from the wrapping link data.
                                // Clicks with missing link data or link info do nothing.
                                QJJumpUtils.launchQMallActivity(context, mallProductDto.getLinkUrl(), type5Dto.getLinkType());
                            }
                        }
                    }
                }));

        return models;
    }

    /**
     * Wraps the valid product models in one Epoxy CarouselModel_, which scrolls horizontally. The
     * carousel is returned even when it is empty.
     */
    private static List<EpoxyModel<?>> buildType6Models(List<MallViewType1Dto> datas, MallViewTypeEnums mallViewTypeEnums, Context context) {
        List<EpoxyModel<?>> carouselModels = new ArrayList<>();
        List<EpoxyModel<?>> modelList = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : datas) {
            if (mallViewType1Dto.getLinkData() != null && mallViewType1Dto.getLinkData().getLinkInfo() != null) {
                modelList.add(new MallProductModel_()
                        .context(context)
                        .id(UUID.randomUUID().toString())
                        .mallViewTypeEnums(mallViewTypeEnums)
                        .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
            }
        }

        carouselModels.add(new CarouselModel_()
                .id(UUID.randomUUID().toString())
                .models(modelList));

        return carouselModels;
    }

    /**
     * Builds the same output as the TYPE_6 builder; only the enum value handed to each product
     * model differs.
     */
    private static List<EpoxyModel<?>> buildType8Models(List<MallViewType1Dto> datas, MallViewTypeEnums mallViewTypeEnums, Context context) {
        List<EpoxyModel<?>> carouselModels = new ArrayList<>();
        List<EpoxyModel<?>> modelList = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : datas) {
            if (mallViewType1Dto.getLinkData() != null && mallViewType1Dto.getLinkData().getLinkInfo() != null) {
                modelList.add(new MallProductModel_()
                        .context(context)
                        .id(UUID.randomUUID().toString())
                        .mallViewTypeEnums(mallViewTypeEnums)
                        .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
            }
        }

        carouselModels.add(new CarouselModel_()
                .id(UUID.randomUUID().toString())
                .models(modelList));

        return carouselModels;
    }

    /**
     * Returns the valid items as separate MallViewType10Model_ rows with no carousel or grid
     * around them, so an input with no valid items adds nothing.
     */
    private static List<EpoxyModel<?>> buildType10Models(List<MallViewType1Dto> datas, MallViewTypeEnums mallViewTypeEnums, Context context) {
        List<EpoxyModel<?>> modelList = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : datas) {
            if (mallViewType1Dto.getLinkData() != null && mallViewType1Dto.getLinkData().getLinkInfo() != null) {
                modelList.add(new MallViewType10Model_()
                        .context(context)
                        .id(UUID.randomUUID().toString())
                        .mallViewTypeEnums(mallViewTypeEnums)
                        .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
            }
        }

        return modelList;
    }

    /**
     * Uses the same item model and filter as TYPE_10, but puts the items in one horizontal
     * carousel that is returned even when empty.
     */
    private static List<EpoxyModel<?>> buildType11Models(List<MallViewType1Dto> datas, MallViewTypeEnums mallViewTypeEnums, Context context) {
        List<EpoxyModel<?>> carouselModels = new ArrayList<>();
        List<EpoxyModel<?>> modelList = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : datas) {
            if (mallViewType1Dto.getLinkData() != null && mallViewType1Dto.getLinkData().getLinkInfo() != null) {
                modelList.add(new MallViewType10Model_()
                        .context(context)
                        .id(UUID.randomUUID().toString())
                        .mallViewTypeEnums(mallViewTypeEnums)
                        .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
            }
        }

        carouselModels.add(new CarouselModel_()
                .id(UUID.randomUUID().toString())
                .models(modelList));

        return carouselModels;
    }

    /**
     * Makes one MallViewType13Model_ per item with no filtering.
     */
    private static List<EpoxyModel<?>> buildType13Models(List<MallViewType13Dto> datas, Context context) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        for (MallViewType13Dto mallViewType13Dto : datas) {
            models.add(new MallViewType13Model_()
                    .context(context)
                    .id(UUID.randomUUID().toString())
                    .modelData(mallViewType13Dto));
        }
        return models;
    }

    /**
     * Color.parseColor throws on a colour string it cannot parse. Such an exception is not caught
     * here, so it ends the whole buildMallModels call.
     */
    private static List<EpoxyModel<?>> buildType15Models(List<MallDividerDto> datas) {
        List<EpoxyModel<?>> models = new ArrayList<>();

        for (MallDividerDto mallDividerDto : datas) {
            models.add(new HorizontalBlankModel_()
                    .id(UUID.randomUUID().toString())
                    .bgColor(Color.parseColor(mallDividerDto.getSplitColor())));
        }

        return models;
    }

    /**
     * Only the first item is used and the rest are ignored. This is the one builder that accepts a
     * null or empty list, in which case it does nothing. Subscribers registered under the tag
     * receive the DTO each time the models are built.
     */
    private static void buildType16Models(List<MallViewType16Dto> datas) {
        if (datas != null && datas.size() > 0) {
            MallViewType16Dto mallViewType16Dto = datas.get(0);
            RxBus.getDefault().post(mallViewType16Dto, "TAG_EVENT_ONSHOWMALLVIEWTYPE16");
        }
    }

    /**
     * For each section it emits a title model and then a 3-column grid of that section's group
     * items. Example: two sections with 4 and 3 items give 4 models: title, grid (rows of 3 and
     * 1), title, grid (one row of 3).
     */
    private static List<EpoxyModel<?>> buildType19Models(List<MallViewType19Dto> datas, Context context) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        List<EpoxyModel<?>> modelList = new ArrayList<>();

        for (MallViewType19Dto mallViewType19Dto : datas) {
            // The title row reuses the MallViewType13Dto shape: title and subtitle are copied, the
            // link type is fixed at 0, and the section's link URL goes into the "more" field.
            MallViewType13Dto mallViewType13Dto = new MallViewType13Dto();
            mallViewType13Dto.setTitle(mallViewType19Dto.getTitle());
            mallViewType13Dto.setSubTitle(mallViewType19Dto.getSubTitle());
            mallViewType13Dto.setLinkType(0);
            mallViewType13Dto.setMore(mallViewType19Dto.getLinkUrl());
            models.add(new MallViewType13Model_()
                    .context(context)
                    .id(UUID.randomUUID().toString())
                    .modelData(mallViewType13Dto)
                    .onMoreClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every section's more-click opens the same fixed mini-program page
                            // path; the section's data is not used here.
                            QJShareUtils.openYanXiaoChengXu(context, "pages/index/pages/mall/main");
                        }
                    }));

            // Each section's grid gets a list of its own items.
            modelList = new ArrayList<>();
            // getMallSpellGroupDtoList must be non-null, since the loop dereferences it.
            for (MallSpellGroupDto mallSpellGroupDto : mallViewType19Dto.getMallSpellGroupDtoList()) {
                modelList.add(new MallViewType19Model_()
                        .id(UUID.randomUUID().toString())
                        .context(context)
                        .modelData(mallSpellGroupDto));
            }

            models.add(new VerticalGridCarouselModel_()
                    .id(UUID.randomUUID().toString())
                    .spanCount(3)
                    .models(modelList));
        }

        return models;
    }

    /**
     * Produces a flat run with a title model followed by one item model per seckill entry, and no
     * grid or carousel. Example: sections with 3 and 0 entries give title, item, item, item,
     * title, which is 5 models.
     */
    private static List<EpoxyModel<?>> buildType22Models(List<MallViewType22Dto> datas, Context context) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        for (MallViewType22Dto mallViewType22Dto : datas) {
            models.add(new MallViewType22TitleModel_()
                    .context(context)
                    .id(UUID.randomUUID().toString())
                    .modelData(mallViewType22Dto));

            // getSeckillDetailDtoList must be non-null; an empty list leaves the title on its own.
            for (MallSeckillDetailDto mallSeckillDetailDto : mallViewType22Dto.getSeckillDetailDtoList()) {
                models.add(new MallViewType22ItemModel_()
                        .context(context)
                        .id(UUID.randomUUID().toString())
                        .modelData(mallSeckillDetailDto));
            }
        }

        return models;
    }

    /**
     * Unlike the TYPE_19 builder, modelList is created once and shared by all sections. All titles
     * come first and a single 2-column grid holding every section's items is appended at the end.
     * Example: two sections with 2 items each give title, title, then a grid of 4. An empty input
     * still returns that one empty grid.
     */
    private static List<EpoxyModel<?>> buildType23Models(List<MallViewType24Dto> datas, Context context) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        List<EpoxyModel<?>> modelList = new ArrayList<>();
        for (MallViewType24Dto mallViewType24Dto : datas) {
            // The title data is built the same way as in the TYPE_19 builder (link type 0, link
            // URL stored as "more"), but no more-click listener is attached here.
            MallViewType13Dto mallViewType13Dto = new MallViewType13Dto();
            mallViewType13Dto.setTitle(mallViewType24Dto.getTitle());
            mallViewType13Dto.setSubTitle(mallViewType24Dto.getSubTitle());
            mallViewType13Dto.setLinkType(0);
            mallViewType13Dto.setMore(mallViewType24Dto.getLinkUrl());
            models.add(new MallViewType13Model_()
                    .context(context)
                    .id(UUID.randomUUID().toString())
                    .modelData(mallViewType13Dto));

            // getqActivityInfos must be non-null; its items go into the shared grid list, not into
            // a per-section one.
            for (MallThinServiceDto mallThinServiceDto : mallViewType24Dto.getqActivityInfos()) {
                modelList.add(new MallViewType23Model_()
                        .context(context)
                        .id(UUID.randomUUID().toString())
                        .modelData(mallThinServiceDto));
            }
        }

        models.add(new VerticalGridCarouselModel_()
                .id(UUID.randomUUID().toString())
                .spanCount(2)
                .models(modelList));
        return models;
    }

    /**
     * Makes one VipServiceModel_ per item, with the item's image URL as the background. Each
     * listener captures its own loop item, so a click launches MallCampDetailActivity with that
     * item's type.
     */
    private static List<EpoxyModel<?>> buildType24Models(List<MallThinServiceDto> datas, Context context) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        for (MallThinServiceDto type24Dto : datas) {
            models.add(new VipServiceModel_()
                    .context(context)
                    .id(UUID.randomUUID().toString())
                    .bgUrl(type24Dto.getImgUrl())
                    .clickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MallCampDetailActivity.launchActivity(type24Dto.getType());
                        }
                    }));
        }
        return models;
    }

    /**
     * For each item it appends up to three parts in a fixed order: banner loop, category grid and
     * 2-column product grid. Each part is added only when ObjectUtils.isEmpty reports its list as
     * non-empty, which treats null and empty the same. Example: an item with banners and products
     * but no categories gives a BannerLoop followed by one grid.
     */
    private static List<EpoxyModel<?>> buildType25Models(List<MallViewType25Dto> datas, final Context context) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        List<EpoxyModel<?>> modelList;

        for (MallViewType25Dto mallViewType25Dto : datas) {
            List<MallBannerDto> bannerList = mallViewType25Dto.getBannerList();
            if (!ObjectUtils.isEmpty(bannerList)) {
                models.addAll(buildType5Models(bannerList, context));
            }

            List<MallCategoryDto> categoryList = mallViewType25Dto.getYxCategoryLevel2DtoList();
            if (!ObjectUtils.isEmpty(categoryList)) {
                models.addAll(buildType30Models(categoryList, context));
            }

            List<MallProductDto> productDtoList = mallViewType25Dto.getProductList();
            if (!ObjectUtils.isEmpty(productDtoList)) {
                modelList = new ArrayList<>();

                for (MallProductDto mallProductDto : productDtoList) {
                    // No mallViewTypeEnums is set on these product models, unlike in the builders
                    // for TYPE_2 through TYPE_8.
                    modelList.add(new MallProductModel_()
                            .context(context)
                            .id(UUID.randomUUID().toString())
                            .modelData(mallProductDto));
                }

                models.add(new VerticalGridCarouselModel_()
                        .id(UUID.randomUUID().toString())
                        .spanCount(2)
                        .models(modelList));
            }
        }

        return models;
    }

    /**
     * A null or empty list returns an empty result with no grid. Otherwise it builds one grid of
     * category models, each with a click handler that routes on the category's link type.
     */
    private static List<EpoxyModel<?>> buildType30Models(List<MallCategoryDto> categoryList, final Context context) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        if (!ObjectUtils.isEmpty(categoryList)) {
            List<EpoxyModel<?>> modelList = new ArrayList<>();
            for (final MallCategoryDto categoryDto : categoryList) {
                modelList.add(new MallCategoryModel_()
                        .context(context)
                        .id(UUID.randomUUID().toString())
                        .mallCategoryDto(categoryDto)
                        .onClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Routing: 8 opens the member level page, 10 opens the category
                                // product list for this DTO, 11 opens a gift-bag page chosen by
                                // user config, 12 opens the sign page, 13 opens a mini-program
                                // page, 14 opens the new-recommend page and 15 opens the category
                                // page; any other value does nothing.
                                int type = categoryDto.getLinkType();
                                if (type == 8) {   //会员等级直接到会员等级页面
                                    ActivityUtils.startActivity(MemberLeverConditionActivity.class);
                                } else if (type == 10) {   //到商品列表界面
                                    MallCategoryProductActivity.launchActivity(categoryDto);
                                } else if (type == 11) {   //页面去向不同
                                    // StringUtils.isEmpty covers both null and "", so equals is
                                    // only ever called on a non-null value. Only "0" opens
                                    // ShareGiftBagActivity; for example "1" or a missing value
                                    // opens NewGiftBagActivity.
                                    String isGet = ApplicationEx.getInstance().getUserConfig("conf_isbuy_giftbag");
                                    if (StringUtils.isEmpty(isGet)) {
                                        ActivityUtils.startActivity(NewGiftBagActivity.class);
                                    } else if (isGet.equals("0")) {
                                        ActivityUtils.startActivity(ShareGiftBagActivity.class);
                                    } else {
                                        ActivityUtils.startActivity(NewGiftBagActivity.class);
                                    }
                                } else if (type == 12) {
                                    ActivityUtils.startActivity(SignGiftBagActivity.class);
                                } else if (type == 13) {
                                    // The category name is appended as the name query parameter of
                                    // the mini-program path.
                                    QJShareUtils.openYanXiaoChengXu(context, "pages/index/pages/camp-list/main?name=" + categoryDto.getName());
                                } else if (type == 14) {
                                    ActivityUtils.startActivity(MallNewRecommendActivity.class);
                                } else if (type == 15) {
                                    ActivityUtils.startActivity(MallCategoryActivity.class);
                                }
                            }
                        }));

            }

            // The list is known to be non-empty here, so the span count is at least 1, and it is
            // capped at 5 from six items upward. Example: 4 categories give 4 columns, while 8
            // give 5 columns laid out in rows of 5 and 3.
            int size = categoryList.size();
            size = size >= 6 ? 5 : size;

            models.add(new VerticalGridCarouselModel_()
                    .id(UUID.randomUUID().toString())
                    .spanCount(size)
                    .models(modelList));
        }

        return models;
    }

    /**
     * Uses only the first category and ignores the rest, adding a white blank strip followed by an
     * image model built from its cover image. A null or empty list adds nothing.
     */
    private static List<EpoxyModel<?>> buildType31Models(List<MallCategoryDto> categoryList, Context context) {
        List<EpoxyModel<?>> models = new ArrayList<>();
        if (!ObjectUtils.isEmpty(categoryList)) {
            models.add(new HorizontalBlankModel_()
                    .id(UUID.randomUUID().toString())
                    .bgColor(context.getResources().getColor(R.color.white)));

            final MallCategoryDto mallCategoryDto = categoryList.get(0);
            models.add(new MemberADImagesModel_()
                    .context(context)
                    .id(UUID.randomUUID().toString())
                    .imageUrl(mallCategoryDto.getCoverImg())
                    .onClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Mostly the same routing as the category grid, with these
                            // differences: 0 opens the product detail page with the link URL and
                            // -1, and 13 and 14 have empty branches, so those clicks do nothing.
                            int type = mallCategoryDto.getLinkType();
                            if (type == 0) {  //商品详情
                                MallProductDetailActivity.launchActivity(mallCategoryDto.getLinkUrl(), -1);
                            } else if (type == 8) {   //会员等级直接到会员等级页面
                                ActivityUtils.startActivity(MemberLeverConditionActivity.class);
                            } else if (type == 10) {   //到商品列表界面
                                MallCategoryProductActivity.launchActivity(mallCategoryDto);
                            } else if (type == 11) {   //页面去向不同
                                // Same gift-bag choice as in the category grid: an empty or
                                // missing config opens NewGiftBagActivity, "0" opens
                                // ShareGiftBagActivity, and any other value opens
                                // NewGiftBagActivity.
                                String isGet = ApplicationEx.getInstance().getUserConfig("conf_isbuy_giftbag");
                                if (StringUtils.isEmpty(isGet)) {
                                    ActivityUtils.startActivity(NewGiftBagActivity.class);
                                } else if (isGet.equals("0")) {
                                    ActivityUtils.startActivity(ShareGiftBagActivity.class);
                                } else {
                                    ActivityUtils.startActivity(NewGiftBagActivity.class);
                                }
                            } else if (type == 12) {//签到页
                                ActivityUtils.startActivity(SignGiftBagActivity.class);
                            } else if (type == 13) {

                            } else if (type == 14) {

                            } else if (type == 15) {
                                ActivityUtils.startActivity(MallCategoryActivity.class);
                            }
                        }
                    }));
        }
        return models;
    }
}
