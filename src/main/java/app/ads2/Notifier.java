package app.ads2;

public interface Notifier {

  void notifyListener();
}
