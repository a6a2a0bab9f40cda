// Stand-in for the class the data binding compiler normally generates beside the served
// databinding library 9.5.0 (DataBindingUtil creates it): maps the app's two binding layouts to
// their checked-in *BindingImpl classes.
package android.databinding;

import android.view.View;

import com.callelia.youxuan.R;
import com.callelia.youxuan.databinding.DialogCampSkuBindingImpl;
import com.callelia.youxuan.databinding.DialogProductSkuBindingImpl;

/**
 * A binding layout's root view carries the tag "layout/&lt;name&gt;_0"; a layout id is bound only
 * when its root has that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_DIALOG_CAMP_SKU = "layout/dialog_camp_sku_0";
    private static final String TAG_DIALOG_PRODUCT_SKU = "layout/dialog_product_sku_0";

    /** BR._all, the only binding resource id: the layouts declare no variables. */
    private static final int BR_ALL = 0;

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.dialog_camp_sku) {
            checkTag(tag, TAG_DIALOG_CAMP_SKU, "dialog_camp_sku");
            return new DialogCampSkuBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_product_sku) {
            checkTag(tag, TAG_DIALOG_PRODUCT_SKU, "dialog_product_sku");
            return new DialogProductSkuBindingImpl(component, view);
        }
        return null;
    }

    /** No binding layout of the app has a merge root. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_DIALOG_CAMP_SKU.equals(tag)) {
            return R.layout.dialog_camp_sku;
        }
        if (TAG_DIALOG_PRODUCT_SKU.equals(tag)) {
            return R.layout.dialog_product_sku;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == BR_ALL ? "_all" : null;
    }

    private static void checkTag(Object tag, String expected, String layoutName) {
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
    }
}
