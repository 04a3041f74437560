package unnamed;

/**
 * The outcome of a request made in the background: the server's answer and its status code, or
 * the error that stopped it (the weather card, SamsungWeatherClockView).
 */
public interface AsyncRequestCallback {
    void asyncRequestError(Exception exception);

    void asyncRequestSuccess(String result, int code);
}
