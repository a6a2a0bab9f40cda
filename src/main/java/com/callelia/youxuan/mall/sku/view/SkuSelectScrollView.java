package com.callelia.youxuan.mall.sku.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.sku.bean.Sku;
import com.callelia.youxuan.mall.sku.bean.SkuAttribute;
import com.callelia.youxuan.mall.sku.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick a SKU attribute by attribute. For every attribute key found in the SKU list
 * (in the order they first appear) it shows the key and a flow of its values. A value can only be
 * picked while some SKU in stock (count above 0) has it together with the values already picked
 * for the other keys. Tapping a picked value unpicks it. The listener hears of every pick
 * (onSelect), every unpick (onUnselected), and of the SKU once every key has a value
 * (onSkuSelected).
 */
public class SkuSelectScrollView extends ScrollView {

    private LinearLayout skuContainerLayout;

    private OnSkuListener listener;

    private List<Sku> skuList = new ArrayList<>();

    /** The attributes of each SKU, index for index with skuList, read once. */
    private List<List<SkuAttribute>> skuAttributesList = new ArrayList<>();

    /** Attribute keys in the order they first appear. */
    private List<String> attributeNames = new ArrayList<>();

    /** For each key, its values in the order they first appear. */
    private List<List<String>> attributeValues = new ArrayList<>();

    /** For each key, the views of its values, index for index with attributeValues. */
    private List<List<TextView>> attributeValueViews = new ArrayList<>();

    /** For each key, the picked value or null. */
    private String[] selectedValues = new String[0];

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        skuContainerLayout = new LinearLayout(context);
        skuContainerLayout.setOrientation(LinearLayout.VERTICAL);
        addView(skuContainerLayout, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the attribute rows from the SKUs and clears every pick. A null list shows nothing.
     */
    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList == null ? new ArrayList<Sku>() : skuList;
        skuAttributesList.clear();
        attributeNames.clear();
        attributeValues.clear();
        attributeValueViews.clear();

        for (Sku sku : this.skuList) {
            List<SkuAttribute> attributes = sku.getAttributes();
            if (attributes == null) {
                attributes = new ArrayList<>();
            }
            skuAttributesList.add(attributes);
            for (SkuAttribute attribute : attributes) {
                int index = attributeNames.indexOf(attribute.getKey());
                if (index < 0) {
                    attributeNames.add(attribute.getKey());
                    attributeValues.add(new ArrayList<String>());
                    index = attributeNames.size() - 1;
                }
                List<String> values = attributeValues.get(index);
                if (!values.contains(attribute.getValue())) {
                    values.add(attribute.getValue());
                }
            }
        }
        selectedValues = new String[attributeNames.size()];

        buildViews();
        updateValueStates();
    }

    /**
     * Shows the values of this SKU as picked, without telling the listener. Null clears the picks.
     */
    public void setSelectedSku(Sku sku) {
        selectedValues = new String[attributeNames.size()];
        if (sku != null && sku.getAttributes() != null) {
            for (SkuAttribute attribute : sku.getAttributes()) {
                int index = attributeNames.indexOf(attribute.getKey());
                if (index >= 0) {
                    selectedValues[index] = attribute.getValue();
                }
            }
        }
        updateValueStates();
    }

    /**
     * The first key that has no value picked yet, or "" when every key has one.
     */
    public String getFirstUnelectedAttributeName() {
        for (int i = 0; i < selectedValues.length; i++) {
            if (selectedValues[i] == null) {
                return attributeNames.get(i);
            }
        }
        return "";
    }

    private void buildViews() {
        skuContainerLayout.removeAllViews();
        Context context = getContext();
        int padding = dp2px(15);
        int margin = dp2px(5);

        for (int i = 0; i < attributeNames.size(); i++) {
            TextView titleView = new TextView(context);
            titleView.setText(attributeNames.get(i));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setPadding(padding, padding, padding, margin);
            skuContainerLayout.addView(titleView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            FlowLayout flowLayout = new FlowLayout(context);
            flowLayout.setPadding(padding - margin, 0, padding - margin, 0);
            skuContainerLayout.addView(flowLayout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            List<TextView> valueViews = new ArrayList<>();
            final int attributeIndex = i;
            for (final String value : attributeValues.get(i)) {
                TextView valueView = createValueView(context, value);
                valueView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onValueClick(attributeIndex, value);
                    }
                });
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(30));
                lp.setMargins(margin, 0, margin, 0);
                flowLayout.addView(valueView, lp);
                valueViews.add(valueView);
            }
            attributeValueViews.add(valueViews);
        }
    }

    private TextView createValueView(Context context, String value) {
        TextView valueView = new TextView(context);
        valueView.setText(value);
        valueView.setGravity(Gravity.CENTER);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        valueView.setMinWidth(dp2px(60));
        valueView.setPadding(dp2px(12), 0, dp2px(12), 0);

        int mainColor = getResources().getColor(R.color.v4_main_color);
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{android.R.attr.state_selected},
                new int[]{}
        };
        valueView.setTextColor(new ColorStateList(states, new int[]{
                Color.parseColor("#CCCCCC"), mainColor, Color.parseColor("#333333")}));

        StateListDrawable background = new StateListDrawable();
        background.addState(states[0], roundRect(Color.parseColor("#F7F7F7"), Color.parseColor("#F7F7F7")));
        background.addState(states[1], roundRect(Color.parseColor("#FFF0F3"), mainColor));
        background.addState(states[2], roundRect(Color.parseColor("#F5F5F5"), Color.parseColor("#F5F5F5")));
        valueView.setBackground(background);
        return valueView;
    }

    private GradientDrawable roundRect(int fillColor, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp2px(15));
        drawable.setColor(fillColor);
        drawable.setStroke(dp2px(1), strokeColor);
        return drawable;
    }

    private void onValueClick(int attributeIndex, String value) {
        SkuAttribute skuAttribute = new SkuAttribute();
        skuAttribute.setKey(attributeNames.get(attributeIndex));
        skuAttribute.setValue(value);

        if (value.equals(selectedValues[attributeIndex])) {
            selectedValues[attributeIndex] = null;
            updateValueStates();
            if (listener != null) {
                listener.onUnselected(skuAttribute);
            }
            return;
        }

        selectedValues[attributeIndex] = value;
        updateValueStates();
        if (listener == null) {
            return;
        }
        Sku sku = findSelectedSku();
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onSelect(skuAttribute);
        }
    }

    /**
     * The SKU that has exactly the picked values, or null while a key has no value picked.
     */
    private Sku findSelectedSku() {
        for (String selectedValue : selectedValues) {
            if (selectedValue == null) {
                return null;
            }
        }
        for (int i = 0; i < skuList.size(); i++) {
            if (matchesSelection(i, -1, null)) {
                return skuList.get(i);
            }
        }
        return null;
    }

    /**
     * Whether SKU skuIndex has the picked values of every key other than exceptIndex, and, when
     * exceptIndex is a key, the value exceptValue for it.
     */
    private boolean matchesSelection(int skuIndex, int exceptIndex, String exceptValue) {
        List<SkuAttribute> attributes = skuAttributesList.get(skuIndex);
        for (int i = 0; i < attributeNames.size(); i++) {
            String wanted = i == exceptIndex ? exceptValue : selectedValues[i];
            if (wanted == null) {
                continue;
            }
            if (!wanted.equals(valueOf(attributes, attributeNames.get(i)))) {
                return false;
            }
        }
        return true;
    }

    private String valueOf(List<SkuAttribute> attributes, String key) {
        for (SkuAttribute attribute : attributes) {
            if (key != null && key.equals(attribute.getKey())) {
                return attribute.getValue();
            }
        }
        return null;
    }

    private void updateValueStates() {
        for (int i = 0; i < attributeValueViews.size(); i++) {
            List<String> values = attributeValues.get(i);
            List<TextView> views = attributeValueViews.get(i);
            for (int j = 0; j < views.size(); j++) {
                String value = values.get(j);
                boolean selected = value.equals(selectedValues[i]);
                boolean inStock = false;
                for (int k = 0; k < skuList.size(); k++) {
                    if (skuList.get(k).getCount() > 0 && matchesSelection(k, i, value)) {
                        inStock = true;
                        break;
                    }
                }
                // A picked value stays tappable so it can be unpicked.
                views.get(j).setEnabled(selected || inStock);
                views.get(j).setSelected(selected);
            }
        }
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
