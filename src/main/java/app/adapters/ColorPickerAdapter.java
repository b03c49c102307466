/*
 * Lists one color-picker entry followed by one round swatch per parsed color string, and marks the
 * selected row with a tinted check. Row n for n ≥ 1 shows colors[n-1], so with 8 strings there are
 * 9 rows and row 3 shows colors[2]. Each bind attaches a fresh ColorClickListener, which applies
 * the choice through the editor activity and updates selectedPosition before redrawing.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.AppInstallChecker;
import heart.ly.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter {

    public List<Integer> colors = new ArrayList<>();
    /**
     * Starts on row 1, the first swatch, rather than the picker row. If there are no colors there
     * is no row 1, so no mark shows.
     */
    public int selectedPosition = 1;
    public String[] colorStrings;
    public Context context;
    public OnColorSelectedListener listener;

    public ColorPickerAdapter(Context context, String[] colorStrings, OnColorSelectedListener listener) {
        this.colorStrings = colorStrings;
        // Color.parseColor throws IllegalArgumentException for an unparseable string, so a single
        // bad entry makes the constructor fail.
        for (String colorString:this.colorStrings)
            this.colors.add(Color.parseColor(colorString));
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.color_picker_item, null);
        return new ColorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;

        // Row 0 uses the fixed picker drawable. Other rows build a new oval GradientDrawable on
        // every bind.
        if (position == 0) {
            holder.colorView.setBackgroundResource(R.drawable.color_picker);
        } else {
            int color = colors.get(position - 1);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setShape(GradientDrawable.OVAL);
            holder.colorView.setBackground(drawable);
        }

        ColorClickListener clickListener = new ColorClickListener(this, position);
        holder.colorView.setOnClickListener(clickListener);

        if (selectedPosition == position) {
            holder.selectedMark.setVisibility(View.VISIBLE);

            // A black tint keeps the mark visible on the white swatch and on the picker icon. Any
            // other swatch tints the mark with its own color, e.g. selected row 2 with colors[1]
            // red gives a red mark.
            if ((position == 0) || (colors.get(position - 1) == Color.WHITE)) {
                AppInstallChecker.setTintColor(holder.selectedMark, Color.BLACK);
            } else {
                AppInstallChecker.setTintColor(holder.selectedMark, colors.get(position - 1));
            }
        } else {
            holder.selectedMark.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The extra 1 is the picker entry in row 0.
        return 1 + colors.size();
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView colorView;
        public ImageView selectedMark;

        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);

            colorView = itemView.findViewById(R.id.color);
            selectedMark = itemView.findViewById(R.id.selected_mark1);
        }
    }

    /**
     * This is an empty marker type. ColorClickListener casts it to VideoEditorCallbackOne to reach
     * the activity.
     */
    public interface OnColorSelectedListener {

    }
}
