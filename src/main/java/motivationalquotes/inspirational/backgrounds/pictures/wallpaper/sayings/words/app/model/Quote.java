package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.model;

/**
 *
 * {@link Quote} is POJO class to represent quote in general project.
 *
 */

public class Quote {

    int quoteId;
    String quoteText;

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public void setQuoteText(String quoteText) {
        this.quoteText = quoteText;
    }

    public String getQuoteText() {
        return quoteText;
    }
}
