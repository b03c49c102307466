/*
 * Keeps one ViewGroup container, fixed at construction.
 */
package app.ads2;

import android.view.ViewGroup;

public class ViewGroupHolder {
  public final ViewGroup container;

  public ViewGroupHolder(ViewGroup ViewGroup) {
    this.container = ViewGroup;
  }
}
