/*
 * Gathers what a product detail view needs: the product, an activity info object, a list of
 * activity descriptions, a list of Sku entries, a max size, a privilege scheme number and a test
 * content URL; MallProductController takes it through setControllerData. It is Parcelable:
 * writeToParcel writes the two lists, the nested parcelables and the plain values in one fixed
 * order that differs from field declaration order, and the Parcel constructor reads in that write
 * order.
 */
package com.callelia.youxuan.mall.cart.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.callelia.youxuan.mall.index.dto.MallActivityInfoDto;
import com.callelia.youxuan.mall.sku.bean.Sku;

import java.util.List;

public class MallProductDetailDTO implements Parcelable {

    private MallActivityInfoDto orientationActivityInfoDto;
    private int maxSize;
    private int privilegeScheme;
    private ProductDTO productDto;
    private String productTestContentUrl;
    private List<ActivityDescDTO> activityDescDtos;
    /**
     * Holds Sku entries rather than AttributeDTO, so it is rebuilt with Sku.CREATOR.
     */
    private List<Sku> attributeDto;

    public List<ActivityDescDTO> getActivityDescDtos() {
        return activityDescDtos;
    }

    public void setActivityDescDtos(List<ActivityDescDTO> activityDescDtos) {
        this.activityDescDtos = activityDescDtos;
    }

    public MallActivityInfoDto getOrientationActivityInfoDto() {
        return orientationActivityInfoDto;
    }

    public void setOrientationActivityInfoDto(MallActivityInfoDto orientationActivityInfoDto) {
        this.orientationActivityInfoDto = orientationActivityInfoDto;
    }

    public List<Sku> getAttributeDto() {
        return attributeDto;
    }

    public void setAttributeDto(List<Sku> attributeDto) {
        this.attributeDto = attributeDto;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getPrivilegeScheme() {
        return privilegeScheme;
    }

    public void setPrivilegeScheme(int privilegeScheme) {
        this.privilegeScheme = privilegeScheme;
    }

    public ProductDTO getProductDto() {
        return productDto;
    }

    public void setProductDto(ProductDTO productDto) {
        this.productDto = productDto;
    }

    public String getProductTestContentUrl() {
        return productTestContentUrl;
    }

    public void setProductTestContentUrl(String productTestContentUrl) {
        this.productTestContentUrl = productTestContentUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MallProductDetailDTO() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.activityDescDtos);
        // writeParcelable records the object's class name before its fields, or a null marker, so
        // a null activity info survives the trip as null.
        dest.writeParcelable(this.orientationActivityInfoDto, flags);
        dest.writeTypedList(this.attributeDto);
        dest.writeInt(this.maxSize);
        dest.writeInt(this.privilegeScheme);
        dest.writeParcelable(this.productDto, flags);
        // Last in both methods; anything added later must be appended at the same spot in the
        // constructor.
        dest.writeString(this.productTestContentUrl);
    }

    protected MallProductDetailDTO(Parcel in) {
        this.activityDescDtos = in.createTypedArrayList(ActivityDescDTO.CREATOR);
        // readParcelable needs a class loader that can see the stored class; taking it from
        // MallActivityInfoDto lets the nested type resolve.
        this.orientationActivityInfoDto = in.readParcelable(MallActivityInfoDto.class.getClassLoader());
        this.attributeDto = in.createTypedArrayList(Sku.CREATOR);
        this.maxSize = in.readInt();
        this.privilegeScheme = in.readInt();
        // Same rule for the product, read with the class loader of ProductDTO.
        this.productDto = in.readParcelable(ProductDTO.class.getClassLoader());
        this.productTestContentUrl = in.readString();
    }

    public static final Parcelable.Creator<MallProductDetailDTO> CREATOR = new Parcelable.Creator<MallProductDetailDTO>() {
        @Override
        public MallProductDetailDTO createFromParcel(Parcel source) {
            return new MallProductDetailDTO(source);
        }

        @Override
        public MallProductDetailDTO[] newArray(int size) {
            return new MallProductDetailDTO[size];
        }
    };
}
