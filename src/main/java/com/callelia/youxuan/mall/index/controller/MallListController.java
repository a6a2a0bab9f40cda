/*
 * Turns a list of typed mall page sections into the rows of an Epoxy-driven list. A caller hands
 * the section list to setControllerData, which stores it and asks Epoxy to rebuild. Epoxy then
 * calls buildModels, which maps each section's type code to an enum and hands the section's typed
 * data to a matching buildTypeNModels helper. Each helper adds rows to this controller: single
 * rows, grid or horizontal carousel wrappers, or title rows followed by items. Click handlers
 * created here open other screens through the stored Context.
 */
package com.callelia.youxuan.mall.index.controller;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyController;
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
import com.callelia.youxuan.mall.index.models.MallCategoryModel_;
import com.callelia.youxuan.mall.index.models.MallProductModel_;
import com.callelia.youxuan.mall.index.models.MallViewType0Model_;
import com.callelia.youxuan.mall.index.models.MallViewType10Model_;
import com.callelia.youxuan.mall.index.models.MallViewType13Model_;
import com.callelia.youxuan.mall.index.models.MallViewType19Model_;
import com.callelia.youxuan.mall.index.models.MallViewType1Model_;
import com.callelia.youxuan.mall.index.models.MallViewType22ItemModel_;
import com.callelia.youxuan.mall.index.models.MallViewType22TitleModel_;
import com.callelia.youxuan.mall.index.models.MallViewType23Model_;
import com.callelia.youxuan.mall.index.models.VipServiceModel_;
import com.callelia.youxuan.member.MemberLeverConditionActivity;
import com.callelia.youxuan.member.models.MemberADImagesModel_;
import com.callelia.youxuan.utils.QJJumpUtils;
import com.callelia.youxuan.utils.QJShareUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MallListController extends EpoxyController {

    /**
     * The section list most recently passed to setControllerData, stored by reference; buildModels
     * reads it on every rebuild, and null yields an empty list.
     */
    List<MallViewTypeDto> mallViewTypeDtos;
    /**
     * Passed into most row models and used by click handlers to launch screens, so it is held for
     * as long as the controller lives.
     */
    private Context mContext;

    public MallListController(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the whole data set and schedules a rebuild; Epoxy then calls buildModels, which
     * recreates every row from this list rather than patching the old rows.
     */
    public void setControllerData(List<MallViewTypeDto> mallViewTypeDtos) {
        this.mallViewTypeDtos = mallViewTypeDtos;
        requestModelBuild();
    }

    /**
     * Epoxy calls this on each requested build, and addTo calls are only accepted while it runs,
     * so every helper below must be reached from here; rows appear in the same order as the
     * sections in the list.
     */
    @Override
    protected void buildModels() {
        if (mallViewTypeDtos == null) {
            return;
        }

        for (MallViewTypeDto mallViewTypeDto : mallViewTypeDtos) {
            // A type code the enum does not recognise maps to null and that section is skipped;
            // enum values with no case below also add nothing.
            MallViewTypeEnums mallViewTypeEnums = MallViewTypeEnums.get(mallViewTypeDto.getType());
            if (mallViewTypeEnums == null) {
                continue;
            }
            switch (mallViewTypeEnums) {
                case TYPE_0://A、普通商品图-单商品
                    buildType0Models(mallViewTypeDto.getData(MallViewType0Dto.class));
                    break;
                case TYPE_1://B、普通商品图-降级单商品，金刚位
                    buildType1Models(mallViewTypeDto.getData(MallViewType1Dto.class));
                    break;
                case TYPE_2://C、普通商品图-多商品
                    buildType2Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums);
                    break;
                case TYPE_3://D、普通商品图-多商品
                    buildType3Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums);
                    break;
                case TYPE_4://E、普通商品图-多商品
                    buildType4Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums);
                    break;
                case TYPE_5://F、banner图
                    buildType5Models(mallViewTypeDto.getData(MallBannerDto.class));
                    break;
                case TYPE_6://G、普通商品图-多商品滑动（推荐商品）
                    buildType6Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums);
                    break;
                case TYPE_8://I、普通商品图-多商品滑动（9.9专区）
                    buildType8Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums);
                    break;
                case TYPE_10://K、矮混合商品-多商品一行多个滑动
                    buildType10Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums);
                    break;
                case TYPE_11://L、矮混合商品-多商品滑动（如热销商品）
                    buildType11Models(mallViewTypeDto.getData(MallViewType1Dto.class), mallViewTypeEnums);
                    break;
                case TYPE_13://N、标题（带more）
                    buildType13Models(mallViewTypeDto.getData(MallViewType13Dto.class));
                    break;
                case TYPE_15://P、分割条
                    buildType15Models(mallViewTypeDto.getData(MallDividerDto.class));
                    break;
                case TYPE_16://Q、菜单
                    buildType16Models(mallViewTypeDto.getData(MallViewType16Dto.class));
                    break;
                case TYPE_19://S、普通商品图-多商品（6种情况）（拼团模块）
                    buildType19Models(mallViewTypeDto.getData(MallViewType19Dto.class));
                    break;
                case TYPE_22://V、限时秒杀
                    buildType22Models(mallViewTypeDto.getData(MallViewType22Dto.class));
                    break;
                case TYPE_23://W、限时活动
                    // This section type is read as MallViewType24Dto and rendered by
                    // buildType23Models, so the data class and the helper name differ by design of
                    // the mapping.
                    buildType23Models(mallViewTypeDto.getData(MallViewType24Dto.class));
                    break;
                case TYPE_24://X、会员服务
                    buildType24Models(mallViewTypeDto.getData(MallThinServiceDto.class));
                    break;
                case TYPE_25://Y、分类内容列表
                    buildType25Models(mallViewTypeDto.getData(MallViewType25Dto.class));
                    break;
                case TYPE_27://AA、会员服务
                    // Shares the type 24 helper, so both codes produce the same image rows with
                    // the same click behaviour.
                    buildType24Models(mallViewTypeDto.getData(MallThinServiceDto.class));
                    break;
                case TYPE_28://AB、限时秒杀
                    // Shares the type 22 helper, so both codes render a title row plus one row per
                    // seckill entry.
                    buildType22Models(mallViewTypeDto.getData(MallViewType22Dto.class));
                    break;
                case TYPE_30://AC、二级分类
                    buildType30Models(mallViewTypeDto.getData(MallCategoryDto.class));
                    break;
                case TYPE_31://AC、三级分类
                    buildType31Models(mallViewTypeDto.getData(MallCategoryDto.class));
                    break;
            }
        }
    }

    /**
     * Adds one full-width row per entry, each carrying its DTO unchanged; every id is a fresh
     * random UUID, so no row keeps its id from one build to the next.
     */
    private void buildType0Models(List<MallViewType0Dto> mallViewType0Dtos) {
        for (MallViewType0Dto modelData : mallViewType0Dtos) {
            new MallViewType0Model_()
                    .context(mContext)
                    .id(UUID.randomUUID().toString())
                    .modelData(modelData)
                    .addTo(MallListController.this);
        }
    }

    /**
     * Adds one row per entry directly to the main list, passing only the nested link info rather
     * than the whole DTO.
     */
    private void buildType1Models(List<MallViewType1Dto> mallViewType1Dtos) {
        for (MallViewType1Dto mallViewType1Dto : mallViewType1Dtos) {
            // Entries without link data or link info are skipped here and in the other product
            // helpers, so the number of rows can be smaller than the input list.
            if (mallViewType1Dto.getLinkData() == null || mallViewType1Dto.getLinkData().getLinkInfo() == null) {
                continue;
            }
            new MallViewType1Model_()
                    .context(mContext)
                    .id(UUID.randomUUID().toString())
                    .modelData(mallViewType1Dto.getLinkData().getLinkInfo())
                    .addTo(MallListController.this);
        }
    }

    /**
     * Collects product models into a two-column grid wrapper that is added as a single row; the
     * enum is passed so each product model knows which section layout it belongs to.
     */
    private void buildType2Models(List<MallViewType1Dto> mallViewType1Dtos, MallViewTypeEnums mallViewTypeEnums) {
        List<MallProductModel_> models = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : mallViewType1Dtos) {
            if (mallViewType1Dto.getLinkData() == null || mallViewType1Dto.getLinkData().getLinkInfo() == null) {
                continue;
            }
            models.add(
                    new MallProductModel_()
                            .context(mContext)
                            .id(UUID.randomUUID().toString())
                            .mallViewTypeEnums(mallViewTypeEnums)
                            .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
        }
        // With span 2, five valid products fill three grid rows (2, 2, 1); the wrapper is added
        // even when every entry was skipped and the list is empty.
        new VerticalGridCarouselModel_()
                .id(UUID.randomUUID().toString())
                .spanCount(2)
                .models(models)
                .addTo(MallListController.this);
    }

    /**
     * Same as the two-column grid but laid out three across.
     */
    private void buildType3Models(List<MallViewType1Dto> mallViewType1Dtos, MallViewTypeEnums mallViewTypeEnums) {
        List<MallProductModel_> models = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : mallViewType1Dtos) {
            if (mallViewType1Dto.getLinkData() == null || mallViewType1Dto.getLinkData().getLinkInfo() == null) {
                continue;
            }
            models.add(
                    new MallProductModel_()
                            .context(mContext)
                            .id(UUID.randomUUID().toString())
                            .mallViewTypeEnums(mallViewTypeEnums)
                            .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
        }
        // For example seven products at span 3 give rows of 3, 3 and 1.
        new VerticalGridCarouselModel_()
                .id(UUID.randomUUID().toString())
                .spanCount(3)
                .models(models)
                .addTo(MallListController.this);
    }

    /**
     * Same construction again with four products per grid row.
     */
    private void buildType4Models(List<MallViewType1Dto> mallViewType1Dtos, MallViewTypeEnums mallViewTypeEnums) {
        List<MallProductModel_> models = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : mallViewType1Dtos) {
            if (mallViewType1Dto.getLinkData() == null || mallViewType1Dto.getLinkData().getLinkInfo() == null) {
                continue;
            }
            models.add(
                    new MallProductModel_()
                            .context(mContext)
                            .id(UUID.randomUUID().toString())
                            .mallViewTypeEnums(mallViewTypeEnums)
                            .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
        }
        // Eight products at span 4 fill exactly two grid rows.
        new VerticalGridCarouselModel_()
                .id(UUID.randomUUID().toString())
                .spanCount(4)
                .models(models)
                .addTo(MallListController.this);
    }

    /**
     * Builds one looping banner row whose image list is built from the DTOs in the same order, one
     * URL per DTO.
     */
    private void buildType5Models(List<MallBannerDto> type5Dtos) {
        List<String> imgs = new ArrayList<>();
        for (MallBannerDto type5Dto : type5Dtos) {
            // Every DTO adds exactly one entry, even one with a null image, so a banner index
            // always equals the position of its DTO in type5Dtos.
            imgs.add(type5Dto.getSquarePic());
        }
        new BannerLoopModel_()
                .id(UUID.randomUUID().toString())
                .imageUrls(imgs)
                .onBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int index) {
                        // The click index is used to look back into the captured DTO list, which
                        // relies on the one-to-one order kept when the URLs were collected.
                        MallLinkDataDto linkDataDto = type5Dtos.get(index).getLinkData();
                        if (linkDataDto != null) {
                            MallProductDto linkInfo = linkDataDto.getLinkInfo();
                            if (linkInfo != null) {
                                // Navigation needs both the link data (for its type) and the
                                // nested link info (for its URL); if either is missing the click
                                // does nothing.
                                QJJumpUtils.launchQMallActivity(mContext, linkInfo.getLinkUrl(), linkDataDto.getLinkType());
                            }
                        }
                    }
                })
                .addTo(MallListController.this);
    }

    /**
     * Puts the valid products into one horizontally scrolling Epoxy carousel instead of a fixed
     * grid.
     */
    private void buildType6Models(List<MallViewType1Dto> mallViewType1Dtos, MallViewTypeEnums mallViewTypeEnums) {
        List<MallProductModel_> type6Models = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : mallViewType1Dtos) {
            if (mallViewType1Dto.getLinkData() == null || mallViewType1Dto.getLinkData().getLinkInfo() == null) {
                continue;
            }
            type6Models.add(new MallProductModel_()
                    .context(mContext)
                    .id(UUID.randomUUID().toString())
                    .mallViewTypeEnums(mallViewTypeEnums)
                    .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
        }

        // The whole product set becomes a single row of the outer list; scrolling through the
        // products happens inside the carousel.
        new CarouselModel_()
                .id(UUID.randomUUID().toString())
                .models(type6Models)
                .addTo(MallListController.this);
    }

    /**
     * Same horizontal carousel construction as the type 6 helper, only tagged with this section's
     * enum.
     */
    private void buildType8Models(List<MallViewType1Dto> mallViewType1Dtos, MallViewTypeEnums mallViewTypeEnums) {
        List<MallProductModel_> type8Models = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : mallViewType1Dtos) {
            if (mallViewType1Dto.getLinkData() == null || mallViewType1Dto.getLinkData().getLinkInfo() == null) {
                continue;
            }
            type8Models.add(new MallProductModel_()
                    .context(mContext)
                    .id(UUID.randomUUID().toString())
                    .mallViewTypeEnums(mallViewTypeEnums)
                    .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
        }

        new CarouselModel_()
                .id(UUID.randomUUID().toString())
                .models(type8Models)
                .addTo(MallListController.this);
    }

    /**
     * Adds each valid product as its own row in the main list, unlike the type 11 helper, which
     * wraps the same model class in a carousel.
     */
    private void buildType10Models(List<MallViewType1Dto> mallViewType1Dtos, MallViewTypeEnums mallViewTypeEnums) {
        for (MallViewType1Dto mallViewType1Dto : mallViewType1Dtos) {
            if (mallViewType1Dto.getLinkData() == null || mallViewType1Dto.getLinkData().getLinkInfo() == null) {
                continue;
            }
            new MallViewType10Model_()
                    .context(mContext)
                    .id(UUID.randomUUID().toString())
                    .mallViewTypeEnums(mallViewTypeEnums)
                    .modelData(mallViewType1Dto.getLinkData().getLinkInfo())
                    .addTo(MallListController.this);
        }
    }

    /**
     * Reuses the type 10 row model but collects the rows into one horizontal carousel row.
     */
    private void buildType11Models(List<MallViewType1Dto> mallViewType1Dtos, MallViewTypeEnums mallViewTypeEnums) {
        List<MallViewType10Model_> models = new ArrayList<>();
        for (MallViewType1Dto mallViewType1Dto : mallViewType1Dtos) {
            if (mallViewType1Dto.getLinkData() == null || mallViewType1Dto.getLinkData().getLinkInfo() == null) {
                continue;
            }
            models.add(
                    new MallViewType10Model_()
                            .context(mContext)
                            .id(UUID.randomUUID().toString())
                            .mallViewTypeEnums(mallViewTypeEnums)
                            .modelData(mallViewType1Dto.getLinkData().getLinkInfo()));
        }
        new CarouselModel_()
                .id(UUID.randomUUID().toString())
                .models(models)
                .addTo(MallListController.this);
    }

    /**
     * Adds one title row per entry, passing each DTO straight to the model.
     */
    private void buildType13Models(List<MallViewType13Dto> mallViewType13Dtos) {
        for (MallViewType13Dto modelData : mallViewType13Dtos) {
            new MallViewType13Model_()
                    .context(mContext)
                    .id(UUID.randomUUID().toString())
                    .modelData(modelData)
                    .addTo(MallListController.this);
        }
    }

    /**
     * Adds one coloured spacer row per entry whose colour string parses.
     */
    private void buildType15Models(List<MallDividerDto> type15Dtos) {
        for (MallDividerDto type15Dto : type15Dtos) {
            int bgColor;
            try {
                // Color.parseColor accepts forms such as #RRGGBB; "#F5F5F5" gives the opaque int
                // 0xFFF5F5F5, while an unknown name or null throws a RuntimeException.
                bgColor = Color.parseColor(type15Dto.getSplitColor());
            } catch (RuntimeException e) {
                // A divider whose colour cannot be read adds no row.
                continue;
            }
            new HorizontalBlankModel_()
                    .id(UUID.randomUUID().toString())
                    .bgColor(bgColor)
                    .addTo(MallListController.this);
        }
    }

    /**
     * Adds no rows: only the first entry is used and it is broadcast on the RxBus under a fixed
     * tag, so whoever subscribes to that tag renders the menu; an empty or null list posts
     * nothing.
     */
    private void buildType16Models(List<MallViewType16Dto> mallViewType16Dtos) {
        if (mallViewType16Dtos != null && mallViewType16Dtos.size() > 0) {
            MallViewType16Dto mallViewType16Dto = mallViewType16Dtos.get(0);
            // The event is posted during every model build, so subscribers receive it again each
            // time the list is rebuilt.
            RxBus.getDefault().post(mallViewType16Dto, "TAG_EVENT_ONSHOWMALLVIEWTYPE16");
        }
    }

    /**
     * For each group, adds a title row and then a three-column grid of its spell-group items, so
     * titles and grids alternate in the list.
     */
    private void buildType19Models(List<MallViewType19Dto> type19Dtos) {
        for (MallViewType19Dto type19Dto : type19Dtos) {
            List<MallViewType19Model_> models = new ArrayList<>();
            // A title DTO is built from the group's fields so the standard title row model can be
            // reused; link type is fixed to 0 and the group's link URL becomes its "more" value.
            MallViewType13Dto mallViewType13Dto = new MallViewType13Dto();
            mallViewType13Dto.setTitle(type19Dto.getTitle());
            mallViewType13Dto.setSubTitle(type19Dto.getSubTitle());
            mallViewType13Dto.setLinkType(0);
            mallViewType13Dto.setMore(type19Dto.getLinkUrl());

            // The title model is the same one used for type 13 sections, with an added listener
            // for its "more" action.
            new MallViewType13Model_()
                    .context(mContext)
                    .id(UUID.randomUUID().toString())
                    .modelData(mallViewType13Dto)
                    .onMoreClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The "more" click opens a fixed page path through QJShareUtils and
                            // does not read the link URL set on the title DTO.
                            QJShareUtils.openYanXiaoChengXu(mContext, "pages/index/pages/mall/main");
                        }
                    })
                    .addTo(MallListController.this);

            // The item list is rebuilt for each group, so each grid holds only that group's items.
            for (MallSpellGroupDto mallSpellGroupDto : type19Dto.getMallSpellGroupDtoList()) {
                models.add(new MallViewType19Model_().context(mContext).id(UUID.randomUUID().toString()).modelData(mallSpellGroupDto));
            }

            new VerticalGridCarouselModel_()
                    .id(UUID.randomUUID().toString())
                    .spanCount(3)
                    .models(models)
                    .addTo(MallListController.this);
        }
    }

    /**
     * For each entry, adds a title row and then one row per seckill detail directly into the main
     * list, with no grid or carousel wrapper.
     */
    private void buildType22Models(List<MallViewType22Dto> type22Dtos) {
        for (MallViewType22Dto modelData : type22Dtos) {
            new MallViewType22TitleModel_()
                    .context(mContext)
                    .id(UUID.randomUUID().toString())
                    .modelData(modelData)
                    .addTo(MallListController.this);

            // The title row already gets the whole DTO; each detail row gets only its own entry.
            for (MallSeckillDetailDto mallSeckillDetailDto : modelData.getSeckillDetailDtoList()) {
                new MallViewType22ItemModel_()
                        .context(mContext)
                        .id(UUID.randomUUID().toString())
                        .modelData(mallSeckillDetailDto)
                        .addTo(MallListController.this);
            }
        }
    }

    /**
     * Adds one title row per entry during the loop, but collects every entry's items into a single
     * list that becomes one two-column grid after the loop.
     */
    private void buildType23Models(List<MallViewType24Dto> type24Dtos) {
        // Declared outside the loop, so items accumulate across entries; two entries with 2 and 3
        // items give two title rows followed by one grid of 5 items, 3 grid rows at span 2.
        List<MallViewType23Model_> models = new ArrayList<>();
        for (MallViewType24Dto type24Dto : type24Dtos) {
            MallViewType13Dto mallViewType13Dto = new MallViewType13Dto();
            mallViewType13Dto.setTitle(type24Dto.getTitle());
            mallViewType13Dto.setSubTitle(type24Dto.getSubTitle());
            mallViewType13Dto.setLinkType(0);
            mallViewType13Dto.setMore(type24Dto.getLinkUrl());

            new MallViewType13Model_()
                    .context(mContext)
                    .id(UUID.randomUUID().toString())
                    .modelData(mallViewType13Dto)
                    .addTo(MallListController.this);

            for (MallThinServiceDto mallThinServiceDto : type24Dto.getqActivityInfos()) {
                models.add(new MallViewType23Model_().context(mContext).id(UUID.randomUUID().toString()).modelData(mallThinServiceDto));
            }
        }
        // The grid is added once, after all titles, and is added even if no entry had items.
        new VerticalGridCarouselModel_()
                .id(UUID.randomUUID().toString())
                .spanCount(2)
                .models(models)
                .addTo(MallListController.this);
    }

    /**
     * Adds one image row per service entry; the click hands the entry's type value to the camp
     * detail screen.
     */
    private void buildType24Models(List<MallThinServiceDto> tyep24Dtos) {
        for (MallThinServiceDto type24Dto : tyep24Dtos) {
            new VipServiceModel_()
                    .context(mContext)
                    .id(UUID.randomUUID().toString())
                    .bgUrl(type24Dto.getImgUrl())
                    .clickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener captures this loop's entry, so each row opens the
                            // detail for its own service type.
                            MallCampDetailActivity.launchActivity(type24Dto.getType());
                        }
                    })
                    .addTo(MallListController.this);
        }
    }

    /**
     * Each category block can produce up to three parts in fixed order: banner, category grid,
     * then a product grid; each part is added only if its list is non-empty.
     */
    private void buildType25Models(List<MallViewType25Dto> type25Dtos) {
        for (MallViewType25Dto type25Dto : type25Dtos) {
            List<MallBannerDto> bannerDtos = type25Dto.getBannerList();
            // ObjectUtils.isEmpty covers both null and an empty list, so a block with no banners
            // adds no banner row at all.
            if (!ObjectUtils.isEmpty(bannerDtos)) {
                buildType5Models(bannerDtos);
            }

            // Second-level categories reuse the type 30 grid, including its click routing and
            // column rule.
            List<MallCategoryDto> categoryDtos = type25Dto.getYxCategoryLevel2DtoList();
            if (!ObjectUtils.isEmpty(categoryDtos)) {
                buildType30Models(categoryDtos);
            }

            // Products here come as MallProductDto directly, without the link data wrapper checked
            // in the other product helpers.
            List<MallProductDto> productDtos = type25Dto.getProductList();
            if (!ObjectUtils.isEmpty(productDtos)) {
                List<MallProductModel_> models = new ArrayList<>();
                for (MallProductDto mallProductDto : productDtos) {
                    // Unlike the type 2 to 4 helpers, no section enum is set on these product
                    // models.
                    models.add(new MallProductModel_().context(mContext).id(UUID.randomUUID().toString()).modelData(mallProductDto));
                }

                new VerticalGridCarouselModel_()
                        .id(UUID.randomUUID().toString())
                        .spanCount(2)
                        .models(models)
                        .addTo(MallListController.this);
            }
        }
    }

    /**
     * Builds one grid of category cells whose click routes by link type; a null or empty list adds
     * nothing.
     */
    private void buildType30Models(List<MallCategoryDto> type30Dtos) {
        if (!ObjectUtils.isEmpty(type30Dtos)) {
            List<MallCategoryModel_> models = new ArrayList<>();
            for (MallCategoryDto mallCategoryDto : type30Dtos) {
                models.add(
                        new MallCategoryModel_()
                                .context(mContext)
                                .id(UUID.randomUUID().toString())
                                .mallCategoryDto(mallCategoryDto)
                                .onClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Link type decides the target screen; codes 13 and 14 and
                                        // any code without a case do nothing on click.
                                        int type = mallCategoryDto.getLinkType();
                                        switch (type) {
                                            case 8://会员专区
                                                ActivityUtils.startActivity(MemberLeverConditionActivity.class);
                                                break;
                                            case 10://商品中心（二级页面商品列表）
                                                MallCategoryProductActivity.launchActivity(mallCategoryDto);
                                                break;
                                            case 11://礼包专区（优选礼包）
                                                // The stored user setting picks the gift bag screen:
                                                // an empty value or anything other than "0" (for
                                                // example "1") opens the new gift bag screen, and
                                                // exactly "0" opens the share gift bag screen.
                                                String value = ApplicationEx.getInstance().getUserConfig("conf_isbuy_giftbag");
                                                if (StringUtils.isEmpty(value)) {
                                                    ActivityUtils.startActivity(NewGiftBagActivity.class);
                                                } else if (value.equals("0")) {
                                                    ActivityUtils.startActivity(ShareGiftBagActivity.class);
                                                } else {
                                                    ActivityUtils.startActivity(NewGiftBagActivity.class);
                                                }
                                                break;
                                            case 12://签到礼包
                                                ActivityUtils.startActivity(SignGiftBagActivity.class);
                                                break;
                                            case 13://会员专区任务
                                                break;
                                            case 14://全球购商品中心
                                                break;
                                            case 15://全部30级分类
                                                ActivityUtils.startActivity(MallCategoryActivity.class);
                                                break;
                                        }
                                    }
                                })
                );
            }
            // One grid row holds all categories when there are five or fewer; from six on, columns
            // are capped at 5, so 8 categories give rows of 5 and 3. Size is at least 1 here
            // because the empty case returned above.
            int size = type30Dtos.size();
            if (type30Dtos.size() >= 6) {
                size = 5;
            }

            new VerticalGridCarouselModel_()
                    .id(UUID.randomUUID().toString())
                    .spanCount(size)
                    .models(models)
                    .addTo(MallListController.this);
        }
    }

    /**
     * Uses only the first category: adds a white spacer row, then a single clickable image row
     * from its cover image; a null or empty list adds nothing.
     */
    private void buildType31Models(List<MallCategoryDto> type31Dtos) {
        if (!ObjectUtils.isEmpty(type31Dtos)) {

            // The spacer colour comes from the app's white colour resource, so it follows that
            // resource rather than any data.
            new HorizontalBlankModel_()
                    .id(UUID.randomUUID().toString())
                    .bgColor(mContext.getResources().getColor(R.color.white))
                    .addTo(MallListController.this);

            // Any categories after the first are ignored.
            MallCategoryDto mallCategoryDto = type31Dtos.get(0);
            new MemberADImagesModel_()
                    .context(mContext)
                    .id(UUID.randomUUID().toString())
                    .imageUrl(mallCategoryDto.getCoverImg())
                    .onClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same routing as the type 30 cells, with one extra case for link type
                            // 0.
                            int type = mallCategoryDto.getLinkType();
                            switch (type) {
                                case 0://本地商城商品
                                    // Link type 0 opens the product detail screen for the
                                    // category's link URL, with -1 passed as the second argument.
                                    MallProductDetailActivity.launchActivity(mallCategoryDto.getLinkUrl(), -1);
                                    break;
                                case 8://会员专区
                                    ActivityUtils.startActivity(MemberLeverConditionActivity.class);
                                    break;
                                case 10://商品中心（二级页面商品列表）
                                    MallCategoryProductActivity.launchActivity(mallCategoryDto);
                                    break;
                                case 11://礼包专区（优选礼包）
                                    String value = ApplicationEx.getInstance().getUserConfig("conf_isbuy_giftbag");
                                    if (StringUtils.isEmpty(value)) {
                                        ActivityUtils.startActivity(NewGiftBagActivity.class);
                                    } else if (value.equals("0")) {
                                        ActivityUtils.startActivity(ShareGiftBagActivity.class);
                                    } else {
                                        ActivityUtils.startActivity(NewGiftBagActivity.class);
                                    }
                                    break;
                                case 12://签到礼包
                                    ActivityUtils.startActivity(SignGiftBagActivity.class);
                                    break;
                                case 13://会员专区任务
                                    break;
                                case 14://全球购商品中心
                                    break;
                                case 15://全部30级分类
                                    ActivityUtils.startActivity(MallCategoryActivity.class);
                                    break;
                            }
                        }
                    })
                    .addTo(MallListController.this);
        }
    }
}
