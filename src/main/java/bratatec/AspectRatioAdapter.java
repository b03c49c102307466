package bratatec;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import heart.ly.R;

/**
 * The crop's aspect ratios, each with its icon and title; a tap picks the ratio.
 */
public class AspectRatioAdapter extends ItemAdapter<AspectRatioItem> {
    public Listener listener;

    public interface Listener {
        void selectAspectRatio(AspectRatioItem.AspectRatioType type);
    }

    public AspectRatioAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_ratio, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AspectRatioItem item = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(item.title);
        view.setCompoundDrawablesWithIntrinsicBounds(0, item.titleRes, 0, 0);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectAspectRatio(item.type);
                }
            }
        });
    }
}
