/*
 * Binds a list of image strings to a RecyclerView of image views. Each non-empty entry goes to an
 * ImageLoader, which fills that row's view. One loader is created in the constructor and shared by
 * every row.
 */
package com.zaldelor.resposmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zaldelor.resposmobile.R;
import com.zaldelor.resposmobile.api.manager.ImageLoader;

import java.util.List;

public class ImageLoadtoCache extends RecyclerView.Adapter<ImageLoadtoCache.MyViewHolder> {

    private List<String> imageList;
    Context context;
    private ImageLoader imageLoader;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyViewHolder(View v) {
            super(v);
            imageView=(ImageView)v.findViewById(R.id.imageloader);
        }
    }

    public ImageLoadtoCache(Context context, List<String> imageList) {
        this.imageList = imageList;
        this.context=context;
        // Built once per adapter, with the same loading drawable passed as both arguments. Every
        // bind reuses this loader.
        imageLoader= new ImageLoader(R.drawable.loading_fnb,R.drawable.loading_fnb);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.imageloader, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // An empty or null entry hides the view, and a non-empty entry sets it back to
        // visible, so a recycled holder hidden earlier is shown again.
        if (!TextUtils.isEmpty(imageList.get(position))){
            holder.imageView.setVisibility(View.VISIBLE);
            // The string is read from the list again at this position and handed to the loader
            // together with this holder's view.
            imageLoader.displayImage(imageList.get(position),holder.imageView);
        }else {
            holder.imageView.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Empty entries still count here, so each one takes a row whose image is hidden.
        return imageList.size();
    }
}
