/*
 * Exercises three helpers of the config messages. CompactMap must survive Java serialization with
 * every entry and still answer lookups. EventList must return events by the index they were added
 * at. LazyEntry must return the message held in its LazyValue field.
 */
package app.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The config messages' collections: a compact map, an event list and a lazy field's entry. */
public class ConfigCollectionsTest {
    @Test
    public void aCompactMapKeepsItsEntriesThroughSerialization() throws Exception {
        CompactMap<String, String> map = new CompactMap<>();
        Map<String, String> expected = new HashMap<>();
        // Twenty entries, mirrored in a HashMap so the deserialized map can be compared by Map
        // equality.
        for (int i = 0; i < 20; i++) {
            map.put("key" + i, "value" + i);
            expected.put("key" + i, "value" + i);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(map);
        }
        Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(expected, read);
        // The cast also checks that deserialization gives back a CompactMap and not some other
        // Map, and the get checks lookups on that instance.
        assertEquals("value7", ((CompactMap<?, ?>) read).get("key7"));
    }

    @Test
    public void anEventListGivesTheEventAtTheIndex() {
        EventList list = new EventList();
        FlagType first = new FlagType();
        FlagType second = new FlagType();
        list.addEvent(first);
        list.addEvent(second);
        assertSame(second, list.getEvent(1));
    }

    @Test
    public void aLazyEntryGivesItsFieldsValue() {
        // A dynamic proxy supplies a ConfigurationHolder with no real implementation; its handler
        // answers every call with null, and only its identity is checked.
        ConfigurationHolder message = (ConfigurationHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ConfigurationHolder.class}, (proxy, method, args) -> null);
        LazyValue field = new LazyValue();
        field.value = message;
        // The second constructor argument is null here; the check is that getValue returns the
        // very object stored in the field.
        assertSame(message, new LazyEntry<>(new AbstractMap.SimpleEntry<>("key", field), null).getValue());
    }
}
