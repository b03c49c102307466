/*
 * Chooses the first extractor whose probe accepts the input, remembers it and initializes it with
 * the output handle. Later calls return the remembered extractor without probing again.
 */
package app.ads2;

import android.net.Uri;
import app.text.Strings;
import media.extractor.Counter;
import media.extractor.ExtractorOutputHandle;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractorSelector {
    public final CleanupTarget[] extractors;
    public final ExtractorOutputHandle output;
    public CleanupTarget selectedExtractor;

    public ExtractorSelector(
        CleanupTarget[] extractors,
        ExtractorOutputHandle output) {
        this.extractors = extractors;
        this.output = output;
    }

    public final CleanupTarget sniff(Counter input,
                         Uri uri)
        throws IOException, InterruptedException {
        // Once an extractor is chosen it is returned for any later input or uri.
        CleanupTarget result = selectedExtractor;
        if (result != null) {
            return result;
        }
        for (CleanupTarget extractor : extractors) {
            try {
                if (!extractor.probe(input)) {
                    continue;
                }
                selectedExtractor = extractor;
            } catch (EOFException e) {
                continue;
            } finally {
                // each probe starts again from the beginning of the peeked data
                input.peekPosition = 0;
            }
            // Reached only after a probe succeeds, and the finally block has already reset the
            // peek position.
            break;
        }

        CleanupTarget selected = selectedExtractor;
        // When no extractor accepts the input, including when the array is empty, the exception
        // lists every extractor and carries the uri.
        if (selected == null) {
            String arrayToString = ObjectUtil.arrayToString(extractors);
            throw new OverlayUriException(
         Strings.Helpers.concatThree(
       Strings.Helpers.lengthOffset(
       arrayToString, 58), "None of the available extractors (",
                         arrayToString, ") could read the stream."), uri);
        }
        // init runs only on the call that makes the selection, because later calls return early.
        selected.init(output);
        return selectedExtractor;
    }


}
