/*
 * Backs a grid of picked images plus one add cell. The adapter keeps its own copy of the list.
 * getItemCount adds an extra slot while fewer than maxCount images are held, and onBindViewHolder
 * treats the position equal to the list size as that add cell. Clicks reach the listener with the
 * holder's current adapter position, and changes reach the grid only through setImages.
 */
package com.ralrolor.dzokhn.utils.photo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrolor.dzokhn.R;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图九宫格：已选图片（右上角删除），不足 maxCount 张时最后一格为“添加”。
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> {

    private final Activity mActivity;
    private final int maxCount;
    /**
     * Private copy; changes to the caller's list show only after they are passed to setImages.
     */
    private List<ImageItem> mImages = new ArrayList<>();
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter(Activity activity, List<ImageItem> images, int maxCount) {
        mActivity = activity;
        this.maxCount = maxCount;
        setImages(images);
    }

    public void setImages(List<ImageItem> images) {
        // Copying keeps later edits to the caller's list from changing rows without a notify; a
        // null list throws here.
        mImages = new ArrayList<>(images);
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 布局未指定时按四列排列
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        }
    }

    @Override
    public int getItemCount() {
        // For example, with maxCount 9: 3 images give 4 cells, the last being the add cell; 9
        // images give 9 cells and no add cell.
        return mImages.size() < maxCount ? mImages.size() + 1 : mImages.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Views are recycled, so every visibility is set on each bind, in both branches.
        boolean isAdd = position == mImages.size();
        holder.ivImg.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        holder.tvAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        holder.tvDelete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (isAdd) {
            holder.tvAdd.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is read at click time, so it reflects later inserts or
                    // removals; during layout changes it can be NO_POSITION (-1).
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            });
            return;
        }
        String path = mImages.get(position).getPath();
        Glide.with(mActivity).load(path).centerCrop().into(holder.ivImg);
        holder.ivImg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemYuLanClick(v, path, holder.getAdapterPosition());
            }
        });
        holder.tvDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemDeleteClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final View tvAdd;
        final View tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvAdd = itemView.findViewById(R.id.tv_add);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemDeleteClick(View view, int position);

        void onItemYuLanClick(View view, String imgPath, int position);
    }
}
