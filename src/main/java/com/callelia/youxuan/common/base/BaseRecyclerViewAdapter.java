/*
 * Adapts a list of items to a RecyclerView, with an optional header view at position 0 and an
 * optional footer in the last position. getItemViewType decides each position's type from the
 * header and footer settings. onCreateViewHolder gets item and header holders from the
 * RecyclerViewHolderManager and the footer holder from FooterHolder. onBindViewHolder shifts
 * positions by one when a header exists, so holders receive data indices. getItemCount,
 * getItemViewType and the span handling must all agree on one order: header first, data next,
 * footer last.
 */
package com.callelia.youxuan.common.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

public class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder<T>> {

    public static final int VIEW_TYPE_HEADER = 0x0001;
    public static final int VIEW_TYPE_NORMAL = 0x0002;
    public static final int VIEW_TYPE_FOOTER = 0x0003;
    protected RecyclerViewHolderManager mRecyclerViewHolderManager;
    /**
     * Layout resource inflated for every normal item row.
     */
    protected int itemId;
    protected List<T> data;
    protected View headerView;
    /**
     * When true, getItemCount adds one trailing position for the footer; unlike setHeaderView,
     * setHasFooter does not call notifyDataSetChanged.
     */
    protected boolean hasFooter;

    private boolean isShowAdapterAnimation = false;
    private int mDuration = 300;
    private int mLastPosition = -1;
    private Interpolator mInterpolator = new LinearInterpolator();//设置动画插入器
    private boolean isFirstOnly = true;


    public BaseRecyclerViewAdapter(List<T> data, int itemId, RecyclerViewHolderManager manager) {
        this.itemId = itemId;
        this.data = data;
        this.mRecyclerViewHolderManager = manager;
    }

    public void setHeaderView(View view) {
        this.headerView = view;
        // Needed because adding or removing the header shifts every other position by one.
        notifyDataSetChanged();
    }

    public boolean isHasFooter() {
        return hasFooter;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    @Override
    public int getItemViewType(int position) {

        if (this.headerView != null && position == 0) {
            return VIEW_TYPE_HEADER;
        }
        // Example: three items with both header and footer give a count of five, so positions are
        // header 0, items 1 to 3 and footer 4.
        if (this.isHasFooter() && position == this.getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder mViewHolder = null;
        if (viewType == VIEW_TYPE_NORMAL) {
            // attachToRoot is false because the RecyclerView adds the view itself; the parent only
            // supplies layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(itemId, parent, false);
            mViewHolder = mRecyclerViewHolderManager.createHolder(view);
        } else if (viewType == VIEW_TYPE_HEADER) {
            mViewHolder = mRecyclerViewHolderManager.createHeader(headerView);
        } else if (viewType == VIEW_TYPE_FOOTER) {
            mViewHolder = FooterHolder.getFooterHolder(parent);
        }
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // A holder can be null because onCreateViewHolder returns null for any view type it does
        // not handle.
        if (holder == null) {
            return;
        }

        int type = getItemViewType(position);
        if (type == VIEW_TYPE_NORMAL) {
            // With a header, adapter position 1 maps to data index 0, position 2 to index 1, and
            // so on.
            if (headerView != null) {
                holder.bindData(position - 1, getItem(position - 1));
            } else {
                holder.bindData(position, getItem(position));
            }
        } else if (type == VIEW_TYPE_HEADER) {
            // The header holder is bound with index 0 and no item.
            holder.bindData(0, null);

        } else if (type == VIEW_TYPE_FOOTER) {

            if (holder.itemView == null)
                return;

            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp == null)
                return;

            // Makes the footer span every column in a staggered grid; grid layouts get this from
            // the span lookup set in onAttachedToRecyclerView.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    /**
     * Scales the view from half to full size on both axes.
     */
    public Animator[] getAnimators(View view) {
        return new ObjectAnimator[]{ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)};
    }

    public void setIsShowAdapterAnimation(boolean isShowAdapterAnimation) {
        this.isShowAdapterAnimation = isShowAdapterAnimation;
    }

    @Override
    public int getItemCount() {
        int count = this.data == null ? 0 : this.data.size();

        if (headerView != null) {
            count++;
        }

        if (isHasFooter()) {
            count++;
        }
        return count;
    }

    public T getItem(int position) {
        // An index outside 0 to size minus 1, such as -1, yields null instead of throwing.
        if (position > -1 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }


    @Override
    public void onViewAttachedToWindow(BaseRecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // the header must span the full width in a StaggeredGridLayout too,
        // not just in a GridLayout
        if (holder.itemView == null)
            return;

        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp == null)
            return;

        // Only the header is forced to full span here; the footer gets the same treatment in
        // onBindViewHolder.
        if ((headerView != null) && (holder.getLayoutPosition() == 0)) {

            if ((lp instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) lp : null) != null) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null)
            return;
        // For a GridLayoutManager, the header and footer take all spans and each data item takes
        // one; other layout managers are left as they are.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {

                    int type = getItemViewType(position);

                    if (type == VIEW_TYPE_HEADER || type == VIEW_TYPE_FOOTER) {
                        return gridManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    public List<T> getData() {
        return data;
    }

}
