/*
 * Drives one scripted session and reports the screen at each stage. The test reports once right
 * after launch and once after settling and waiting for the database, then runs each step in order
 * and reports after it. The counter n numbers the screenshots across the whole run: 0, then 1,
 * then 2 upward for each step.
 */
package heart.ly;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app and acts as a user would, printing each screen and writing its screenshot.
 * Steps (system property "steps", space-separated): click:ID, tap:ID, type:ID=TEXT, back, grant, deny,
 * wait (2 s) or wait:MS. Screenshots go to target/start/screen-N.png (property "shots" for
 * another folder). The database stand-in serves the JSON file that the property "tree" names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Host host = new Host().launch();
        File dir = new File(System.getProperty("shots", "target/start"));
        show(host, dir, 0, "start");
        host.settle(java.time.Duration.ofSeconds(5));
        host.awaitDatabase();
        show(host, dir, 1, "settling");
        String steps = System.getProperty("steps", "").trim();
        int n = 2;
        // An empty property gives no steps, because splitting "" would give one empty step and hit
        // the unknown-step error.
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\s+")) {
            if (step.startsWith("click:")) {
                host.click(step.substring(6));
            } else if (step.startsWith("tap:")) {
                host.tap(step.substring(4));
            } else if (step.startsWith("type:")) {
                // The step splits on the first '=' only, so "type:q=a=b" types "a=b" into q; with
                // no '=' the text is empty.
                String[] kv = step.substring(5).split("=", 2);
                host.type(kv[0], kv.length > 1 ? kv[1] : "");
            } else if (step.equals("back")) {
                host.back();
            } else if (step.equals("grant") || step.equals("deny")) {
                host.answer(step.equals("grant"));
            } else if (step.startsWith("wait")) {
                // A plain "wait" waits 2000 ms, and "wait:500" parses what follows the colon.
                host.waitFor(step.contains(":") ? Long.parseLong(step.substring(5)) : 2000);
            } else {
                throw new IllegalArgumentException("Unknown step " + step);
            }
            show(host, dir, n++, step);
        }
    }

    public static void show(Host host, File dir, int n, String step) throws Exception {
        System.out.println("-- after " + step);
        // Draining the list prints each intent sent to another app exactly once; a chooser is
        // unwrapped to the intent it carries, prefixed with its title.
        while (!host.external.isEmpty()) {
            android.content.Intent i = host.external.remove(0);
            String via = "";
            if (android.content.Intent.ACTION_CHOOSER.equals(i.getAction())) {
                via = "chooser \"" + i.getCharSequenceExtra(android.content.Intent.EXTRA_TITLE) + "\": ";
                i = i.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
            }
            System.out.println("  [to another app] " + via + i.getAction() + (i.getPackage() != null ? " to " + i.getPackage() : "")
                    + " " + (i.getDataString() != null ? i.getDataString() : i.getExtras()));
        }
        System.out.print(host.screen());
        // With no top activity no screenshot is written, so that number is skipped.
        if (host.top() != null) {
            System.out.println("  [screenshot] " + host.screenshot(new File(dir, "screen-" + n + ".png")).getPath());
        }
    }
}
