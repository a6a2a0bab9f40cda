/*
 * Describes one row of the group list: a clickable container, a title, a name and a grid of notes,
 * two per row. bind copies the DTO's title and name into the holder's views. It then rebuilds the
 * note container, inflating one two-column view for each pair of notes with the context activity's
 * layout inflater. The holder's fields are filled by its view binder from the row layout.
 */
package com.callelia.youxuan.mine.group.models;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.group.dto.TabDetailInfoDTO;

import java.util.List;

import butterknife.Bind;

@EpoxyModelClass(layout = R.layout.model_group_list_item)
public abstract class GroupListItemModel extends EpoxyModelWithHolder<GroupListItemModel.ModelHolder> {

    /**
     * Used only to get a layout inflater for note rows, so it must be set whenever the DTO has
     * notes.
     */
    @EpoxyAttribute
    Activity context;
    /**
     * Set as given on the outer layout; null clears any listener left by a previous bind.
     */
    @EpoxyAttribute
    View.OnClickListener onClickListener;
    @EpoxyAttribute
    TabDetailInfoDTO tabDetailInfoDTO;


    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        // With no DTO the method returns at once, so the holder keeps whatever a previous bind
        // left in it.
        if (tabDetailInfoDTO == null) return;

        holder.model_group_list_item_layout.setOnClickListener(onClickListener);

        holder.model_group_list_item_title_tv.setText(tabDetailInfoDTO.getTitle());
        holder.model_group_list_item_name_tv.setText(tabDetailInfoDTO.getName());


        List<String> noteList = tabDetailInfoDTO.getNoteList();
        // Holders are recycled, so old note rows are cleared before new ones are added, also when
        // there are no notes to add.
        holder.model_group_list_item_note_layout.removeAllViews();
        if (!ObjectUtils.isEmpty(noteList)) {
            int size = noteList.size();
            // Even sizes fill both columns of every row; four notes give rows (0,1) and (2,3).
            if (size % 2 == 0) {
                for (int i = 0; i < size; i += 2) {

                    View noteItemInflateView = context.getLayoutInflater().inflate(R.layout.inflate_group_list_item_note, null);
                    TextView note01Tv = (TextView) noteItemInflateView.findViewById(R.id.group_list_item_note01_tv);
                    TextView note02Tv = (TextView) noteItemInflateView.findViewById(R.id.group_list_item_note02_tv);
                    note01Tv.setText(noteList.get(i));
                    note02Tv.setText(noteList.get(i + 1));

                    holder.model_group_list_item_note_layout.addView(noteItemInflateView);
                }
            } else {
                // For odd sizes, three notes give i = 0 and 2; at i = 2 the check below is true,
                // so noteList.get(3) is never read past the end.
                for (int i = 0; i < size; i += 2) {

                    View noteItemInflateView = context.getLayoutInflater().inflate(R.layout.inflate_group_list_item_note, null);
                    TextView note01Tv = (TextView) noteItemInflateView.findViewById(R.id.group_list_item_note01_tv);
                    TextView note02Tv = (TextView) noteItemInflateView.findViewById(R.id.group_list_item_note02_tv);

                    // The last row of an odd-sized list only fills the first column
                    if (size == i + 1) {
                        note01Tv.setText(noteList.get(i));
                    } else {
                        note01Tv.setText(noteList.get(i));
                        note02Tv.setText(noteList.get(i + 1));
                    }

                    holder.model_group_list_item_note_layout.addView(noteItemInflateView);
                }
            }

        }


    }

    static class ModelHolder extends BaseEpoxyHolder {
        @Bind(R.id.model_group_list_item_layout)
        LinearLayout model_group_list_item_layout;

        @Bind(R.id.model_group_list_item_title_tv)
        TextView model_group_list_item_title_tv;

        @Bind(R.id.model_group_list_item_name_tv)
        TextView model_group_list_item_name_tv;

        @Bind(R.id.model_group_list_item_note_layout)
        LinearLayout model_group_list_item_note_layout;

    }
}
