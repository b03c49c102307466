/*
 * Runnable that loads the stored HTML string into the owner's web view as UTF-8 text/html when it
 * runs.
 */
package app.ads2;

public final class HtmlLoader implements Runnable {

  public final AdWebView owner;
  public final String html;

  @Override
  public final void run() {
    owner.getWebView().loadData(html, "text/html", "UTF-8");
  }

  public HtmlLoader(AdWebView owner, String html) {
    this.owner = owner;
    this.html = html;
  }
}
