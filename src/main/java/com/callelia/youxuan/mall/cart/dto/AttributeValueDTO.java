/*
 * Describes one node of an attribute tree, such as an attribute name with its possible values as
 * children in attributeValueDto, where each child is again an AttributeValueDTO. Parcelling
 * recurses: writeToParcel writes a node's fields and then its children, and the Parcel constructor
 * reads them back in the same order through the same CREATOR.
 */
package com.callelia.youxuan.mall.cart.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AttributeValueDTO implements Parcelable {

    /**
     * attributeId : 1
     * isRootNode : true
     * name : 尺寸
     * sort : 0
     * attributeValueDto : [{"attributeId":"1.8","isRootNode":true,"name":"20ml","sort":2},{"attributeId":"1.9","isRootNode":true,"name":"40ml","sort":4},{"attributeId":"1.10","isRootNode":true,"name":"60ml","sort":6},{"attributeId":"1.11","isRootNode":true,"name":"80ml","sort":8},{"attributeId":"1.12","isRootNode":true,"name":"100ml","sort":12}]
     */

    private String attributeId;
    private boolean isRootNode;
    private String name;
    private String sort;
    private List<AttributeValueDTO> attributeValueDto;

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public boolean isRootNode() {
        return isRootNode;
    }

    public void setRootNode(boolean rootNode) {
        isRootNode = rootNode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public List<AttributeValueDTO> getAttributeValueDto() {
        return attributeValueDto;
    }

    public void setAttributeValueDto(List<AttributeValueDTO> attributeValueDto) {
        this.attributeValueDto = attributeValueDto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attributeId);
        // True goes out as byte 1 and false as 0; the constructor treats any nonzero byte as true.
        dest.writeByte(this.isRootNode ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.sort);
        // Each child's writeToParcel runs in turn and writes its own children, so the whole
        // subtree is flattened depth first; a leaf with a null list writes only -1.
        dest.writeTypedList(this.attributeValueDto);
    }

    public AttributeValueDTO() {
    }

    protected AttributeValueDTO(Parcel in) {
        this.attributeId = in.readString();
        this.isRootNode = in.readByte() != 0;
        this.name = in.readString();
        this.sort = in.readString();
        // Uses this class's own CREATOR, so reading recurses just as writing did, and a leaf's -1
        // comes back as a null list.
        this.attributeValueDto = in.createTypedArrayList(AttributeValueDTO.CREATOR);
    }

    public static final Parcelable.Creator<AttributeValueDTO> CREATOR = new Parcelable.Creator<AttributeValueDTO>() {
        @Override
        public AttributeValueDTO createFromParcel(Parcel source) {
            return new AttributeValueDTO(source);
        }

        @Override
        public AttributeValueDTO[] newArray(int size) {
            return new AttributeValueDTO[size];
        }
    };
}
