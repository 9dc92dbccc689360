/*
 * Gson-filled holder for one GoatInBox entry: two button labels, plus name, description and
 * fingerprint strings and an int status, which isStatus returns as the raw int.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network.result;

public class InnerGoatInBox {

    private String button1Text;
    private String button2Text;
    private String myGoatDescription;
    private String myGoatFingerPrint;
    private String myGoatName;
    private int status;

    public String getButton1Text() {
        return button1Text;
    }

    public String getButton2Text() {
        return button2Text;
    }

    public String getMyGoatDescription() {
        return myGoatDescription;
    }

    public String getMyGoatFingerPrint() {
        return myGoatFingerPrint;
    }

    public String getMyGoatName() {
        return myGoatName;
    }

    public int isStatus() {
        return status;
    }
}
