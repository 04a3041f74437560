/*
 * A generated-style message type with one int field, kind, and a presence bit. Its default
 * instance is registered with GeneratedMessage when the class loads, and newBuilder builds from
 * it.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage {

    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0;
    private int kind;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKind(ConfigMessage message, int value) {
        message.bitField0 |= 1;
        // The stored value is one less than the argument, so setKind(m, 3) stores 2. Bit 0 of
        // bitField0 records that kind was set.
        message.kind = value - 1;
    }

    @Override
    public final Object dynamicMethod(int methodNumber) {

        // Method numbers are shifted down by one: 1 returns byte 1, 3 the message info, 4 a new
        // message, 5 a new builder and 6 the default instance. Any other number throws
        // NullPointerException, because throw null throws one.
        switch (methodNumber - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = new Object[] {"", "", ProtoDefaults.DEFAULT_VALUE};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
