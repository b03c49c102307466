/*
 * Checks two provider rules of the component graph. A provider wrapped for caching calls its
 * source once and then hands out that same object. A set provider merges single values with
 * collections into one set, and fails on a null element.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The component graph's rules: a cached provider makes its value once; a set provider joins. */
public class DoubleCheckTest {
    @Test
    public void cachedProviderAsksItsFactoryOnce() {
        Factory factory = new TaskFactory2();
        // TaskFactory2 is first shown to return a new object on each call, so a repeated instance
        // later can only come from the cache.
        assertNotSame(factory.get(), factory.get());

        AtomicInteger calls = new AtomicInteger();
        Provider3<Object> counting = () -> {
            calls.incrementAndGet();
            return factory.get();
        };
        DoubleCheck<Object> cached = Providers.of(counting);
        Object first = cached.get();
        assertSame(first, cached.get());
        assertEquals(1, calls.get());
        // Wrapping a cached provider again keeps the one cache.
        assertSame(cached, ScopedBinding.of(cached));
    }

    @Test
    public void setProviderJoinsSinglesAndCollectionsAndRefusesNull() {
        BindingBuilder<String> builder = CombinedSetProvider.create(1, 1);
        builder.individualProviders.add(() -> "a");
        builder.collectionProviders.add(() -> Arrays.asList("b", "a"));
        // Duplicates collapse: "a" comes from both the single provider and the list provider, yet
        // the set holds only two elements.
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), builder.build().get());

        BindingBuilder<String> withNull = CombinedSetProvider.create(0, 1);
        withNull.collectionProviders.add(() -> Collections.singletonList(null));
        try {
            withNull.build().get();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
