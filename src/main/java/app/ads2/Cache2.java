/*
 * Builds the report of one ad as protobuf-lite messages. The top message holds strings, a client
 * message, a device message and repeated resources, URL lists and screenshots, and each nested
 * type is its own message. Callers fill messages through static setters and adders that write
 * fields directly. The shared dynamic helper answers every message's runtime requests from its
 * default instance, constructors and schema string. Each type registers its default instance in a
 * static block so it can be found by class.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

/**
 * The Safe Browsing report of one ad: its event type, ad unit and slot, the click URL, the client
 * and device, each resource the ad loaded (with its reported headers and threat matches), the
 * warned and safe URLs, and screenshots of the creative. Each message is a protobuf-lite message
 * on Registry, serialized by its schema.
 */
public final class Cache2 extends Registry<Cache2, Cache2.Builder> {
    /**
     * Returned for the default-instance request, and clearClickUrl copies its value back into a
     * message.
     */
    public static final Cache2 defaultInstance = new Cache2();
    /**
     * Holds an EventType number, not an ordinal. The field default of 0 matches no constant.
     */
    public int eventType_;
    public String url_ = "";
    public String clickUrl_ = "";
    public String adUnitId_ = "";
    public String slotId_ = "";
    /**
     * Null until setClient is called; client_ and device_ start with no object.
     */
    public Client client_;
    public Device device_;
    /**
     * Repeated fields start as empty mutable lists, so the adders can append without a null check.
     */
    public List<Resource> resources_ = new ArrayList<>();
    public List<String> warnedUrls_ = new ArrayList<>();
    public List<String> safeUrls_ = new ArrayList<>();
    public List<Screenshot> screenshots_ = new ArrayList<>();

    static {
        defaultInstanceMap.put(Cache2.class, defaultInstance);
    }

    /** Whether the report tells of an ad, or of an ad with a Safe Browsing match. */
    public enum EventType {
        OCTAGON_AD(1),
        OCTAGON_AD_SB_MATCH(2);

        public final int number;

        EventType(int number) {
            this.number = number;
        }
    }

    public static void setEventType(Cache2 message, EventType value) {
        // Writes the wire number, so OCTAGON_AD_SB_MATCH stores 2.
        message.eventType_ = value.number;
    }

    public static void setAdUnitId(Cache2 message, String value) {
        // Stores the value as given, without a null check.
        message.adUnitId_ = value;
    }

    public static void setSlotId(Cache2 message, String value) {
        message.slotId_ = value;
    }

    public static void setClient(Cache2 message, Client value) {
        message.client_ = value;
    }

    public static void setDevice(Cache2 message, Device value) {
        message.device_ = value;
    }

    public static void setClickUrl(Cache2 message, String value) {
        message.clickUrl_ = value;
    }

    public static void clearClickUrl(Cache2 message) {
        // Resets the field to the default instance's value, the empty string, rather than to null.
        message.clickUrl_ = defaultInstance.clickUrl_;
    }

    public static void addResources(Cache2 message, Resource value) {
        // Appends the value; duplicates are kept and the list follows call order.
        message.resources_.add(value);
    }

    public static void addAllWarnedUrls(Cache2 message, Collection<String> values) {
        // Appends every element of values after any URLs already present; the same holds for
        // addAllSafeUrls.
        message.warnedUrls_.addAll(values);
    }

    public static void addAllSafeUrls(Cache2 message, Collection<String> values) {
        message.safeUrls_.addAll(values);
    }

    public static void addScreenshot(Cache2 message, Screenshot value) {
        message.screenshots_.add(value);
    }

    public final String getUrl() {
        return url_;
    }

    public final String getClickUrl() {
        return clickUrl_;
    }

    public final List<Resource> getResourcesList() {
        // Returns the message's own list, so changes made through it change the message.
        return resources_;
    }

    /** Answers the steps of a message's dynamicMethod from its constructors and message info. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object dynamic(int method, Registry defaultMessage, Supplier<Object> newMessage,
                                 Supplier<Object> newBuilder, String info, Object... objects) {
        // Gives the same dispatch as a hand-written dynamicMethod. The method number is mapped to
        // a case, and each case draws what it needs from the arguments: the suppliers for new
        // objects, the info and objects for the schema.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return newMessage.get();
            case 2:
                return newBuilder.get();
            case 3:
                return newMessageInfo(defaultMessage, info, objects);
            case 4:
                return defaultMessage;
            case 5:
                // Unlike BlockReason, this builds a new parser on each request instead of caching
                // one.
                return new DefaultParser(defaultMessage);
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // A class object follows each repeated message field, such as Resource after resources_
        // and Screenshot after screenshots_, so the schema knows the element type.
        return dynamic(method, defaultInstance, Cache2::new, Builder::new,
                "\000\013\000\000\001\013\013\000\004\000\001\014\002\u0208\003\u0208\004\u0208\005\u0208\006\011\007\011\010\033\011\u021a\012\u021a\013\033",
                "eventType_", "url_", "clickUrl_", "adUnitId_", "slotId_", "client_", "device_",
                "resources_", Resource.class, "warnedUrls_", "safeUrls_", "screenshots_", Screenshot.class);
    }

    public static final class Builder extends ChunkWriter<Cache2, Builder> {
        public Builder() {
            super(Cache2.defaultInstance);
        }
    }

    /** The reporting client: the host that the config names. */
    public static final class Client extends Registry<Client, Client.Builder> {
        public static final Client defaultInstance = new Client();
        public String host_ = "";

        static {
            defaultInstanceMap.put(Client.class, defaultInstance);
        }

        public static void setHost(Client message, String value) {
            message.host_ = value;
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            return dynamic(method, defaultInstance, Client::new, Builder::new,
                    "\000\001\000\000\001\001\001\000\000\000\001\u0208", "host_");
        }

        public static final class Builder extends ChunkWriter<Client, Builder> {
            public Builder() {
                super(Client.defaultInstance);
            }
        }
    }

    /** The device: whether its user limited ad tracking, the SDK version and the services' version. */
    public static final class Device extends Registry<Device, Device.Builder> {
        public static final Device defaultInstance = new Device();
        /**
         * Defaults to false, and sdkVersion_ to the empty string, until their setters run.
         */
        public boolean limitAdTracking_;
        public String sdkVersion_ = "";
        public long playServicesVersion_;

        static {
            defaultInstanceMap.put(Device.class, defaultInstance);
        }

        public static void setLimitAdTracking(Device message, boolean value) {
            message.limitAdTracking_ = value;
        }

        public static void setSdkVersion(Device message, String value) {
            message.sdkVersion_ = value;
        }

        public static void setPlayServicesVersion(Device message, long value) {
            message.playServicesVersion_ = value;
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            return dynamic(method, defaultInstance, Device::new, Builder::new,
                    "\000\003\000\000\001\003\003\000\000\000\001\007\002\u0208\003\002",
                    "limitAdTracking_", "sdkVersion_", "playServicesVersion_");
        }

        public static final class Builder extends ChunkWriter<Device, Builder> {
            public Builder() {
                super(Device.defaultInstance);
            }
        }
    }

    /** One URL that the ad loaded: its type, its order among the URLs, its headers and threat types. */
    public static final class Resource extends Registry<Resource, Resource.Builder> {
        public static final Resource defaultInstance = new Resource();
        public String url_ = "";
        public int type_;
        public int size_;
        public Headers headers_;
        /**
         * Repeated strings, one per threat type added, kept in the order they were added.
         */
        public List<String> threatTypes_ = new ArrayList<>();

        static {
            defaultInstanceMap.put(Resource.class, defaultInstance);
        }

        /** How the URL was loaded: 1 by the web view, 3 as the ad's creative. */
        public enum ResourceType {
            RESOURCE(1),
            CREATIVE(3);

            public final int number;

            ResourceType(int number) {
                this.number = number;
            }

            /** Null for a number with no type. */
            public static ResourceType forNumber(int number) {
                // A linear search over the constants, and values() returns a fresh array copy on
                // each call. For example, 3 gives CREATIVE.
                for (ResourceType type : values()) {
                    if (type.number == number) {
                        return type;
                    }
                }
                // Unknown numbers, including the default 0, give null, so getType can return null.
                return null;
            }
        }

        public static void setUrl(Resource message, String value) {
            message.url_ = value;
        }

        public static void setType(Resource message, ResourceType value) {
            message.type_ = value.number;
        }

        public static void setSize(Resource message, int value) {
            message.size_ = value;
        }

        public static void setHeaders(Resource message, Headers value) {
            message.headers_ = value;
        }

        public static void addThreatTypes(Resource message, String value) {
            message.threatTypes_.add(value);
        }

        public final String getUrl() {
            return url_;
        }

        public final ResourceType getType() {
            // Converts on each call, so a type_ that was never set comes back as null.
            return ResourceType.forNumber(type_);
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            return dynamic(method, defaultInstance, Resource::new, Builder::new,
                    "\000\005\000\000\001\005\005\000\001\000\001\u0208\002\014\003\004\004\011\005\u021a",
                    "url_", "type_", "size_", "headers_", "threatTypes_");
        }

        public static final class Builder extends ChunkWriter<Resource, Builder> {
            public Builder() {
                super(Resource.defaultInstance);
            }
        }
    }

    /** The headers of a resource that the config asks for. */
    public static final class Headers extends Registry<Headers, Headers.Builder> {
        public static final Headers defaultInstance = new Headers();
        /**
         * Headers are appended in call order, and duplicates are kept.
         */
        public List<Header> headers_ = new ArrayList<>();

        static {
            defaultInstanceMap.put(Headers.class, defaultInstance);
        }

        public static void addHeaders(Headers message, Header value) {
            message.headers_.add(value);
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            // Header.class follows headers_ so that the schema knows the element type of the
            // repeated field.
            return dynamic(method, defaultInstance, Headers::new, Builder::new,
                    "\000\001\000\000\001\001\001\000\001\000\001\033", "headers_", Header.class);
        }

        public static final class Builder extends ChunkWriter<Headers, Builder> {
            public Builder() {
                super(Headers.defaultInstance);
            }
        }
    }

    /** One header: its key and value as bytes. */
    public static final class Header extends Registry<Header, Header.Builder> {
        public static final Header defaultInstance = new Header();
        /**
         * Starts as the shared empty byte string, not null; the same holds for value_ and
         * Screenshot's data_.
         */
        public ByteString key_ = ByteSequence.EMPTY;
        public ByteString value_ = ByteSequence.EMPTY;

        static {
            defaultInstanceMap.put(Header.class, defaultInstance);
        }

        public static void setKey(Header message, ByteSequence value) {
            message.key_ = value;
        }

        public static void setValue(Header message, ByteSequence value) {
            message.value_ = value;
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            return dynamic(method, defaultInstance, Header::new, Builder::new,
                    "\000\002\000\000\001\002\002\000\000\000\001\012\002\012", "key_", "value_");
        }

        public static final class Builder extends ChunkWriter<Header, Builder> {
            public Builder() {
                super(Header.defaultInstance);
            }
        }
    }

    /** A screenshot of the creative: the image bytes, their MIME type and what it shows. */
    public static final class Screenshot extends Registry<Screenshot, Screenshot.Builder> {
        public static final Screenshot defaultInstance = new Screenshot();
        public ByteString data_ = ByteSequence.EMPTY;
        public String mimeType_ = "";
        /**
         * Holds a ScreenshotType number, so TYPE_CREATIVE stores 1.
         */
        public int type_;

        static {
            defaultInstanceMap.put(Screenshot.class, defaultInstance);
        }

        /** What a screenshot shows. */
        public enum ScreenshotType {
            TYPE_CREATIVE(1);

            public final int number;

            ScreenshotType(int number) {
                this.number = number;
            }
        }

        public static void setData(Screenshot message, ByteSequence value) {
            message.data_ = value;
        }

        public static void setMimeType(Screenshot message, String value) {
            message.mimeType_ = value;
        }

        public static void setType(Screenshot message, ScreenshotType value) {
            message.type_ = value.number;
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            return dynamic(method, defaultInstance, Screenshot::new, Builder::new,
                    "\000\003\000\000\001\003\003\000\000\000\001\012\002\u0208\003\014",
                    "data_", "mimeType_", "type_");
        }

        public static final class Builder extends ChunkWriter<Screenshot, Builder> {
            public Builder() {
                super(Screenshot.defaultInstance);
            }
        }
    }
}
