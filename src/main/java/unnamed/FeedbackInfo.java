package unnamed;

/** What the feedback form sends: the text, its type and the phone and app it comes from. */
public final class FeedbackInfo {
    public String uid;
    public String feedbackType;
    public String content;
    public String phoneModel;
    public String androidVersion;
    public String country;
    public String operator;
    public String productName;
    public String productVersion;
    public String productVersionCode;
}
