/*
 * Shows saved videos in a RecyclerView, inflating one row per list entry with a username, a
 * description and two images. Tapping a row opens VideoActivity with that video as the "DATA"
 * extra. The row's more button hands the video to the optional listener.
 */
package app.player.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.b.a.i_2;

import app.ads.glide.AppUtils;

import com.deluxe.triller.video.downloader.R;
import com.deluxe.triller.video.downloader.VideoActivity;
import com.deluxe.triller.video.downloader.models.VideoData;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {
    public Context context;

    public List<VideoData> videos;
    /**
     * Set from outside after construction; while it is null, taps on the more button do nothing.
     */
    public VideoListAdapter.OnItemClickListener listener;

    /**
     * Keeps the given list itself rather than a copy, so getItemCount and binding follow any later
     * changes the caller makes to it.
     */
    public VideoListAdapter(final Fragment f, List<VideoData> videos) {
        this.context = f.k();
        this.videos = videos;
    }

    public interface OnItemClickListener {
        void onItemClick(VideoData video);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_mediad_row, parent, false);
        return new VideoViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns VideoViewHolder.
        VideoViewHolder vh = (VideoViewHolder) holder;
        VideoData v = this.videos.get(position);
        vh.usernameView.setText(AppUtils.formatText(v.getUsername()));
        vh.descView.setText(AppUtils.formatText(v.getDesc()));

        // The poster URL feeds the thumbnail and the user picture URL feeds the avatar, both
        // through the same call chain with the placeholder color and Integer.MAX_VALUE.
        i_2 cover = (i_2) c.b.a.c_2.e(context).n(v.getPoster()).o(R.color.placeholder).u(Integer.MAX_VALUE);
        cover.D(vh.thumbnail);

        i_2 pic = (i_2) c.b.a.c_2.e(context).n(v.getUserPic()).o(R.color.placeholder).u(Integer.MAX_VALUE);
        pic.D(vh.avatar);

        // Both lambdas capture the entry bound at this position, and a recycled row gets new
        // listeners on every bind, so taps never act on an earlier item.
        vh.cardView.setOnClickListener(v1 -> {
            Intent i = new Intent(context, VideoActivity.class);
            i.putExtra("DATA", v);
            context.startActivity(i);
        });

        vh.moreButton.setOnClickListener(v1 -> {
            if (listener != null) listener.onItemClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Looks up each child view once, when the row is created, so that binding makes no
     * findViewById calls.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public ImageView avatar;
        public TextView usernameView;
        public TextView descView;
        public View moreButton;
        public View cardView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.video_image);
            this.avatar = itemView.findViewById(R.id.pic);
            this.usernameView = itemView.findViewById(R.id.username);
            this.descView = itemView.findViewById(R.id.desc);
            this.moreButton = itemView.findViewById(R.id.more);
            this.cardView = itemView.findViewById(R.id.download_card);
        }
    }

}
