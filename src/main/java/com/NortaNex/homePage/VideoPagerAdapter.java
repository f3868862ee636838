/*
 * Shows a growing list of video URIs as RecyclerView pages, each playing in a VideoView as soon as
 * it is prepared. Callers append videos one at a time with addVideo. The adapter reports finished
 * playback and taps to the two callbacks given at construction, passing the item position.
 */
package com.NortaNex.homePage;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.photoframe.R;

import java.util.ArrayList;
import java.util.List;

public class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder> {
    private List<Uri> videoList = new ArrayList<>();
    private OnVideoComplete onVideoComplete;
    private OnVideoClick onVideoClick;

    public VideoPagerAdapter(OnVideoComplete onVideoComplete, OnVideoClick onVideoClick) {
        this.onVideoComplete = onVideoComplete;
        this.onVideoClick = onVideoClick;
    }

    public void addVideo(Uri videoUri) {
        videoList.add(videoUri);
        // notifyDataSetChanged rebinds every item, so each bound page sets its URI again when a
        // video is appended.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // Each bind sets a new URI, so a recycled holder starts its new video from the beginning.
        holder.setVideoUri(videoList.get(position));
        holder.videoView.setClickable(true);
        // The click position is captured at bind time, unlike the completion callback, which reads
        // the position when playback ends.
        holder.viewForClickListener.setOnClickListener(view -> onVideoClick.apply(position));
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    protected class VideoViewHolder extends RecyclerView.ViewHolder {
        private VideoView videoView;
        private View viewForClickListener;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoView);
            viewForClickListener = itemView.findViewById(R.id.view_for_click_listener);
        }

        public void setVideoUri(Uri videoUri) {
            videoView.setVideoURI(videoUri);
            videoView.setOnCompletionListener(mp -> {
                // getAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder has been
                // removed from the adapter by the time playback finishes.
                onVideoComplete.apply(getAdapterPosition());
            });
            videoView.setOnPreparedListener(mp -> {
                // Playback starts as soon as the media is ready, so nothing else needs to call
                // start.
                mp.start();
            });
            videoView.setOnErrorListener((mp, what, extra) -> {
                String errorMessage = "Error occurred during video playback: " + what + ", " + extra;
                Log.e("VideoView", errorMessage);
                // Returning false leaves the error unhandled here, so VideoView applies its
                // default error handling after the log.
                return false;
            });
        }
    }

    public interface OnVideoComplete {
        void apply(int position);
    }

    public interface OnVideoClick {
        void apply(int position);
    }
}
