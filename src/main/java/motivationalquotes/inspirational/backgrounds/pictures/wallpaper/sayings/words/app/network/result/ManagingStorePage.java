/*
 * Gson-filled holder for one store page entry, with a name and an option string that stay null
 * when absent.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network.result;

public class ManagingStorePage {

    String StorePageName;
    String StorePageOption;

    public String getStorePageName() {
        return StorePageName;
    }

    public String getStorePageOption() {
        return StorePageOption;
    }
}
