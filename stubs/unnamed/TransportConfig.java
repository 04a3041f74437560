package unnamed;

import java.net.URL;

/*
 * Stand-in for the CCT transport backend's own state, encoder and request (transport-backend-cct
 * keeps CctTransportBackend and its HttpRequest package-private): lets SwitchingHandler's
 * sendRequest compile; nothing of the app runs it.
 */
public final class TransportConfig {
    /** How long a request may wait for the answer, in milliseconds. */
    public int readTimeout;
    /** The encoder the batched events are written with. */
    public Encoder callback;

    /** An encoder of events to JSON: its settings. */
    public static final class Encoder {
        public EncodingSettings settings;
    }

    /** One upload: its address, its API key (null for none) and the batched events. */
    public static final class Request {
        public URL url;
        public String apiKey;
        public Object payload;
    }
}
