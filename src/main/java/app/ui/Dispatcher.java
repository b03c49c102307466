package app.ui;

import app.callback.Listener;

import java.util.List;

/**
 * The shared type parameter ties the listener's type to the value passed with it.
 */
public interface Dispatcher {
    <T> void dispatch(T value, Listener<T> func);

    void  notifyChange(Entry oldObj,int aCount,  List<Entry> targets, Entry value);

    }
