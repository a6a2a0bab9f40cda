/*
 * Holds one product's data in plain fields with getters and setters, and makes it a Parcelable so
 * it can be passed inside a Parcel. writeToParcel writes every field in one fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two methods form a single contract. The two object lists are rebuilt through the CREATORs of
 * ProductExplainDTO and ProductPromotionDTO. String lists, strings, ints and doubles use the
 * matching Parcel calls.
 */
package com.callelia.youxuan.mall.cart.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductDTO implements Parcelable {

    /**
     * 产品id
     */
    private String productId;
    /**
     * 事件id
     */
    private String productEventId;
    /**
     * 产品其他说明
     */
    private List<ProductExplainDTO> productExplainDto;
    /**
     * 产品页面小活动
     */
    private List<ProductPromotionDTO> productPromotionDto;
    /**
     * 产品价格
     */
    private double price;
    /**
     * 优选价格
     */
    private double presentPrice;
    /**
     * 会员优惠价格
     */
    private double privilegePrice;
    /**
     * 产品名字
     */
    private String name;
    /**
     * 区域说明
     */
    private String areaRemark;
    /**
     * 详情页大图
     */
    private List<String> bannerUrl;
    /**
     * 详情内容HTML
     */
    private String bodyParams;
    /**
     * 是否可使用购物车
     */
    private int canUseShopCart;
    /**
     * 关联活动
     */
    private String chooseEventId;
    private String consignmenId;
    /**
     * 运费
     */
    private String freight;
    /**
     * 介绍
     */
    private String introduce;
    /**
     * 是否可用
     */
    private int isUse;
    /**
     * 链接类型
     */
    private int linkType;
    private String outSeaType;
    /**
     * 销售总数
     */
    private int saleSum;
    /**
     * 服务展示简述
     */
    private List<String> serviceDescs;
    /**
     * 服务详述
     */
    private List<String> serviceInfo;
    /**
     * 产品略缩图
     */
    private String showPic;
    /**
     * 显示价格（原价）
     */
    private double showPrice;
    /**
     * 排序
     */
    private int sort;
    /**
     * 方形图
     */
    private String squarePic;
    /**
     * 二级标题
     */
    private String subTitle;


    /**
     * 产品类型
     */
    private String type;
    /**
     * 拼团ID
     */
    private String spellGroupId;
    /**
     * 严选赚佣金
     */
    private double yanxuanCommission;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductEventId() {
        return productEventId;
    }

    public void setProductEventId(String productEventId) {
        this.productEventId = productEventId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object
     * too; the same holds for every list getter and setter here.
     */
    public List<ProductExplainDTO> getProductExplainDto() {
        return productExplainDto;
    }

    public void setProductExplainDto(List<ProductExplainDTO> productExplainDto) {
        this.productExplainDto = productExplainDto;
    }

    public List<ProductPromotionDTO> getProductPromotionDto() {
        return productPromotionDto;
    }

    public void setProductPromotionDto(List<ProductPromotionDTO> productPromotionDto) {
        this.productPromotionDto = productPromotionDto;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Prices are doubles and cross the Parcel as writeDouble/readDouble, so the value read back is
     * bit-for-bit the value written.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public double getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(double presentPrice) {
        this.presentPrice = presentPrice;
    }

    public double getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(double privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaRemark() {
        return areaRemark;
    }

    public void setAreaRemark(String areaRemark) {
        this.areaRemark = areaRemark;
    }

    public List<String> getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(List<String> bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getBodyParams() {
        return bodyParams;
    }

    public void setBodyParams(String bodyParams) {
        this.bodyParams = bodyParams;
    }

    public int getCanUseShopCart() {
        return canUseShopCart;
    }

    public void setCanUseShopCart(int canUseShopCart) {
        this.canUseShopCart = canUseShopCart;
    }

    public String getChooseEventId() {
        return chooseEventId;
    }

    public void setChooseEventId(String chooseEventId) {
        this.chooseEventId = chooseEventId;
    }

    public String getConsignmenId() {
        return consignmenId;
    }

    public void setConsignmenId(String consignmenId) {
        this.consignmenId = consignmenId;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getOutSeaType() {
        return outSeaType;
    }

    public void setOutSeaType(String outSeaType) {
        this.outSeaType = outSeaType;
    }

    public int getSaleSum() {
        return saleSum;
    }

    public void setSaleSum(int saleSum) {
        this.saleSum = saleSum;
    }

    public List<String> getServiceDescs() {
        return serviceDescs;
    }

    public void setServiceDescs(List<String> serviceDescs) {
        this.serviceDescs = serviceDescs;
    }

    public List<String> getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(List<String> serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public String getShowPic() {
        return showPic;
    }

    public void setShowPic(String showPic) {
        this.showPic = showPic;
    }

    public double getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(double showPrice) {
        this.showPrice = showPrice;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSquarePic() {
        return squarePic;
    }

    public void setSquarePic(String squarePic) {
        this.squarePic = squarePic;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSpellGroupId() {
        return spellGroupId;
    }

    public void setSpellGroupId(String spellGroupId) {
        this.spellGroupId = spellGroupId;
    }

    public double getYanxuanCommission() {
        return yanxuanCommission;
    }

    public void setYanxuanCommission(double yanxuanCommission) {
        this.yanxuanCommission = yanxuanCommission;
    }

    /**
     * Declared explicitly because the protected Parcel constructor below would otherwise remove
     * the default no-argument one, and code that builds a ProductDTO with new ProductDTO() would
     * stop compiling.
     */
    public ProductDTO() {}

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only special content
        // this flag reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes follow a strict sequence that the Parcel constructor mirrors one-for-one; a
        // Parcel carries no field names, so adding, removing or moving a field here needs the same
        // change at the same place in the constructor.
        dest.writeString(this.productId);
        dest.writeString(this.productEventId);
        // writeTypedList accepts a null list and records it as a length of -1, so a null explain
        // or promotion list comes back as null rather than as an empty list.
        dest.writeTypedList(this.productExplainDto);
        dest.writeTypedList(this.productPromotionDto);
        dest.writeDouble(this.price);
        dest.writeDouble(this.presentPrice);
        dest.writeDouble(this.privilegePrice);
        dest.writeString(this.name);
        dest.writeString(this.areaRemark);
        // writeStringList also accepts null, and createStringArrayList then returns null on the
        // read side, so null banner, serviceDescs and serviceInfo lists survive the round trip as
        // null.
        dest.writeStringList(this.bannerUrl);
        dest.writeString(this.bodyParams);
        dest.writeInt(this.canUseShopCart);
        dest.writeString(this.chooseEventId);
        dest.writeString(this.consignmenId);
        dest.writeString(this.freight);
        dest.writeString(this.introduce);
        dest.writeInt(this.isUse);
        dest.writeInt(this.linkType);
        dest.writeString(this.outSeaType);
        dest.writeInt(this.saleSum);
        dest.writeStringList(this.serviceDescs);
        dest.writeStringList(this.serviceInfo);
        dest.writeString(this.showPic);
        // showPrice is written between showPic and sort, apart from the other three prices, and
        // must be read back at that same position.
        dest.writeDouble(this.showPrice);
        dest.writeInt(this.sort);
        dest.writeString(this.squarePic);
        dest.writeString(this.subTitle);
        dest.writeString(this.type);
        dest.writeString(this.spellGroupId);
        dest.writeDouble(this.yanxuanCommission);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; each read consumes the next
     * value in the Parcel. For example, swapping the reads of price and presentPrice would
     * silently exchange the two values, and reading an int where a double was written would shift
     * every later field.
     */
    protected ProductDTO(Parcel in) {
        this.productId = in.readString();
        this.productEventId = in.readString();
        // createTypedArrayList calls ProductExplainDTO.CREATOR once per element, so each element
        // is rebuilt by that class's own Parcel constructor.
        this.productExplainDto = in.createTypedArrayList(ProductExplainDTO.CREATOR);
        this.productPromotionDto = in.createTypedArrayList(ProductPromotionDTO.CREATOR);
        this.price = in.readDouble();
        this.presentPrice = in.readDouble();
        this.privilegePrice = in.readDouble();
        this.name = in.readString();
        this.areaRemark = in.readString();
        this.bannerUrl = in.createStringArrayList();
        this.bodyParams = in.readString();
        this.canUseShopCart = in.readInt();
        this.chooseEventId = in.readString();
        this.consignmenId = in.readString();
        this.freight = in.readString();
        this.introduce = in.readString();
        this.isUse = in.readInt();
        this.linkType = in.readInt();
        this.outSeaType = in.readString();
        this.saleSum = in.readInt();
        this.serviceDescs = in.createStringArrayList();
        this.serviceInfo = in.createStringArrayList();
        this.showPic = in.readString();
        this.showPrice = in.readDouble();
        this.sort = in.readInt();
        this.squarePic = in.readString();
        this.subTitle = in.readString();
        this.type = in.readString();
        this.spellGroupId = in.readString();
        this.yanxuanCommission = in.readDouble();
    }

    /**
     * Android finds this object by the exact name CREATOR through reflection when unparcelling, so
     * it must stay public, static, final and keep this name.
     */
    public static final Creator<ProductDTO> CREATOR = new Creator<ProductDTO>() {
        @Override
        public ProductDTO createFromParcel(Parcel source) {
            return new ProductDTO(source);
        }

        @Override
        public ProductDTO[] newArray(int size) {
            // Returns an array of nulls of the requested size; the caller fills it with objects
            // from createFromParcel.
            return new ProductDTO[size];
        }
    };
}
