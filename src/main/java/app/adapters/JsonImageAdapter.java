/*
 * Shows a template's images, resolving each JsonImageModel to a file named by its image name
 * inside imageDirPath. Files are loaded with both Glide caches bypassed, so each bind reads the
 * current file from disk. The row container gets a tap listener that opens the editor's image
 * popup and a long-press listener that reports the image through OnImageListener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.editor.constants.TrimKeys;
import app.editor.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.text.Helpers;
import heart.ly.R;
import heart.ly.model.JsonImageModel;

import java.io.File;
import java.util.List;

public class JsonImageAdapter extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    public OnImageListener listener;
    public List<JsonImageModel> images;
    public String imageDirPath;
    public RequestOptions displayOptions;

    public JsonImageAdapter(Context context, List<JsonImageModel> images, OnImageListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.listener = listener;
        this.images = images;
        // Built from the temp dir, a slash, TrimKeys.templateName and "/images/". Bind appends
        // image names to it directly with no separator added.
        this.imageDirPath = Helpers.appendTwoStrings(new StringBuilder().append(AppUtils.getTempDir(this.context)).append("/"), TrimKeys.templateName, "/images/");
        displayOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Integer.MIN_VALUE)
                .dontAnimate();

        Glide.with(this.context)
                .load(R.drawable.ic_loading)
                .apply(displayOptions);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_image, parent, false);
        return new JsonImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JsonImageViewHolder viewHolder = (JsonImageViewHolder) holder;
        // If get or the load throws, the error is only printed and a recycled holder keeps
        // whatever image it showed before.
        try {
            // The memory cache is skipped, so a file rewritten under the same name is read again.
            // Nor is it cached on disk.
            File imageFile = new File(imageDirPath + images.get(position).getImageName());
            Glide.with(context).load(imageFile).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(viewHolder.image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is a separate try so the listeners are still attached when the image load failed.
        try {
            viewHolder.container.setOnClickListener(new ImageClickListener(this, position));
            // The long-press listener consumes the press, so a long press does not also open the
            // tap popup.
            viewHolder.container.setOnLongClickListener(new ImageLongClickListener(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the long-pressed image and its row position.
     */
    public interface OnImageListener {
        void onImageSelected(JsonImageModel imageModel, int position);
    }

     static class JsonImageViewHolder extends RecyclerView.ViewHolder {

        public View root;
        public RoundedImageView image;
        public RelativeLayout container;

        public JsonImageViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;

            image = root.findViewById(R.id.image);
            container = root.findViewById(R.id.container);
        }
    }
}
