/*
 * Base RecyclerView adapter that keeps its items in a list, reports the list size as the item
 * count and notifies the view of each insertion.
 */
package bratatec;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public List<T> items;
  public Activity activity;
  public LayoutInflater inflater;

  public ItemAdapter(Activity activity) {
    this.activity = activity;
    items = new ArrayList<T>();
    inflater = activity.getLayoutInflater();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public synchronized void refresh() { }

  /**
   * Appends the item and calls the refresh hook, then notifies at indexOf, which is the first
   * equal element and lands on an earlier slot if an equal item was already present.
   */
  public synchronized void addItem(T t) {
    items.add(t);
    refresh();
    int index = items.indexOf(t);
    notifyItemInserted(index);
  }
}
