/*
 * Lists saved creations, each as its file name plus a Glide thumbnail of the file at the model's
 * path, and opens ShareActivity for a tapped row through ShareClickListener. The context must be
 * an Activity, because the constructor and bind both cast it to read the display metrics. Each
 * bind sizes the thumbnail from the model's height and width. Square, short and landscape items
 * become squares half the screen width wide, while tall portrait items get a height of 40% of the
 * screen height.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import app.text.Helpers;
import heart.ly.R;
import heart.ly.model.MyCreationModel;

import java.io.File;
import java.util.ArrayList;

public class MyCreationAdapter extends RecyclerView.Adapter {
    public ArrayList<MyCreationModel> creations = new ArrayList<>();
    public Context context;
    public DisplayMetrics metrics;

    public MyCreationAdapter(Context context, ArrayList<MyCreationModel> creationModels) {
        this.context = context;
        this.creations = creationModels;
        // Read once here, and reused by every bind for the half-width cases.
        this.metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    public int getItemCount() {
        return this.creations.size();
    }

    public long getItemId(int i) {
        return i;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyCreationAdapter.MyCreationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.creation_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyCreationViewHolder holder = (MyCreationViewHolder) viewHolder;
        String filePath = this.creations.get(i).getFilePath();
        // getName keeps the last path segment, e.g. "/sdcard/out/clip.mp4" gives "clip.mp4".
        String fileName = new File(filePath).getName();

        Uri outputPic = Uri.fromFile(new File(filePath));

        holder.nameText.setText(fileName);
        Glide.with(context).load(outputPic).into(holder.thumbnail);

        // Prints both dimensions to standard output on every bind.
        System.out.println(Helpers.newBuilderFrom("getHeight  =====>>>>>>>>>> ").append(this.creations.get(i).getHeight())
                .append("  getWidth =====>>>>>>>>>> ").append(this.creations.get(i).getWidth()).toString());


        try {
            // With widthPixels 1080, a 1080×1080 item becomes a 540×540 square. A 720×1280
            // (height×width) item reaches the final else and is also 540×540.
            if (this.creations.get(i).getHeight() == this.creations.get(i).getWidth()) {
                holder.thumbnail.getLayoutParams().height = (int) (metrics.widthPixels / 2f);
                holder.thumbnail.getLayoutParams().width = (int) (metrics.widthPixels / 2f);
            }
            else if(this.creations.get(i).getHeight() < 720){
                holder.thumbnail.getLayoutParams().height = (int) (metrics.widthPixels / 2f);
                holder.thumbnail.getLayoutParams().width = (int) (metrics.widthPixels / 2f);
            }
            else if (this.creations.get(i).getHeight() >= this.creations.get(i).getWidth()) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // For a 1280×720 item on a screen 2400 pixels high this gives 960. The width is
                // left at whatever the layout or an earlier bind of this holder set.
                holder.thumbnail.getLayoutParams().height = (int) (displayMetrics.heightPixels / 2.5f);
            } else {
                holder.thumbnail.getLayoutParams().height = (int) (metrics.widthPixels / 2f);
                holder.thumbnail.getLayoutParams().width = (int) (metrics.widthPixels / 2f);
            }

        } catch (Exception e) {
            e.printStackTrace();
            try {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                holder.thumbnail.getLayoutParams().height = (int) (displayMetrics.heightPixels / 2.5f);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // The listener looks the creation up by position only when it is tapped.
        ShareClickListener listener = new ShareClickListener(this, i);
        holder.itemView.setOnClickListener(listener);

    }

    public class MyCreationViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView thumbnail;


        public MyCreationViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameText);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }
}
