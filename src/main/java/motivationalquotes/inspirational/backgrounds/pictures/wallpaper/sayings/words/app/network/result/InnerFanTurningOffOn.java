/*
 * Gson-filled holder for one FanTurningOffOn entry: title and message string pairs for Emotion,
 * Fan and Typorama plus an int FanType, all read through getters. Missing keys leave the strings
 * null and FanType 0.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network.result;

public class InnerFanTurningOffOn {

    private String EmotionMessage;
    private String EmotionTitle;
    private String FanMessage;
    private String FanTitle;
    private int FanType;
    private String TyporamaMessage;
    private String TyporamaTitle;

    public String getEmotionMessage() {
        return EmotionMessage;
    }

    public String getEmotionTitle() {
        return EmotionTitle;
    }

    public String getFanMessage() {
        return FanMessage;
    }

    public String getFanTitle() {
        return FanTitle;
    }

    public int getFanType() {
        return FanType;
    }

    public String getTyporamaMessage() {
        return TyporamaMessage;
    }

    public String getTyporamaTitle() {
        return TyporamaTitle;
    }
}
