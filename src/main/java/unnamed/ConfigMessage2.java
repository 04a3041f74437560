/*
 * Message type whose single default instance is built and registered with LiteMessageBase in the
 * static block, before dynamicMethod can hand it out.
 */
package unnamed;

public final class ConfigMessage2 extends LiteMessageBase {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int bitFlags_;
    private int onSaleDaysInterval_;
    private ProtoList displayLocation_ = ProtoArrayList.EMPTY;
    private String productId_ = "";

    static {
        ConfigMessage2 configMessage2 = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage2;
        LiteMessageBase.registerDefaultInstance(ConfigMessage2.class, configMessage2);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Shifts the code down by one: 1 gives byte 1, 3 the message info, 4 a fresh instance, 5 a
        // builder over the default instance, and 6 the default itself.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{ "", "", "", "" });
            case 3:
                return new ConfigMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
