/*
 * Interface pairing a generic value with a same-typed LottieValueCallback, plus a KeyPath change
 * notification.
 */
package app.ui;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public interface Dispatcher {
    <T> void dispatch(T value, LottieValueCallback<T> func);

    void  notifyChange(KeyPath oldObj,int aCount,  List<KeyPath> targets, KeyPath value);

    }
