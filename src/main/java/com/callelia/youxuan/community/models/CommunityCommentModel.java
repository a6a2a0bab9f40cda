/*
 * Shows one comment in an Epoxy list and reports taps back to the screen that owns the list. bind
 * hands the CommentVO to ReplyCommentHolder.bindData, which fills the avatar, name, content,
 * relative time, praise icon and count, and up to four nested replies; bind then attaches the
 * click handlers. A praise tap changes the CommentVO in place and then notifies the
 * AdapterNotifyListener with ITEM_CLICK_PRAISE and this model. A tap on the row sends
 * ITEM_CLICK_COMMMENT, and the listener side decides how to rebuild. The item and listener fields
 * are set through the builder before the model is bound.
 */
package com.callelia.youxuan.community.models;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.epoxy.AdapterNotifyListener;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.community.dto.CommentVO;
import com.callelia.youxuan.utils.QJDateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public abstract class CommunityCommentModel extends EpoxyModelWithHolder<CommunityCommentModel.ReplyCommentHolder> {

    /**
     * createtime must follow this pattern; a single instance is shared by every model and holder.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    Context context;

    CommentVO item;

    int praiseType;

    /**
     * Action codes passed to AdapterNotifyListener.notifyModelsChanged, so the receiver can tell a
     * praise tap from a row tap.
     */
    public static final int ITEM_CLICK_PRAISE = 1;
    public static final int ITEM_CLICK_COMMMENT = 2;

    AdapterNotifyListener listener;

    @Override
    public void bind(ReplyCommentHolder holder) {
        super.bind(holder);
        holder.bindData(item);

        holder.commentCommentLayout.setOnClickListener(v -> {

        });

        // With no listener the tap does nothing, not even the toast. A second praise is blocked by
        // the "Y" flag. Otherwise the flag and count change on the shared CommentVO, e.g. 5
        // becomes 6, so the next bind shows the new count and the filled icon.
        holder.praise_layout.setOnClickListener(v -> {
            if(listener != null) {
                if ("Y".equals(item.getIsPraise())) {
                    ToastUtils.showShort("亲,您已点过赞了哦");
                    return;
                }

                item.setIsPraise("Y");
                item.setPraiseAmount(item.getPraiseAmount() + 1);
                listener.notifyModelsChanged(ITEM_CLICK_PRAISE,this);
            }
        });

        // Row taps are forwarded to the listener with ITEM_CLICK_COMMMENT and this model, which
        // carries item.
        holder.comment_item_root_layout.setOnClickListener(v -> {
            if(listener != null) {
                listener.notifyModelsChanged(ITEM_CLICK_COMMMENT,this);
            }
        });
    }

    /**
     * The view fields are filled by CommunityCommentModel$ReplyCommentHolder$$ViewBinder; item
     * keeps the last bound comment for setPraiseText and the reply-count line.
     */
    public static class ReplyCommentHolder extends BaseEpoxyHolder {
        RelativeLayout comment_item_root_layout;

        ImageView comment_toppic_img;

        TextView reply_comment_username_text;

        TextView comment_time_text;

        TextView comment_content_text;

        RelativeLayout praise_layout;

        ImageView praise_img;

        TextView praise_text;

        LinearLayout commentCommentLayout;

        ClickableSpan mClickableSpan;

        CommentVO item;

        public void bindData(CommentVO item) {
            try {
                this.item = item;
                // A null comment returns before any view changes, so a recycled row keeps what it
                // showed last.
                if (item == null) {
                    return;
                }

                StImageUtils.loadRoundUserAvatar(getContext(), item.getSenderSex(), item.getSenderpic(), comment_toppic_img);

                reply_comment_username_text.setText(item.getSendernickname());

                String content = item.getContent();
                if (StringUtils.isEmpty(content)) {
                    comment_content_text.setVisibility(View.GONE);
                } else {
                    if (content.startsWith("@")) {
                        // The "@name：" prefix gets the clickable span
                        content = content.replace(":", "：");
                        // The prefix runs through the first full-width colon: "@Tom:hi" becomes
                        // "@Tom：hi" and receiveName becomes "@Tom：", so the span covers 0 to 5.
                        // With no colon, indexOf gives -1, receiveName is empty and the span has
                        // zero length.
                        String receiveName = content.substring(0, content.indexOf("：") + 1);
                        SpannableString spanRet = new SpannableString(content);
                        spanRet.setSpan(getClickableSpan(), 0, receiveName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        comment_content_text.setText(spanRet);
                        // Without a link movement method, spans in a TextView receive no clicks.
                        comment_content_text.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        comment_content_text.setText(content);
                    }
                    comment_content_text.setVisibility(View.VISIBLE);
                }

                // createtime must match "yyyy-MM-dd HH:mm". A ParseException clears the time
                // text, but the content, praise and reply parts still bind.
                comment_time_text.setText(QJDateUtils.getDisTime(format.parse(item.getCreatetime())));
            } catch (ParseException e) {
                comment_time_text.setText("");
                e.printStackTrace();
            }

            if("Y".equals(item.getIsPraise())) {
                praise_img.setImageResource(R.mipmap.community_ic_link_pre);
            }else {
                praise_img.setImageResource(R.mipmap.community_ic_link);
            }

            setPraiseText();
            // Rows are recycled, so when there are no replies the old reply views are removed and
            // the block is hidden, instead of showing another comment's replies.
            if(item.getCommentList() != null && item.getCommentList().size() > 0) {
                bindComments(item.getCommentList());
            }else {
                commentCommentLayout.removeAllViews();
                commentCommentLayout.setVisibility(View.GONE);
            }
        }

        private void bindComments(List<CommentVO> listComments) {
            // Clearing first stops views from a previous bind from stacking up under the new ones.
            commentCommentLayout.removeAllViews();

            if (ObjectUtils.isEmpty(listComments)) {
                commentCommentLayout.setVisibility(View.GONE);
                return;
            }
            commentCommentLayout.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = SizeUtils.dp2px(4);
            int textColor = getContext().getResources().getColor(R.color.main_text_color_seven);

            int size = listComments.size();
            for (int i = 0; i < size; i++) {
                // At most four replies (indices 0 to 3) are shown; the rest are reached through
                // the count line below.
                if (i == 4) {
                    break;
                }

                CommentVO comment = listComments.get(i);
                TextView commentTextView = createCommentTextView();
                commentTextView.setTextColor(textColor);

                commentTextView.setLayoutParams(layoutParams);
                String content = comment.getContent();
                // A reply "@Amy：ok" from Bob renders as Bob 回复 Amy：ok, with both names in bold
                // pink. The receiver name comes from getReceivename, not from the prefix text, and
                // replace swaps every occurrence of "@Amy：", not only the first. Content without
                // that prefix gets a bold full-width colon after the sender name.
                if (!StringUtils.isEmpty(content) && content.startsWith("@") && content.contains("：")) {
                    content = content.replace(content.substring(0, content.indexOf("：") + 1),
                            " 回复 <b><font color=\"#FF508A\">" + comment.getReceivename() + "：</font></b>");
                } else {
                    content = "<b>：</b>" + content;
                }

                commentTextView.setText(Html.fromHtml("<b><font color=\"#FF508A\">" + comment.getSendernickname() + "</font></b>" +
                        content));

                commentCommentLayout.addView(commentTextView);
            }

            // comm is read from the parent comment, not counted from the list: comm 7 adds the
            // line 查看7条回复, while a comm of 4 or less adds nothing.
            int comm = item.getComm();
            if (comm > 4) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = SizeUtils.dp2px(2);
                params.bottomMargin = SizeUtils.dp2px(6);
                TextView moreTextView = createCommentTextView();
                moreTextView.setTextColor(getContext().getResources().getColor(R.color.main_text_color_a));
                moreTextView.setLayoutParams(params);
                moreTextView.setTextSize(11);
                moreTextView.setText(String.format("查看%s条回复", comm));
                commentCommentLayout.addView(moreTextView);
            }
        }

        /**
         * Shared style for reply lines and the count line: 12sp text, vertically centred,
         * ellipsized at the end.
         */
        private TextView createCommentTextView() {
            TextView commentTextView = new TextView(getContext());
            commentTextView.setGravity(Gravity.CENTER_VERTICAL);
            commentTextView.setEllipsize(TextUtils.TruncateAt.END);
            commentTextView.setTextSize(12);
            return commentTextView;
        }

        /**
         * The count shows nothing for 0 or less, the number itself for 1 to 99, and 99+ for 100 or
         * more.
         */
        private void setPraiseText(){
            int praiseCount = item.getPraiseAmount();
            String text = "";
            if(praiseCount > 0 && praiseCount < 100) {
                text = String.valueOf(praiseCount);
            }else if(praiseCount > 99){
                text = "99+";
            }
            praise_text.setText(text);
        }

        private ClickableSpan getClickableSpan() {
            return null;
        }
    }
}
